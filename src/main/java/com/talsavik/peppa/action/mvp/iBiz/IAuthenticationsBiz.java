/*
 * Declares three requests with the same shape. Each takes a user name, a password and a reqcode
 * and reports through the callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAuthenticationsBiz {
    void getPhonePwd(Context context, INetWorkCallBack callBack, String userName,String password,String reqcode);
    void getPhoneSmnPwd(Context context, INetWorkCallBack callBack, String userName,String password,String reqcode);
    
    void getChaXunPwd(Context context, INetWorkCallBack callBack, String userName,String password,String reqcode);
    
}
