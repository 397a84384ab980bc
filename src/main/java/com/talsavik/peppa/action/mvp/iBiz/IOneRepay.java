/*
 * Contract for posting one repayment with a debit card, verification code and amount; the reply
 * reaches the callback passed in.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IOneRepay {
    //提前还款申请信息

    void postOneRepay(Context context, INetWorkCallBack iNetWorkCallBack, String userid, String repay_id, String debit_card_id, String vcode, String amount, String updateTag);
}
