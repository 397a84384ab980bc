/*
 * Loads the user's bank cards and tells the view either to show them or only to end its refresh.
 * The request carries the app version name, user id, type and tag "24". A reply whose body is null
 * or empty is handled like an error: the view only gets pullRefreshComplte, with no message.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.mvp.Impl.BankCardInfoImpl;
import com.talsavik.peppa.action.mvp.iBiz.IBankCardInfoBiz;
import com.talsavik.peppa.action.mvp.view.IMyBankCardListView;
import com.talsavik.peppa.action.utils.UpdateUtils;

import utils.INetWorkCallBack;

/**
 * 银行卡列表（type "0" 我的银行卡，"1" 会员支付选卡）；无卡或出错交给 pullRefreshComplte。
 */
public class MyBankCardPresenter extends INetWorkCallBack {
    Context context;
    IBankCardInfoBiz iBankCardInfoBiz;
    IMyBankCardListView iMyBankCardListView;

    public MyBankCardPresenter(Context context, IMyBankCardListView iMyBankCardListView) {
        this.context = context;
        iBankCardInfoBiz = new BankCardInfoImpl();
        this.iMyBankCardListView = iMyBankCardListView;
    }

    public void getBankList(String userId, String type) {
        // The version name is read from context for each request and sent with it.
        iBankCardInfoBiz.getBinkInfo(context, this, UpdateUtils.getVersionName(context), userId, type, "24");
    }

    @Override
    public void noNetWork() {
        iMyBankCardListView.hideLoading();
        iMyBankCardListView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iMyBankCardListView.hideLoading();
        BankCardInfoListBean bean = (BankCardInfoListBean) data;
        // Both a null body and a body of size 0 fall through to pullRefreshComplte, so no list is
        // shown.
        if (bean.getBody() != null && bean.getBody().size() > 0) {
            iMyBankCardListView.getBankInfoList(bean);
        } else {
            iMyBankCardListView.pullRefreshComplte();
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iMyBankCardListView.hideLoading();
        // Errors are not shown to the user; the view only ends its refresh.
        iMyBankCardListView.pullRefreshComplte();
    }
}
