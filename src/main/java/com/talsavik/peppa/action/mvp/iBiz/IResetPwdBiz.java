/*
 * Contract for setting a new password for a phone number, sending both the new value and its
 * confirmation.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IResetPwdBiz {
    //重置密码
    void resetPwd(Context context, INetWorkCallBack iNetWorkCallBack, String phone, String newPwd, String confirmNewPwd, String updateTag);
}
