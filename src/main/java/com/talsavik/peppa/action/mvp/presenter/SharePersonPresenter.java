/*
 * Loads a referrer's share list for an invitation screen and pushes each page into
 * IInvitationListView. The presenter passes itself as the network callback to SharePersonsImpl, so
 * both fetch methods land in the same handlers. onSuccess and onPullDownSuccess replace the view's
 * data and onPullUpSuccess appends to it, and every handler but noNetWork hides the loading
 * indicator first.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.SharePersonsBean;
import com.talsavik.peppa.action.mvp.Impl.SharePersonsImpl;
import com.talsavik.peppa.action.mvp.iBiz.ISharePersonsBiz;
import com.talsavik.peppa.action.mvp.view.IInvitationListView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SharePersonPresenter extends INetWorkCallBack {
    Context context;
    ISharePersonsBiz iSharePersonsBiz;
    IInvitationListView invitationListView;
    public SharePersonPresenter(Context context, IInvitationListView iInvitationListView) {
        this.context=context;
        iSharePersonsBiz=new SharePersonsImpl();
        this.invitationListView=iInvitationListView;
    }
    /**
     * Fetches one page of the share list; unlike getShareInvitationsList it sends no page size,
     * and the GetUrlMode is handed on unchanged to the biz layer.
     */
    public void getSharePersonsLists(String referrerId, String accessToken,String pageNumber,OkhttpUtil.GetUrlMode refresh){
        iSharePersonsBiz.getSharePersons(context,this,referrerId,accessToken,pageNumber,refresh,"");
    }
    public void getShareInvitationsList(String referrerId, String accessToken,String pageNumber,String pageSize,OkhttpUtil.GetUrlMode refresh){
        iSharePersonsBiz.getShareInvitationsList(context,this,referrerId,accessToken,pageNumber,pageSize,refresh,"");
    }
    @Override
    public <T> void onSuccess(T data, Class tag) {
        invitationListView.hideLoading();
        // The cast has no tag check, so every success from either request must carry a
        // SharePersonsBean.
        SharePersonsBean    sharePersonsBean= (SharePersonsBean) data;
        invitationListView.setDatas(sharePersonsBean);


    }

    /**
     * No-network events leave the view as it is, including any loading indicator.
     */
    @Override
    public void noNetWork() {

    }

    @Override
    public void onError(int errcode, String errmsg, Class tag,String mesId) {
        invitationListView.hideLoading();

    }

    @Override
    public <T> void onPullUpSuccess(T data, Class tag) {
        super.onPullUpSuccess(data, tag);
        invitationListView.hideLoading();
        SharePersonsBean    sharePersonsBean= (SharePersonsBean) data;
        invitationListView.addDatas(sharePersonsBean);
    }

    @Override
    public <T> void onPullDownSuccess(T data, Class tag) {
        super.onPullDownSuccess(data, tag);
        invitationListView.hideLoading();
        SharePersonsBean    sharePersonsBean= (SharePersonsBean) data;
        invitationListView.setDatas(sharePersonsBean);
    }
}
