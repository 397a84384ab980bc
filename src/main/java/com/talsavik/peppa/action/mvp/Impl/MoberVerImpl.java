/*
 * Asks the server to verify a phone number by posting jhVer and userMob to VerifyPhoneNumber and
 * expecting a StatusBean through callBack; the request mode comes from the caller, while the tag
 * is fixed at "1".
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IMoberVerBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MoberVerImpl implements IMoberVerBiz {
    @Override
    public void toMoberVer(Context context, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack, String jhVer, String userMob, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("jhVer", jhVer);
        params.put("userMob", userMob);
        OkhttpUtil.postGetClass(context, ConstantsUrls.VerifyPhoneNumber, params, StatusBean.class, mode, callBack, "1");
    }
}
