/*
 * Message list callbacks that deliver MessageListBean data by get and add.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.MessageListBean;

public interface IMessageListView extends IParentView {
    void getMessageList(MessageListBean bean);

    void addMessageList(MessageListBean bean);
}
