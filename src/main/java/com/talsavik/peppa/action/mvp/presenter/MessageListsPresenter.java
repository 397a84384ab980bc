/*
 * Fetches a paged message list. A first load or a pull-down replaces the view's list with the
 * reply, and a pull-up appends the reply as the next page. Every reply is cast to MessageListBean
 * without looking at the tag. Error and no-network replies hide loading and report through the
 * view.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.MessageListBean;
import com.talsavik.peppa.action.mvp.Impl.MessageListImpl;
import com.talsavik.peppa.action.mvp.iBiz.IMessageBiz;
import com.talsavik.peppa.action.mvp.view.IMessageListView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 消息列表（分页）：首页/下拉替换列表，上拉追加。
 */
public class MessageListsPresenter extends INetWorkCallBack {
    Context context;
    IMessageBiz iMessageBiz;
    IMessageListView iMessageListView;

    public MessageListsPresenter(Context context, IMessageListView iMessageListView) {
        this.context = context;
        iMessageBiz = new MessageListImpl();
        this.iMessageListView = iMessageListView;
    }

    public void getMessageLists(String page, String size, String userId, OkhttpUtil.GetUrlMode mode) {
        // Unlike the message-center presenters, there is no type argument. mode selects the
        // success callback for the reply.
        iMessageBiz.getMessageLists(context, this, page, size, userId, mode);
    }

    @Override
    public void noNetWork() {
        iMessageListView.hideLoading();
        iMessageListView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iMessageListView.hideLoading();
        iMessageListView.getMessageList((MessageListBean) data);
    }

    @Override
    public <T> void onPullDownSuccess(T data, Class tag) {
        iMessageListView.hideLoading();
        iMessageListView.getMessageList((MessageListBean) data);
    }

    @Override
    public <T> void onPullUpSuccess(T data, Class tag) {
        iMessageListView.hideLoading();
        // Appends the next page to what the view already shows.
        iMessageListView.addMessageList((MessageListBean) data);
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iMessageListView.hideLoading();
        iMessageListView.showError(errcode, errmsg);
    }
}
