/*
 * Requests a QR code by posting one caller-built string and reads the reply as StatusBean with the
 * mode fixed at NORMAL.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IShareQrCodeBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ShareQrCodeImpl implements IShareQrCodeBiz {
    @Override
    public void getShareQrCodeUrl(Context mContext, INetWorkCallBack callBack, String qrParam, String tag) {
        // The form carries the caller's data.
        Map<String, Object> params = new HashMap<>();
        // qrParam is sent exactly as it arrives, so any encoding of its contents must happen
        // before this call.
        params.put("data", qrParam);

        OkhttpUtil.postGetClass(mContext, ConstantsUrls.GetQrCodeUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
