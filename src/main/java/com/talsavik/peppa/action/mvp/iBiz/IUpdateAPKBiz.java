/*
 * Contract for fetching the version code; it takes no user and no tag.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IUpdateAPKBiz {
    //获取版本号
    void getVisionCode(Context context, INetWorkCallBack iNetWorkCallBack);
}
