/*
 * Contract for fetching a user's repayment history one page at a time, with a URL mode chosen by
 * the caller.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRepaymentHistoryBiz {
    //我的还款历史
    void getRepaymentHistory(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String page, OkhttpUtil.GetUrlMode getUrlMode);
}
