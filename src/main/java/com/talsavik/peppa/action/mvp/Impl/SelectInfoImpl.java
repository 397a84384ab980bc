/*
 * Requests a list of choices of one type by posting that type, with ChooseSelectBean.class as the
 * reply type, the mode fixed at NORMAL and the caller's tag.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ISelectInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SelectInfoImpl implements ISelectInfoBiz {
    @Override
    public void setInfo(Context mContext, INetWorkCallBack callBack, String type, String tag) {
        Map<String, Object> params = new HashMap<>();
        // type is the only form field, and it is passed as given without any checks.
        params.put("type", type);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.SelectInfo, params, ChooseSelectBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);

    }
}
