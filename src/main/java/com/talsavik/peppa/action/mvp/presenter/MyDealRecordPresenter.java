/*
 * Fetches a paged list of deal records filtered by type. A first load or a pull-down replaces the
 * view's list, and a pull-up appends the next page. Every reply is cast to DealRecordInfoListBean
 * without checking the tag. Errors and no-network hide loading and go to the view.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.DealRecordInfoListBean;
import com.talsavik.peppa.action.mvp.Impl.DealRecordInfoImpl;
import com.talsavik.peppa.action.mvp.iBiz.IDealRecordInfoBiz;
import com.talsavik.peppa.action.mvp.view.IMyDealRecordView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 交易记录（分页）：首页/下拉替换列表，上拉追加。
 */
public class MyDealRecordPresenter extends INetWorkCallBack {
    Context context;
    IDealRecordInfoBiz iDealRecordInfoBiz;
    IMyDealRecordView iMyDealRecordView;

    public MyDealRecordPresenter(Context context, IMyDealRecordView iMyDealRecordView) {
        this.context = context;
        iDealRecordInfoBiz = new DealRecordInfoImpl();
        this.iMyDealRecordView = iMyDealRecordView;
    }

    public void getDealRecordList(String type, String page, String size, String userId, OkhttpUtil.GetUrlMode mode) {
        // Passes type, page, size and userId on unchanged, with an empty string in the next
        // argument. mode decides which success callback receives the reply.
        iDealRecordInfoBiz.getDealRecordInfo(context, this, type, page, size, userId, "", mode);
    }

    @Override
    public void noNetWork() {
        iMyDealRecordView.hideLoading();
        iMyDealRecordView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iMyDealRecordView.hideLoading();
        iMyDealRecordView.getMyDealRecordList((DealRecordInfoListBean) data);
    }

    @Override
    public <T> void onPullDownSuccess(T data, Class tag) {
        iMyDealRecordView.hideLoading();
        iMyDealRecordView.getMyDealRecordList((DealRecordInfoListBean) data);
    }

    @Override
    public <T> void onPullUpSuccess(T data, Class tag) {
        iMyDealRecordView.hideLoading();
        // Appends instead of replacing, so the view keeps the earlier records.
        iMyDealRecordView.addMyDealRecordList((DealRecordInfoListBean) data);
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iMyDealRecordView.hideLoading();
        iMyDealRecordView.showError(errcode, errmsg);
    }
}
