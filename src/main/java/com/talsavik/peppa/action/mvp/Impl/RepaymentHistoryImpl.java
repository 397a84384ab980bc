/*
 * Fetches a user's repayment history by posting the user ID, with RepaymentHistoryBean.class as
 * the reply type.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.RepaymentHistoryBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IRepaymentHistoryBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RepaymentHistoryImpl implements IRepaymentHistoryBiz {
    @Override
    public void getRepaymentHistory(Context mContext, INetWorkCallBack callBack, String userId, String tag, OkhttpUtil.GetUrlMode mode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // The mode is not fixed at NORMAL here; it comes from the caller as the last parameter,
        // after the tag.
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.RepaymentHistoryUrl, params, RepaymentHistoryBean.class,
                mode, callBack, tag);
    }
}
