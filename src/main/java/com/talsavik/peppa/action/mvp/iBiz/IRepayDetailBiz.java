/*
 * Contract for loading one repayment's detail by user, repay id and type, reported to the
 * callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IRepayDetailBiz {
    //我的历史详情
    void getRepayDetail(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String repayId, String type);
}
