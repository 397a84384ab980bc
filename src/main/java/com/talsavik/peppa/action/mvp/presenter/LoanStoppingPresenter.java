/*
 * Loads a paged list of recommended products for two screens and chooses the request method from
 * the source argument. How the page was loaded decides what happens to the reply: a first load or
 * a pull-down replaces the view's list, and a pull-up appends to it. Every reply is cast to
 * LoanStoppingListBean without checking the tag.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.LoanStoppingListBean;
import com.talsavik.peppa.action.mvp.Impl.LoanStoppingInfoImpl;
import com.talsavik.peppa.action.mvp.iBiz.ILoanStoppingBiz;
import com.talsavik.peppa.action.mvp.view.ILoanStoppingView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 推荐产品列表（分页）。source 0 为停贷页（LoanStoppingActivity），其余为首页拒绝页，走新接口。
 */
public class LoanStoppingPresenter extends INetWorkCallBack {
    Context context;
    ILoanStoppingBiz iLoanStoppingBiz;
    ILoanStoppingView iLoanStoppingView;

    public LoanStoppingPresenter(Context context, ILoanStoppingView iLoanStoppingView) {
        this.context = context;
        iLoanStoppingBiz = new LoanStoppingInfoImpl();
        this.iLoanStoppingView = iLoanStoppingView;
    }

    /**
     * page and size are passed on unchanged as strings. mode decides which success callback
     * receives the reply.
     */
    public void getLoanStoppingList(String page, String size, String userId, OkhttpUtil.GetUrlMode mode, int source) {
        // source 0 uses getLoanStoppingList; any other value, such as 1 or -1, uses
        // getLoanStoppingListNew.
        if (source == 0) {
            iLoanStoppingBiz.getLoanStoppingList(context, this, page, size, userId, "", mode);
        } else {
            iLoanStoppingBiz.getLoanStoppingListNew(context, this, page, size, userId, "", mode);
        }
    }

    @Override
    public void noNetWork() {
        iLoanStoppingView.hideLoading();
        iLoanStoppingView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iLoanStoppingView.hideLoading();
        iLoanStoppingView.getLoanStoppingList((LoanStoppingListBean) data);
    }

    @Override
    public <T> void onPullDownSuccess(T data, Class tag) {
        iLoanStoppingView.hideLoading();
        iLoanStoppingView.getLoanStoppingList((LoanStoppingListBean) data);
    }

    @Override
    public <T> void onPullUpSuccess(T data, Class tag) {
        iLoanStoppingView.hideLoading();
        // Appends the next page, so the view keeps the pages it already has.
        iLoanStoppingView.addLoanStoppingList((LoanStoppingListBean) data);
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iLoanStoppingView.hideLoading();
        iLoanStoppingView.showError(errcode, errmsg);
    }
}
