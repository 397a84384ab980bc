/*
 * Presenter that fetches a paged channel list and hands each ChannelsBean reply to the view.
 * Requests carry the tag "-1", which nothing here reads. Errors only hide the loading indicator,
 * and a lost network triggers no view call.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.ChannelsBean;
import com.talsavik.peppa.action.mvp.Impl.ChannelsImpl;
import com.talsavik.peppa.action.mvp.iBiz.IChannelsBiz;
import com.talsavik.peppa.action.mvp.view.IChannelView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AuditFailurePresenter extends INetWorkCallBack {
    Context context;
    IChannelsBiz iChannelsBiz;
    IChannelView iChannelView;

    public AuditFailurePresenter(Context context, IChannelView iChannelView) {
        this.context = context;
        iChannelsBiz = new ChannelsImpl();
        this.iChannelView = iChannelView;
    }

    public void getList(String user_id, String page, OkhttpUtil.GetUrlMode urlMode) {
        iChannelsBiz.getChannels(context, this, user_id, page, urlMode, "-1");
    }

    @Override
    public <T> void onSuccess(T data, Class aClass) {
        iChannelView.hideLoading();
        if (aClass == ChannelsBean.class) {
            final ChannelsBean bean = (ChannelsBean) data;
            iChannelView.setData(bean);
        }
    }

    @Override
    public void onError(int code, String errorMsg, Class c, String updateTag) {
        iChannelView.hideLoading();
    }

    /**
     * This is left empty, so with no network the view receives no call at all.
     */
    @Override
    public void noNetWork() {

    }

    /**
     * This only delegates to the base class, so pull-up replies get INetWorkCallBack's default
     * handling.
     */
    @Override
    public <T> void onPullUpSuccess(T data, Class aClass) {
        super.onPullUpSuccess(data, aClass);
    }
}
