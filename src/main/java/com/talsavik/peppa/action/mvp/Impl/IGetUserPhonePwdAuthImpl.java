/*
 * Sends three phone-related verification requests: one carrying a serviceNo, one carrying a
 * captcha, and one with no fields. Each builds its own map, posts it to its own ConstantsUrls
 * endpoint in NORMAL mode with an empty tag, and expects a StatusBean through callBack. The class
 * keeps no state, so the caller decides the order of the calls.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IGetUserPhonePwdAuthBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class IGetUserPhonePwdAuthImpl implements IGetUserPhonePwdAuthBiz {
    @Override
    public void setNewPhonePwd(Context context, INetWorkCallBack callBack, String serviceNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceNo", serviceNo);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetUserTelPwds, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }

    @Override
    public void authPhonePwdVerCode(Context context, INetWorkCallBack callBack, String captcha) {
        Map<String, Object> params = new HashMap<>();
        params.put("captcha", captcha);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetUserTelVerCode, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }

    @Override
    public void sendNewPhoneVerCode(Context context, INetWorkCallBack callBack) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty map is sent here, whereas the other no-field calls in this package pass null.
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetUserTelNewVerCode, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
