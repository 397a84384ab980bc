/*
 * Password reset outcome callbacks; success carries the phone number.
 */
package com.talsavik.peppa.action.mvp.view;

public interface IResetPasswordView extends IParentView {

    /*重置密码完成*/
    void resetPasswordOK(String phone);

    //密码修改失败
    void resetPasswordError();
}
