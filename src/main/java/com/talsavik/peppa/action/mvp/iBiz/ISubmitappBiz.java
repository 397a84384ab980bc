/*
 * Contract for uploading a user's app list as one apps_info string, with platform and tag.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISubmitappBiz {
    //请求提交app海量化数据
    void submitApp(Context context, INetWorkCallBack iNetWorkCallBack, String user_id, String apps_info, String platform, String updateTag);
}
