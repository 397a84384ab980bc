/*
 * Backs a single-period repayment screen with three requests that all use this presenter as their
 * callback: the repayment preview, the user's bank card list and the repayment submission. All
 * replies land in the same onSuccess, so the reply's bean class is what tells them apart, and each
 * class maps to one view method. Failures from any of the three go to the same showError.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.IDArrayBean;
import com.talsavik.peppa.action.bean.RepaymentPreBean;
import com.talsavik.peppa.action.mvp.Impl.BankCardInfoImpl;
import com.talsavik.peppa.action.mvp.Impl.OneRepayImpl;
import com.talsavik.peppa.action.mvp.Impl.RepaymentpreImpl;
import com.talsavik.peppa.action.mvp.iBiz.IBankCardInfoBiz;
import com.talsavik.peppa.action.mvp.iBiz.IOneRepay;
import com.talsavik.peppa.action.mvp.iBiz.IRepaymentpreBiz;
import com.talsavik.peppa.action.mvp.view.IRepaymentPreView;
import com.talsavik.peppa.action.utils.UpdateUtils;

import utils.INetWorkCallBack;

/**
 * 单期还款：还款预览、选卡、提交还款，按返回的 bean 类型分发。
 */
public class RepaymentPrePresenter extends INetWorkCallBack {
    Context context;
    IRepaymentpreBiz iRepaymentpreBiz;
    IBankCardInfoBiz iBankCardInfoBiz;
    IOneRepay iOneRepay;
    IRepaymentPreView iRepaymentPreView;

    public RepaymentPrePresenter(Context context, IRepaymentPreView iRepaymentPreView) {
        this.context = context;
        iRepaymentpreBiz = new RepaymentpreImpl();
        iBankCardInfoBiz = new BankCardInfoImpl();
        iOneRepay = new OneRepayImpl();
        this.iRepaymentPreView = iRepaymentPreView;
    }

    /**
     * Loads the figures shown before paying period periodNum of loan taskId; the last argument is
     * sent empty.
     */
    public void getRepaymentInfos(String periodNum, String taskId, String userId) {
        iRepaymentpreBiz.toRepaymentpre(context, this, periodNum, taskId, userId, "");
    }

    /**
     * Fetches the user's cards for the picker, sending the app version name and the fixed value
     * "2".
     */
    public void selectBankCard(String userId) {
        iBankCardInfoBiz.getBinkInfo(context, this, UpdateUtils.getVersionName(context), userId, "2", "");
    }

    /**
     * Submits the payment for one period with the chosen card and amount; a reply of class
     * IDArrayBean is treated as success.
     */
    public void postRepay(String bankCardId, String periodNum, String money, String taskId, String userId) {
        iOneRepay.postOneRepay(context, this, bankCardId, periodNum, money, taskId, userId, "");
    }

    @Override
    public void noNetWork() {
        iRepaymentPreView.hideLoading();
        iRepaymentPreView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iRepaymentPreView.hideLoading();
        // Tags are Class objects compared by identity. A reply of any other class only hides
        // loading.
        if (tag == RepaymentPreBean.class) {
            iRepaymentPreView.setUIData((RepaymentPreBean) data);
        } else if (tag == BankCardInfoListBean.class) {
            iRepaymentPreView.getBankInfoList((BankCardInfoListBean) data);
        } else if (tag == IDArrayBean.class) {
            iRepaymentPreView.RepaySuccessful((IDArrayBean) data);
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iRepaymentPreView.hideLoading();
        iRepaymentPreView.showError(errcode, errmsg);
    }
}
