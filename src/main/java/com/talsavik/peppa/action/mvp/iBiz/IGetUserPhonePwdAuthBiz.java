/*
 * Declares three phone-password steps: sending a code, checking the code, and setting the new
 * password.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IGetUserPhonePwdAuthBiz {
    void sendNewPhoneVerCode(Context context,INetWorkCallBack callBack);
    void authPhonePwdVerCode(Context context,INetWorkCallBack callBack,String  vercode);
    /**
     * Takes the new password as plain text.
     */
    void setNewPhonePwd(Context context,INetWorkCallBack callBack,String pwd);
}
