/*
 * Contract for fetching personal-info choices from a data string, replying through the callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISelectInfoBiz {
    //获取个人信息选项
    void setInfo(Context context, INetWorkCallBack iNetWorkCallBack, String data, String updateTag);

}
