/*
 * Handles page feedback through two posts that share the rePage key. isShowProblom asks the
 * IsCommited URL about one page, and postProblom submits a titled, typed report for that page.
 * Both read the reply as StatusBean, and only postProblom forwards a caller tag.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IReputations;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ReputationsImpl implements IReputations {
    @Override
    public void postProblom(Context mContext, INetWorkCallBack callBack, String reContent, String reCreateId, String rePage, String reTitle, String reTroubleType, String tag, String isLeave) {
        Map<String, Object> params = new HashMap<>();
        // isLeave is the last parameter in the signature but is put first. The order of the puts
        // fixes no field order, because HashMap keeps no insertion order.
        params.put("isLeave", isLeave);
        params.put("reContent", reContent);
        params.put("reCreateId", reCreateId);
        params.put("rePage", rePage);
        params.put("reTitle", reTitle);
        params.put("reTroubleType", reTroubleType);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.ReputationsUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }

    @Override
    public void isShowProblom(Context mContext, INetWorkCallBack callBack, String rePage) {
        Map<String, Object> params = new HashMap<>();
        params.put("rePage", rePage);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.IsCommitedUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "");

    }
}
