/*
 * Navigation callbacks that send the user toward registration or login.
 */
package com.talsavik.peppa.action.mvp.view;

public interface IRegisterOrLoginView extends IParentView{
    //前往注册
    public void toRegister();
    //前往登录
    public void toLogin();
}
