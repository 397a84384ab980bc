/*
 * Declares one request that takes a user id and a caller-chosen reqcode.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAntiFraud1Biz {
    void postAntFraudOne(Context mActivity,INetWorkCallBack callBack,String userId,String reqcode);
}
