package com.talsavik.peppa.action.adapter;

import android.content.Context;

import com.talsavik.peppa.action.bean.MessageCenterBean;

import java.util.List;

/**
 * Message centre "notice" tab: same rows and unread dot as the tip list.
 */
public class MessageCenterNoticeAdapter extends MessageCenterMytipAdapter {

    public MessageCenterNoticeAdapter(Context context, List<MessageCenterBean.BodyBean.DataBean> mDatas) {
        super(context, mDatas);
    }
}
