/*
 * Contract for reporting that a shared link was opened, with the data and share code.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IShareCallBackBiz {
    //点击链接
    void getShareCallBack(Context context, INetWorkCallBack iNetWorkCallBack, String data, String shareCode, String updateTag);
}
