/*
 * Loads the user's loan records and shows either the list or an empty state. getHistory forwards
 * the caller's URL mode to RepaymentHistoryImpl. Both normal and pull-down success replies go
 * through setHistory, which chooses between setListData and noHistory, while errors and no-network
 * hide loading and report.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.RepaymentHistoryBean;
import com.talsavik.peppa.action.mvp.Impl.RepaymentHistoryImpl;
import com.talsavik.peppa.action.mvp.iBiz.IRepaymentHistoryBiz;
import com.talsavik.peppa.action.mvp.view.IRepaymentHistoryView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 借款记录：有记录显示列表，没有则 noHistory。
 */
public class RepaymentHistoryPresenter extends INetWorkCallBack {
    Context context;
    IRepaymentHistoryBiz iRepaymentHistoryBiz;
    IRepaymentHistoryView iRepaymentHistoryView;

    public RepaymentHistoryPresenter(Context context, IRepaymentHistoryView iRepaymentHistoryView) {
        this.context = context;
        iRepaymentHistoryBiz = new RepaymentHistoryImpl();
        this.iRepaymentHistoryView = iRepaymentHistoryView;
    }

    /**
     * mode is passed through unchanged; a reply arriving in either onSuccess or onPullDownSuccess
     * is handled the same way.
     */
    public void getHistory(String userId, OkhttpUtil.GetUrlMode mode) {
        iRepaymentHistoryBiz.getRepaymentHistory(context, this, userId, "", mode);
    }

    private void setHistory(RepaymentHistoryBean bean) {
        iRepaymentHistoryView.hideLoading();
        // A null body and an empty list both count as no history, so the view gets exactly one of
        // the two calls.
        if (bean.getBody() != null && bean.getBody().size() > 0) {
            iRepaymentHistoryView.setListData(bean);
        } else {
            iRepaymentHistoryView.noHistory();
        }
    }

    @Override
    public void noNetWork() {
        iRepaymentHistoryView.hideLoading();
        iRepaymentHistoryView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        // The reply is cast without checking the tag, so only RepaymentHistoryBean replies fit
        // here.
        setHistory((RepaymentHistoryBean) data);
    }

    @Override
    public <T> void onPullDownSuccess(T data, Class tag) {
        setHistory((RepaymentHistoryBean) data);
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iRepaymentHistoryView.hideLoading();
        iRepaymentHistoryView.showError(errcode, errmsg);
    }
}
