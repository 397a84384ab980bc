/*
 * Resets a password by mobile number, verification code and version string, and attaches the
 * device token from the saved PassWordBean. The caller's mode, callback and tag are passed
 * through.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IRestPasswordBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class RestPasswordImpl implements IRestPasswordBiz {
    @Override
    public void restPassword(Context mContext, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack, String jhVer, String userMob, String userPwd, String verCode, String tag) {
        PassWordBean passWordBean = MySharedData.getAllDate(mContext, new PassWordBean());
        String device = "";
        // The lookup tolerates a missing bean or a null token by sending an empty device value
        // instead.
        if (passWordBean != null && passWordBean.getDeviceToken() != null) device = passWordBean.getDeviceToken();
        Map<String, Object> params = new HashMap<>();
        params.put("jhVer", jhVer);
        params.put("userMob", userMob);
        params.put("userPwd", userPwd);
        params.put("verCode", verCode);
        params.put("device", device);
        // Uses ConstantsUrls.ResetPassword, which is a different constant from the
        // ResetPasswordUrl that ResetPwdImpl uses.
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.ResetPassword, params, StatusBean.class, mode, callBack, tag);
    }
}
