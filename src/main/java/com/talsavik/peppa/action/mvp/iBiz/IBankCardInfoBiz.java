/*
 * Declares one request that takes a bank number, a user name, a child bank number and a no value.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBankCardInfoBiz {
    void getBinkInfo(Context context, INetWorkCallBack callBack, String bankNum, String userName, String childBankNum, String no);
}
