/*
 * Two URL requests that report to an ICallBack rather than an INetWorkCallBack; only getTest takes
 * a URL mode.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.ICallBack;
import utils.OkhttpUtil;

public interface ITest {
    void getTest(Context context, String urlApp, ICallBack iCallBack, OkhttpUtil.GetUrlMode getUrlMode);

    void getTest2(Context context, String url, ICallBack iCallBack);
}
