/*
 * Declares one request that takes a URL mode, a user name, an id number and a reqcode.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMoberVerBiz {

    void toMoberVer(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack, String userName, String idNo, String reqcode);
}
