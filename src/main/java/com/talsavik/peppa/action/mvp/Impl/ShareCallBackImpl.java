/*
 * Reports a share by posting the share ID and user ID to the share callback URL, and reads the
 * reply as StatusBean with the mode fixed at NORMAL.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IShareCallBackBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ShareCallBackImpl implements IShareCallBackBiz {
    @Override
    public void getShareCallBack(Context mContext, INetWorkCallBack callBack, String shareId, String userId, String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("shareId", shareId);
        params.put("userId", userId);
        // The method returns nothing, so the result reaches the caller only through callBack; the
        // caller's tag is passed along.
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.ShareCallBackUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
