/*
 * Contract for balance and withdrawal requests keyed by user id. Only getMoneyInfo and
 * withdrawMyMoneyBag take an update tag; the two info getters take none.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IWithDrawsBiz {
    //请求数据
    void getMoneyInfo(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String updateTag);

    void withdrawMyMoneyBag(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String amount, String bankId, String updateTag);

    void getMyMoneyBagWithdrawInfo(Context context, INetWorkCallBack iNetWorkCallBack, String userId);

    void getMyMoneyBagInfo(Context context, INetWorkCallBack iNetWorkCallBack, String userId);
}
