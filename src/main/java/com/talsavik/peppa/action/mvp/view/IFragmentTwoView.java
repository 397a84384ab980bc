/*
 * Single callback delivering the user's GetMyUserInfo data to the implementing view.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.GetMyUserInfo;

public interface IFragmentTwoView extends IParentView {
    /**
     * 获取我的相关配置信息
     */
    void getMyInfo(GetMyUserInfo bean);
}
