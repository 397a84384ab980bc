/*
 * Registration callbacks: phone number validity gating the code request, success, RegisteredBean
 * data, and blacklisting.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.RegisteredBean;

public interface IRegisteredView extends IParentView {

    //是否能获取验证码
    public void isEffectivePhoneNumber(boolean flag);

    //注册成功
    void registSuccessful(String msg);

    void getDatas(RegisteredBean result);

    //加入黑名单
    void registBlacklist();
}
