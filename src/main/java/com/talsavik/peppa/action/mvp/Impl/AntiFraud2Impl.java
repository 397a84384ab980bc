/*
 * Sends a user id and a tongdId value as a two-entry parameter map to the
 * ConstantsUrls.PostantiFraudTwo endpoint through OkhttpUtil.postGetClass, with StatusBean as the
 * result class and jhVer in the final argument slot.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IAntiFraud2Biz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AntiFraud2Impl implements IAntiFraud2Biz {

    @Override
    public void postAntFraudOne(Context context, INetWorkCallBack iNetWorkCallBack, String tongdId, String userId, String jhVer) {
        // A fresh map is built on each call, so calls share no request state.
        Map<String, Object> map = new HashMap<>();
        map.put("tongdId", tongdId);
        map.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PostantiFraudTwo, map, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, jhVer);
    }
}
