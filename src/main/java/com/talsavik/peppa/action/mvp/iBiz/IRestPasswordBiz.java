/*
 * Contract for requesting the password-reset verification code, with identity, SMS type and URL
 * mode, answered through the callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRestPasswordBiz {
    //重置密码验证码请求
    void restPassword(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack iNetWorkCallBack, String mobileNumber, String type, String identity, String smsType, String updateTag);
}
