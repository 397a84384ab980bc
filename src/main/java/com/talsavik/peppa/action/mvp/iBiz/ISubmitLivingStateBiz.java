/*
 * A single status query whose parameters put updateTag before data, unlike the other contracts
 * here.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

//查询活体状态

public interface ISubmitLivingStateBiz {
    void getLivingState(Context context, INetWorkCallBack iNetWorkCallBack, String updateTag, String data);
}
