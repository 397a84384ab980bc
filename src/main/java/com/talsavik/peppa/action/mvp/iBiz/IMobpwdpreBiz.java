/*
 * Declares one request that takes an askId and a password.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IMobpwdpreBiz {
    void modpwdpre(Context context, INetWorkCallBack callBack, String askId, String password);
}
