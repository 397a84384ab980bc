/*
 * Sends the user id to DetailContactUrl, naming DetailContactBean as the result class and passing
 * the caller's callback through.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.DetailContactBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IDetailContactBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class DetailContactImpl implements IDetailContactBiz {

    @Override
    public void getDetailContact(Context context, INetWorkCallBack iNetWorkCallBack, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // NORMAL mode and an empty last argument are fixed, since this method takes no version
        // value.
        OkhttpUtil.postGetClass(context, ConstantsUrls.DetailContactUrl, map, DetailContactBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, "");
    }
}
