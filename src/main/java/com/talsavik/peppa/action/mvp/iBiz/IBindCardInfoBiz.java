/*
 * Declares one request that takes only a reqcode and a callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBindCardInfoBiz {

    void postBindCardInfo(Context context, INetWorkCallBack callBack, String reqcode);

}
