package com.talsavik.peppa.action.adapter;

import android.content.Context;

import com.talsavik.peppa.action.bean.SharePersonsBean;

import java.util.List;

/**
 * Invitation list of the old invitation screen: same rows as SharedInvtationsListAdapter.
 */
public class SharePersonsListAdapter extends SharedInvtationsListAdapter {

    public SharePersonsListAdapter(Context context, List<SharePersonsBean.BodyBean.InvitationsBean.DataBean> mDatas) {
        super(context, mDatas);
    }

    /**
     * Appends a pulled-up page.
     */
    public void addListViewNotifil(List<SharePersonsBean.BodyBean.InvitationsBean.DataBean> datas) {
        addDatas(datas);
    }
}
