/*
 * Notice counterpart of the message center view, with the same two MessageCenterBean callbacks.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.MessageCenterBean;

public interface IMessageCenterNoticeView extends IParentView {

    //设置list
    void getMessageList(MessageCenterBean bean);

    //刷新
    void addMessageList(MessageCenterBean bean);
}
