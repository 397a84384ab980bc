/*
 * Declares one paged request that takes a page, a page size, a reqcode and a URL mode.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMessageBiz {

    void getMessageLists(Context context, INetWorkCallBack callBack, String page, String pageProgress, String reqcode, OkhttpUtil.GetUrlMode mode_normal);

}
