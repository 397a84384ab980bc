/*
 * Fetches a user's loan review progress through AuditstatImpl and passes an AudiStatBean reply to
 * the view. Errors and no-network hide the loading indicator and report; replies of any other
 * class only hide loading.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.AudiStatBean;
import com.talsavik.peppa.action.mvp.Impl.AuditstatImpl;
import com.talsavik.peppa.action.mvp.iBiz.IAuditstatBiz;
import com.talsavik.peppa.action.mvp.view.IReviewStatusView;

import utils.INetWorkCallBack;

/**
 * 审核进度。
 */
public class ReviewStatusPresenter extends INetWorkCallBack {
    Context context;
    IAuditstatBiz iAuditstatBiz;
    IReviewStatusView iReviewStatusView;

    public ReviewStatusPresenter(Context context, IReviewStatusView iReviewStatusView) {
        this.context = context;
        iAuditstatBiz = new AuditstatImpl();
        this.iReviewStatusView = iReviewStatusView;
    }

    public void getAudiState(String userId) {
        // Only the user id is sent. No loading indicator is shown here, though every callback
        // hides one.
        iAuditstatBiz.auditstat(context, this, userId);
    }

    @Override
    public void noNetWork() {
        iReviewStatusView.hideLoading();
        iReviewStatusView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iReviewStatusView.hideLoading();
        if (tag == AudiStatBean.class) {
            iReviewStatusView.getStatusBean((AudiStatBean) data);
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iReviewStatusView.hideLoading();
        iReviewStatusView.showError(errcode, errmsg);
    }
}
