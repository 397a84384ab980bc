/*
 * Requests the detail of one repayment by posting a task ID and a user ID to the repay history
 * detail URL, with RepayDetailBean.class as the reply type and the mode fixed at NORMAL.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.RepayDetailBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IRepayDetailBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RepayDetailImpl implements IRepayDetailBiz {
    @Override
    public void getRepayDetail(Context mContext, INetWorkCallBack callBack, String taskId, String userId, String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("userId", userId);
        // Both IDs are sent together, and the caller's tag is forwarded unchanged.
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.GetRepayHistoryDetailUrl, params, RepayDetailBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
