/*
 * Contract for loading a user's receiving bank card details for a platform; the results come back
 * through the given callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IReceivablesBankCardInfoBiz {
    //获取我的收款信息
    void getReceivablesBankCardInfo(Context context, INetWorkCallBack iNetWorkCallBack, String user_id, String platform);
}
