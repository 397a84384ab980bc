/*
 * Contract for submitting a share's contacts for a user id and share id.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IShareContactsBiz {
    //提交分享联系人
    void postShareContacts(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String shareId);
}
