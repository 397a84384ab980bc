package com.talsavik.peppa.action.mvp.view;

public interface IUptatePasswordView extends IParentView {
    /**
     * Mirrors IResetPasswordView: success passes the phone, failure carries nothing.
     */
    void updateOK(String phone);

    //密码修改失败
    void updateError();


}
