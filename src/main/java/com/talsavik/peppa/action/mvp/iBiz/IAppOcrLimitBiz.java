/*
 * Declares one request that takes only a user id and a callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAppOcrLimitBiz {
    void appOcrLimit(Context context, INetWorkCallBack callBack, String userId);
}
