/*
 * Contract for fetching index data with device number, version, channel, IP, latitude, longitude,
 * terminal and tag. The second overload also takes a url, and mode is an OkhttpUtil.GetUrlMode
 * passed along with the request.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMainBiz {
    void getIndexInfo(Context context, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode mode, String equipNum, String jhVer, String loginChannel, String loginIp, String loginLati, String loginLong, String loginTerm, String tag);

    void getIndexInfo(Context context, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode mode, String equipNum, String jhVer, String loginChannel, String loginIp, String loginLati, String loginLong, String loginTerm, String tag, String url);
}
