/*
 * Requests one page of a user's messages by posting page, size and userId, all as strings, to
 * MessageListsUrl; the reply is mapped onto MessageListBean and delivered through callBack, using
 * the caller's GetUrlMode and an empty tag.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.MessageListBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IMessageBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MessageListImpl implements IMessageBiz {
    @Override
    public void getMessageLists(Context context, INetWorkCallBack callBack, String page, String size, String userId, OkhttpUtil.GetUrlMode mode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.MessageListsUrl, params, MessageListBean.class, mode, callBack, "");
    }
}
