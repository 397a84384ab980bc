/*
 * Declares two requests that take only a Context and a callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IHomeInfoBiz {
    void getHomeInfo(Context mContext, INetWorkCallBack callBack);
    void getHomePhoneModelInfo(Context mContext, INetWorkCallBack callBack);
}
