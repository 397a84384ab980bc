/*
 * Fetches the receivable bank card information for a user with tag "80" and hands a
 * ReceivablesBankCardBean reply to the view. Replies of any other class only hide loading. Errors
 * and no-network hide loading and report through the view.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.ReceivablesBankCardBean;
import com.talsavik.peppa.action.mvp.Impl.ReceivablesBankCardInfoImpl;
import com.talsavik.peppa.action.mvp.iBiz.IReceivablesBankCardInfoBiz;
import com.talsavik.peppa.action.mvp.view.IReceivablesBankCardView;

import utils.INetWorkCallBack;

/**
 * 收款银行卡信息。
 */
public class ReceivablesBankCardPresenter extends INetWorkCallBack {
    Context context;
    IReceivablesBankCardInfoBiz iReceivablesBankCardInfoBiz;
    IReceivablesBankCardView iReceivablesBankCardView;

    public ReceivablesBankCardPresenter(Context context, IReceivablesBankCardView iReceivablesBankCardView) {
        this.context = context;
        iReceivablesBankCardInfoBiz = new ReceivablesBankCardInfoImpl();
        this.iReceivablesBankCardView = iReceivablesBankCardView;
    }

    public void getReceivablesBankCardInfo(String userId) {
        // userId is passed on unchanged.
        iReceivablesBankCardInfoBiz.getReceivablesBankCardInfo(context, this, userId, "80");
    }

    @Override
    public void noNetWork() {
        iReceivablesBankCardView.hideLoading();
        iReceivablesBankCardView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iReceivablesBankCardView.hideLoading();
        // The tag is compared by identity with the bean class, not with instanceof.
        if (tag == ReceivablesBankCardBean.class) {
            iReceivablesBankCardView.getReceivablesBankCardInfo((ReceivablesBankCardBean) data);
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iReceivablesBankCardView.hideLoading();
        iReceivablesBankCardView.showError(errcode, errmsg);
    }
}
