/*
 * Declares the card-binding requests. These cover binding and its four-field variant, credit card
 * binding, the binding debit amount, the supported bank list, and sending phone codes. Most of
 * them take askId, userName and idNo.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBindCardBiz {
    void toBindCard(Context context, INetWorkCallBack callBack, String askId, String userName, String idNo, String reqcode);
    /**
     * The four-field variant adds trueName and ICardNo. Here the reqcode sits before ICardNo, not
     * last.
     */
    void tofourBindCard(Context context, INetWorkCallBack callBack, String askId, String userName, String idNo, String trueName, String reqcode, String ICardNo);

    void toMemberVipBindCreditBankCard(Context context, INetWorkCallBack callBack, String askId, String userName, String idNo, String reqcode);
    void toBindCreditBankCard(Context context, INetWorkCallBack callBack, String askId, String userName, String idNo, String reqcode);

    /**
     * Takes only askId and has no reqcode parameter.
     */
    void getBindCardDebitAmount(Context context, INetWorkCallBack callBack, String askId);

    void supportBankList(Context context, INetWorkCallBack callBack, String askId, String reqcode);

    void sendPhoneCodeAddBank(Context context, INetWorkCallBack callBack, String askId, String userName, String idNo);
    /**
     * This variant adds trueName and ICardNo to sendPhoneCodeAddBank and takes no reqcode.
     */
    void sendFourPhoneCodeAddBank(Context context, INetWorkCallBack callBack, String askId, String userName, String idNo, String trueName, String ICardNo);

}
