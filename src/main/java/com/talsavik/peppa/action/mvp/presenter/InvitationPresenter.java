/*
 * Loads the invitation page's data and its list of share platforms through two separate business
 * objects, and passes itself as the network callback for both requests. Both replies arrive in
 * onSuccess, which tells them apart by the bean class given as tag and sends each to its own view
 * method. A no-network or error reply only hides loading and reports to the view.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.InvitationsBean;
import com.talsavik.peppa.action.bean.SharePlatformOldBeans;
import com.talsavik.peppa.action.mvp.Impl.ISharesListsImpl;
import com.talsavik.peppa.action.mvp.Impl.InvitationsImpl;
import com.talsavik.peppa.action.mvp.iBiz.IInvitationsBiz;
import com.talsavik.peppa.action.mvp.iBiz.ISharesListsBiz;
import com.talsavik.peppa.action.mvp.view.IShareView;

import utils.INetWorkCallBack;

/**
 * 邀请首页：邀请信息与分享平台列表，按返回的 bean 类型分发。
 */
public class InvitationPresenter extends INetWorkCallBack {
    Context context;
    IInvitationsBiz iInvitationsBiz;
    ISharesListsBiz iSharesListsBiz;
    IShareView iShareView;

    public InvitationPresenter(Context context, IShareView iShareView) {
        this.context = context;
        iInvitationsBiz = new InvitationsImpl();
        iSharesListsBiz = new ISharesListsImpl();
        this.iShareView = iShareView;
    }

    /**
     * Request tagged "39"; an InvitationsBean reply is routed to getDatas.
     */
    public void getInvitions(String userId) {
        iInvitationsBiz.getInvitations(context, this, userId, "39");
    }

    /**
     * Request tagged "40"; a SharePlatformOldBeans reply is routed to showSharesPlatform.
     */
    public void getSharesLits(String userId) {
        iSharesListsBiz.getShareLists(context, this, userId, "40");
    }

    @Override
    public void noNetWork() {
        iShareView.hideLoading();
        iShareView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iShareView.hideLoading();
        // The tag is compared by identity with the bean class. A tag that matches neither class
        // only hides loading.
        if (tag == InvitationsBean.class) {
            iShareView.getDatas((InvitationsBean) data);
        } else if (tag == SharePlatformOldBeans.class) {
            iShareView.showSharesPlatform((SharePlatformOldBeans) data);
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iShareView.hideLoading();
        iShareView.showError(errcode, errmsg);
    }
}
