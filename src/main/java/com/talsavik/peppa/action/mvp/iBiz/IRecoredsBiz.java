/*
 * Two channel requests: one reads a review state by platform, and the other posts a single raw
 * string. Both answer through the callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IRecoredsBiz {
    /*
    * 获取渠道审核状态接口
    * */

    void getChannelKFState(Context context, INetWorkCallBack iNetWorkCallBack, String platform);

    /*
    * 提交渠道入口的信息接口
    * */
    void postChannel(Context context, INetWorkCallBack iNetWorkCallBack, String str);
}
