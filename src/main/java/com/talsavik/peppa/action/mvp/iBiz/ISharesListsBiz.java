/*
 * Contract for loading the share screen list for a user and share code.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISharesListsBiz {
    //分享界面列表
    void getShareLists(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String shareCode);
}
