/*
 * Covers message requests: fetching new messages, the read-messages call, counting messages for a
 * user and flagging one message as read. Each call posts to its own ConstantsUrls endpoint in
 * NORMAL mode. getNewMsgs and readMsgs send no parameter map at all, while the other two build
 * maps keyed by userId and the message details.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.bean.MessageCountBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.INewMsgsBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class NewMsgsImpl implements INewMsgsBiz {
    @Override
    public void getNewMsgs(Context context, INetWorkCallBack callBack, String tag) {
        OkhttpUtil.postGetClass(context, ConstantsUrls.NewMsgsUrl, null, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }

    @Override
    public void readMsgs(Context context, INetWorkCallBack callBack) {
        OkhttpUtil.postGetClass(context, ConstantsUrls.ReadMsgsUrl, null, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }

    @Override
    public void getMessageCounts(Context context, INetWorkCallBack callBack, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // Only this method maps the reply onto MessageCountBean; the others in this class expect a
        // StatusBean.
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetMessageCountUrl, params, MessageCountBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }

    @Override
    public void readMessageFlag(Context context, INetWorkCallBack callBack, String readMsgId, String type, String userId) {
        Map<String, Object> params = new HashMap<>();
        // The readMsgId argument is sent under the key msgId, while type and userId keep their own
        // names.
        params.put("msgId", readMsgId);
        params.put("type", type);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ReadMessageFlagUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
