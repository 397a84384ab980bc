/*
 * Contract with one request that takes only a context and a callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IUserInfoBiz {
    void getSaveNextInfo(Context context, INetWorkCallBack iNetWorkCallBack);
}
