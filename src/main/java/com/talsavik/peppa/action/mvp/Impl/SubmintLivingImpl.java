/*
 * Submits a face image result by posting an ID card value, order ID, user ID, picture URL and risk
 * tag, and reads the reply as StatusBean with the mode fixed at NORMAL.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ISubmitLivingBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SubmintLivingImpl implements ISubmitLivingBiz {
    @Override
    public void postLivingImg(Context mContext, INetWorkCallBack callBack, String beIdcard,
                              String orderId, String userId, String tag, String picUrl, String risk_tag) {
        Map<String, Object> params = new HashMap<>();

        params.put("beIdcard", beIdcard);
        params.put("orderId", orderId);
        params.put("userId", userId);
        params.put("picUrl", picUrl);
        // risk_tag keeps its underscore as the form key, unlike the camel-case keys around it.
        params.put("risk_tag", risk_tag);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.PostFaceImgUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
