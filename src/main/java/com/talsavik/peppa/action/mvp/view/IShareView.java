/*
 * Invite screen callbacks: InvitationsBean page data and the share platforms to offer.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.InvitationsBean;
import com.talsavik.peppa.action.bean.SharePlatformOldBeans;

/**
 * 邀请好友
 */
public interface IShareView extends IParentView {

    void getDatas(InvitationsBean data);

    void showSharesPlatform(SharePlatformOldBeans platformBean);
}
