/*
 * Message center callbacks delivering MessageCenterBean data, the same shape as the tip and notice
 * views.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.MessageCenterBean;

public interface IMessageCenterActivityView extends IParentView {

    //设置list
    void getMessageList(MessageCenterBean bean);

    //刷新
    void addMessageList(MessageCenterBean bean);
}
