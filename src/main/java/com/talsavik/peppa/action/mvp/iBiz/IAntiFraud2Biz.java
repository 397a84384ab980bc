/*
 * Declares one request named postAntFraudOne that takes a password, a user image and a base64
 * string.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAntiFraud2Biz {
    void postAntFraudOne(Context context,INetWorkCallBack callBack,String passWord, String userImage, String base64One);
}
