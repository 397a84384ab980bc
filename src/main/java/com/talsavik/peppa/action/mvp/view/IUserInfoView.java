/*
 * Review screen callbacks: the full info list, return from completing info, and pass, no-pass or
 * error outcomes.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.UserInfoListBean;

/**
 * 待审核或审核不通过 界面接口
 */
public interface IUserInfoView extends IParentView {

    /*获取对应的全部数据*/
    void getInfo(UserInfoListBean bean);

    /*完善个人信息返回*/
    void authInfoBack();

    /*审核通过回调*/
    void onSuccessful();

    void onNoPass();

    void onError();
}
