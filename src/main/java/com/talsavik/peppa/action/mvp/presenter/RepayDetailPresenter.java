/*
 * Fetches one loan bill's detail and hands it to the view. getDetail starts the request through
 * RepayDetailImpl with this presenter as the callback. onSuccess passes the result on only when
 * the tag is RepayDetailBean, while failures and no-network just hide loading and report.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.RepayDetailBean;
import com.talsavik.peppa.action.mvp.Impl.RepayDetailImpl;
import com.talsavik.peppa.action.mvp.iBiz.IRepayDetailBiz;
import com.talsavik.peppa.action.mvp.view.IRepaymentDetailView;

import utils.INetWorkCallBack;

/**
 * 借款账单详情（当前账单与历史账单详情共用）。
 */
public class RepayDetailPresenter extends INetWorkCallBack {
    Context context;
    IRepayDetailBiz iRepayDetailBiz;
    IRepaymentDetailView iRepaymentDetailView;

    public RepayDetailPresenter(Context context, IRepaymentDetailView iRepaymentDetailView) {
        this.context = context;
        iRepayDetailBiz = new RepayDetailImpl();
        this.iRepaymentDetailView = iRepaymentDetailView;
    }

    public void getDetail(String taskId, String userId) {
        // The last argument is sent empty. No loading indicator is shown here, though the
        // callbacks hide one.
        iRepayDetailBiz.getRepayDetail(context, this, taskId, userId, "");
    }

    @Override
    public void noNetWork() {
        iRepaymentDetailView.hideLoading();
        iRepaymentDetailView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iRepaymentDetailView.hideLoading();
        // Replies of any other class only hide the loading indicator and are otherwise dropped.
        if (tag == RepayDetailBean.class) {
            iRepaymentDetailView.setUIData((RepayDetailBean) data);
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iRepaymentDetailView.hideLoading();
        iRepaymentDetailView.showError(errcode, errmsg);
    }
}
