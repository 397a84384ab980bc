/*
 * Contract for a pre-repayment request that names the user, repayment and debit card, plus a
 * version string and callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IRepaymentpreBiz {
    //发送验证码
    void toRepaymentpre(Context context, INetWorkCallBack iNetWorkCallBack, String user_id, String repay_id, String debit_card_id, String version);
}
