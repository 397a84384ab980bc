/*
 * Member center callbacks: VIP info for display and notice of a completed purchase.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.MemberVipInfoBean;

public interface IMyMemberCenterView extends IParentView {
    //获取会员中心数据
    void getMemberVIPInfo(MemberVipInfoBean bean);

    //购买会员成功
    void payMemberVIPSuccessful();
}
