package com.talsavik.peppa.action.adapter;

import android.content.Context;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.bean.MessageCenterBean;

import java.util.List;

/**
 * Message centre "act" tab: activity rows with the activity image and no unread dot.
 */
public class MessageCenterActivityAdapter extends MessageCenterMytipAdapter {

    public MessageCenterActivityAdapter(Context context, List<MessageCenterBean.BodyBean.DataBean> mDatas) {
        super(context, mDatas);
        layoutId = R.layout.item_message_activity;
    }
}
