/*
 * Fetches paged LoanStopping lists for a user. Both methods post page, size and userId as strings
 * and map the reply onto LoanStoppingListBean. Each passes the caller's GetUrlMode and tag
 * through, so the caller controls the request mode.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.LoanStoppingListBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ILoanStoppingBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class LoanStoppingInfoImpl implements ILoanStoppingBiz {
    @Override
    public void getLoanStoppingList(Context context, INetWorkCallBack callBack, String page, String size, String userId, String tag, OkhttpUtil.GetUrlMode mode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetLoanStopping, params, LoanStoppingListBean.class, mode, callBack, tag);
    }

    /**
     * Identical to getLoanStoppingList apart from the endpoint, GetLoanStoppingNew; since both
     * replies are parsed into LoanStoppingListBean, that bean must fit both responses.
     */
    @Override
    public void getLoanStoppingListNew(Context context, INetWorkCallBack callBack, String page, String size, String userId, String tag, OkhttpUtil.GetUrlMode mode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetLoanStoppingNew, params, LoanStoppingListBean.class, mode, callBack, tag);
    }
}
