/*
 * Delivers ChannelsBean data to a channel list through set and add callbacks.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.ChannelsBean;

public interface IChannelListView extends IParentView {
    void setChannelList(ChannelsBean bean);

    void addChannelList(ChannelsBean bean);
}
