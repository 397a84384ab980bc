/*
 * Posts a user ID to the receivables bank card URL and hands ReceivablesBankCardBean.class along
 * as the reply type, so the result arrives only on the caller's callback.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.ReceivablesBankCardBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IReceivablesBankCardInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ReceivablesBankCardInfoImpl implements IReceivablesBankCardInfoBiz {
    @Override
    public void getReceivablesBankCardInfo(Context mContext, INetWorkCallBack callBack, String userId, String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // The mode is fixed at NORMAL, and the caller's tag is passed through unchanged.
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.ReceivablesBankCardInfoUrl, params, ReceivablesBankCardBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
