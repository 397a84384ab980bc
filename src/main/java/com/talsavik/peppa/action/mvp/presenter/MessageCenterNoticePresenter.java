/*
 * Fetches paged notices for the message center. Replies from a first load and from a pull-down
 * both replace the view's list, and a pull-up reply appends to it. Each reply is cast to
 * MessageCenterBean whatever its tag. Errors and no-network only hide loading and report to the
 * view.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.MessageCenterBean;
import com.talsavik.peppa.action.mvp.Impl.MessageCenterImpl;
import com.talsavik.peppa.action.mvp.iBiz.IMessageCenterBiz;
import com.talsavik.peppa.action.mvp.view.IMessageCenterNoticeView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 消息中心·公告（分页）：首页/下拉替换列表，上拉追加。
 */
public class MessageCenterNoticePresenter extends INetWorkCallBack {
    Context context;
    IMessageCenterBiz iMessageCenterBiz;
    IMessageCenterNoticeView iView;

    public MessageCenterNoticePresenter(Context context, IMessageCenterNoticeView iView) {
        this.context = context;
        iMessageCenterBiz = new MessageCenterImpl();
        this.iView = iView;
    }

    public void getMessageLists(String page, String size, String userId, String type, OkhttpUtil.GetUrlMode mode) {
        // Uses the same business class as the other message-center presenters but calls its notice
        // request. mode picks the success callback.
        iMessageCenterBiz.getMessageNoticeLists(context, this, page, size, userId, type, mode);
    }

    @Override
    public void noNetWork() {
        iView.hideLoading();
        iView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iView.hideLoading();
        iView.getMessageList((MessageCenterBean) data);
    }

    @Override
    public <T> void onPullDownSuccess(T data, Class tag) {
        iView.hideLoading();
        iView.getMessageList((MessageCenterBean) data);
    }

    @Override
    public <T> void onPullUpSuccess(T data, Class tag) {
        iView.hideLoading();
        // Appends, so the pages loaded earlier remain.
        iView.addMessageList((MessageCenterBean) data);
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iView.hideLoading();
        iView.showError(errcode, errmsg);
    }
}
