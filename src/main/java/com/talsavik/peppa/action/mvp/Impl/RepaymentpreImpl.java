/*
 * Posts a period number, a task ID and a user ID to the repayment pre URL, with
 * RepaymentPreBean.class as the reply type and the result delivered on the caller's callback.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.RepaymentPreBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IRepaymentpreBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RepaymentpreImpl implements IRepaymentpreBiz {

    @Override
    public void toRepaymentpre(Context mContext, INetWorkCallBack callBack, String periodNum, String taskId, String userId, String tag) {
        Map<String, Object> params = new HashMap<>();
        // periodNum travels as a string and is sent as given; nothing here parses or checks it.
        params.put("periodNum", periodNum);
        params.put("taskId", taskId);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.RepaymentPreUrl, params, RepaymentPreBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
