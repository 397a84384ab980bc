/*
 * Declares a splash-data request and a login request. Each takes a URL mode chosen by the caller.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ILoginBiz {
    void getSplashData(Context context, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode postMode);

    /**
     * Login passes a registration request string, a task id and a request string.
     */
    void login(Context context, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack, String registRequest, String taskId, String reqstr);
}
