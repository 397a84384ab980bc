/*
 * Sends a single userId parameter to ConstantsUrls.PostantiFraudOne via OkhttpUtil.postGetClass,
 * naming StatusBean as the result class and handing the caller's callback and jhVer through
 * unchanged.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IAntiFraud1Biz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AntiFraudOneImpl implements IAntiFraud1Biz {
    @Override
    public void postAntFraudOne(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String jhVer) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // The URL mode is fixed to NORMAL here, so callers cannot choose another mode.
        OkhttpUtil.postGetClass(context, ConstantsUrls.PostantiFraudOne, map, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, jhVer);
    }
}
