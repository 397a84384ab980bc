/*
 * Posts a single repayment for a loan task and maps the reply onto IDArrayBean.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.IDArrayBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IOneRepay;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class OneRepayImpl implements IOneRepay {
    @Override
    public void postOneRepay(Context context, INetWorkCallBack callBack, String bankCardId, String type, String money, String task, String user, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        // Argument names differ from the server keys: type goes out as periodNum, money as
        // repayMoney, task as taskId and user as userId, so check this mapping before reordering
        // arguments.
        params.put("periodNum", type);
        params.put("repayMoney", money);
        params.put("taskId", task);
        params.put("userId", user);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PostOneRepay, params, IDArrayBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
