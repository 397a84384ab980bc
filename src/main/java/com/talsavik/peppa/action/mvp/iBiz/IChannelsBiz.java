/*
 * Declares one request that takes two ids, a URL mode chosen by the caller and a reqcode.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IChannelsBiz {

    void getChannels(Context context, INetWorkCallBack callBack, String userId, String AuthId, OkhttpUtil.GetUrlMode getUrlMode, String reqcode);

}
