/*
 * Sends two one-field form posts, one with a channel ID and one with a channel value, each to its
 * own URL. Both pass StatusBean.class as the reply type, and neither takes a tag, so each passes
 * an empty one.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IRecoredsBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RecoredsImpl implements IRecoredsBiz {
    @Override
    public void postChannel(Context mContext, INetWorkCallBack callBack, String channelId) {
        Map<String, Object> params = new HashMap<>();
        params.put("channelId", channelId);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.recordsUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }

    @Override
    public void getChannelKFState(Context mContext, INetWorkCallBack callBack, String channel) {
        Map<String, Object> params = new HashMap<>();
        // The key here is "channel", not the "channelId" used by postChannel, so the two forms are
        // not interchangeable.
        params.put("channel", channel);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.GetChannelStateUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
