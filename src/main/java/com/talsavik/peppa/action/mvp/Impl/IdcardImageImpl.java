/*
 * Fetches a stored ID-card image for a user by building a query URL instead of posting a parameter
 * map.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IIdcardImageBiz;
import com.talsavik.peppa.action.utils.AppendUrls;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class IdcardImageImpl implements IIdcardImageBiz {
    @Override
    public void getIDCardImage(Context context, INetWorkCallBack callBack, String accessToken, String direct, String userId, String tag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", accessToken);
        params.put("direct", direct);
        params.put("userId", userId);
        // Unlike the postGetClass calls elsewhere, no bean class is given here. AppendUrls.getUrl
        // folds the three params into GET_ID_IMG before getJsonString is called with the caller's
        // tag.
        OkhttpUtil.getJsonString(context, callBack, AppendUrls.getUrl(ConstantsUrls.GET_ID_IMG, params), tag);
    }
}
