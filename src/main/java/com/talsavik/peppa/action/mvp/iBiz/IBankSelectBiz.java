/*
 * Declares one request that takes a child bank number and a no value.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBankSelectBiz {
    void getBankSelect(Context context, INetWorkCallBack callBack, String childBankNum, String no);
}
