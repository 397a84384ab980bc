/*
 * Declares one request that takes a user id and a callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAuditstatBiz {
    void auditstat(Context context, INetWorkCallBack callBack, String userId);
}
