/*
 * Handles member VIP payment. payMemberVipAmount posts the chosen bankCardId to PayMentVIPAmount
 * and expects a StatusBean. getMemberVipInfo requests VIP details from GetPaymentVIPAmount as a
 * MemberVipInfoBean. Both use NORMAL mode and pass the caller's tag and callBack through.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.bean.MemberVipInfoBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IMemberVipInfoBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MyMemberVipInfoImpl implements IMemberVipInfoBiz {
    @Override
    public void payMemberVipAmount(Context context, INetWorkCallBack callBack, String bankCardId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PayMentVIPAmount, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }

    @Override
    public void getMemberVipInfo(Context context, INetWorkCallBack callBack, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        // userId is sent with a fixed value rather than taken from an argument.
        params.put("userId", "");
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetPaymentVIPAmount, params, MemberVipInfoBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
