/*
 * Declares a payment request that takes an amount and a reqcode, and an info query that takes a
 * reqcode.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IMemberVipInfoBiz {
    void payMemberVipAmount(Context context, INetWorkCallBack callBack, String amount, String reqcode);

    void getMemberVipInfo(Context context, INetWorkCallBack callBack, String reqcode);

}
