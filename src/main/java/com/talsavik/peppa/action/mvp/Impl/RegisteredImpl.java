/*
 * Builds the form posts for registration, phone-number checking and SMS code sending, and hands
 * each to OkhttpUtil.postGetClass with the caller's mode, callback and tag. The first two read the
 * saved PassWordBean through MySharedData and attach its device token. A token must therefore have
 * been stored earlier for the server to receive one; otherwise an empty string is sent. sendCode
 * posts the same keys to the same URL as SendCodeImpl.sendCode.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IRegistered;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class RegisteredImpl implements IRegistered {
    @Override
    public void toRegistered(Context mContext, OkhttpUtil.GetUrlMode mode,
                             INetWorkCallBack callBack, String jhVer, String loginTerm,
                             String plainNum, String smsNum, String userMob,
                             String userPwd, String verCode, String tag) {
        PassWordBean passWordBean = MySharedData.getAllDate(mContext, new PassWordBean());
        // Defaults to empty so that the "device" key is always present, even when no bean was
        // saved or its token is null.
        String device = "";
        if (passWordBean != null && passWordBean.getDeviceToken() != null)
            device = passWordBean.getDeviceToken();
        String Url = ConstantsUrls.Registered;
        Map<String, Object> params = new HashMap<>();
        params.put("jhVer", jhVer);
        params.put("loginTerm", loginTerm);
        params.put("plainNum", plainNum);
        params.put("smsNum", smsNum);
        params.put("userMob", userMob);
        params.put("userPwd", userPwd);
        params.put("verCode", verCode);
        params.put("device", device);
        // All eight values, device included, go out as separate form fields; a null argument is
        // stored as a null map value.
        OkhttpUtil.postGetClass(mContext, Url, params, StatusBean.class, mode, callBack, tag);
    }

    @Override
    public void toVerifyPhoneNumber(Context mContext, OkhttpUtil.GetUrlMode mode,
                                    INetWorkCallBack callBack, String jhVer, String userMob,
                                    String tag) {
        PassWordBean passWordBean = MySharedData.getAllDate(mContext, new PassWordBean());
        String device = "";
        if (passWordBean != null && passWordBean.getDeviceToken() != null)
            device = passWordBean.getDeviceToken();
        Map<String, Object> params = new HashMap<>();
        params.put("jhVer", jhVer);
        params.put("userMob", userMob);
        params.put("device", device);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.VerifyPhoneNumber, params, StatusBean.class, mode, callBack, tag);
    }

    @Override
    public void sendCode(Context mContext, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack, String tempId, String userMob, String tag) {
        // No device token is sent here, only the template ID and the mobile number.
        Map<String, Object> params = new HashMap<>();
        params.put("tempId", tempId);
        params.put("userMob", userMob);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.SendCode, params, StatusBean.class, mode, callBack, tag);
    }
}
