/*
 * Posts loanId and userId to AheadrepaymentpreUrl and maps the reply onto RepaymentConfigBean,
 * delivered through callBack under the caller's tag in NORMAL mode.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.RepaymentConfigBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IPrepaymentConfigurationPageBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 提前还款配置页面
 */
public class PrepaymentConfigurationPageImpl implements IPrepaymentConfigurationPageBiz {
    @Override
    public void prepaymentConfig(Context context, INetWorkCallBack callBack, String loanId, String userId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        // The loanId argument goes out under the key taskId, the same key OneRepayImpl uses for
        // its task argument.
        params.put("taskId", loanId);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.AheadrepaymentpreUrl, params, RepaymentConfigBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
