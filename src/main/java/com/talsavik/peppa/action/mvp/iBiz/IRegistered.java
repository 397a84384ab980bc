/*
 * Contract for the sign-up requests. It covers sending a verification code, registering with
 * password, owner name, ID card, inviter and platform, and checking a phone number against an ID
 * card. Every method takes a URL mode and reports to the supplied callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRegistered {
    //验证码请求
    void sendCode(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack iNetWorkCallBack, String mobileNumber, String type, String updateTag);

    //注册成功请求
    void toRegistered(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack iNetWorkCallBack, String phone, String code, String pwd, String ownername, String idcard, String inviter, String platform, String updateTag);

    void toVerifyPhoneNumber(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack iNetWorkCallBack, String phone, String idCard, String updateTag);
}
