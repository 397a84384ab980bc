/*
 * Asks for an SMS code by posting a template ID and a mobile number, with StatusBean.class as the
 * reply type and the caller's mode, callback and tag.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ISendCodeBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SendCodeImpl implements ISendCodeBiz {
    @Override
    public void sendCode(Context mContext, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack, String tempId, String userMob, String tag) {
        // No device token is attached, unlike the registration and password-reset posts.
        Map<String, Object> params = new HashMap<>();
        params.put("tempId", tempId);
        params.put("userMob", userMob);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.SendCode, params, StatusBean.class, mode, callBack, tag);
    }
}
