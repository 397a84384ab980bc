/*
 * Loads paged message-center lists. The three methods match field for field: each posts page,
 * size, userId and type to GetMessageCenterListUrl, maps the reply onto MessageCenterBean, and
 * uses the caller's GetUrlMode with an empty tag. Which list comes back therefore depends only on
 * the type value the caller supplies, not on which method is called.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.MessageCenterBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IMessageCenterBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MessageCenterImpl implements IMessageCenterBiz {

    @Override
    public void getMessageMyTipLists(Context context, INetWorkCallBack callBack, String page, String size, String userId, String type, OkhttpUtil.GetUrlMode mode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("userId", userId);
        // Because all three methods share the endpoint and bean, this key alone tells the requests
        // apart; calling getMessageActivityLists with a notice type sends a notice request.
        params.put("type", type);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetMessageCenterListUrl, params, MessageCenterBean.class, mode, callBack, "");
    }

    @Override
    public void getMessageActivityLists(Context context, INetWorkCallBack callBack, String page, String size, String userId, String type, OkhttpUtil.GetUrlMode mode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("userId", userId);
        params.put("type", type);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetMessageCenterListUrl, params, MessageCenterBean.class, mode, callBack, "");
    }

    @Override
    public void getMessageNoticeLists(Context context, INetWorkCallBack callBack, String page, String size, String userId, String type, OkhttpUtil.GetUrlMode mode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("userId", userId);
        params.put("type", type);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetMessageCenterListUrl, params, MessageCenterBean.class, mode, callBack, "");
    }
}
