/*
 * Single callback that hands a ChannelsBean to the implementing view.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.ChannelsBean;

public interface IChannelView extends IParentView {

    void setData(ChannelsBean bean);
}
