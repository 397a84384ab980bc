/*
 * Contract for requesting a verification code for a mobile number; its signature matches sendCode
 * in IRegistered.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ISendCodeBiz {
    //验证码请求
    void sendCode(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack iNetWorkCallBack, String mobileNumber, String type, String updateTag);
}
