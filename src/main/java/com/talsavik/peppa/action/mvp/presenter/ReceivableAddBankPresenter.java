/*
 * Combines card binding and membership payment on one screen. A bind-card business object and a
 * membership object both call back into this presenter. Every result is read in onError from the
 * status and the message id, and the fee, code sending, binding and payment each have their own
 * view call. onError checks mesId first, so the same errcode means something different for each
 * request.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.mvp.Impl.BindCardImpl;
import com.talsavik.peppa.action.mvp.Impl.MyMemberVipInfoImpl;
import com.talsavik.peppa.action.mvp.iBiz.IBindCardBiz;
import com.talsavik.peppa.action.mvp.iBiz.IMemberVipInfoBiz;
import com.talsavik.peppa.action.mvp.view.IReceivableAddBankView;

import utils.INetWorkCallBack;

/**
 * 会员绑卡并支付。全部为状态应答，按 tag 分发："91" 绑卡手续费，"92" 发验证码，"35" 绑卡，"93" 支付。
 */
public class ReceivableAddBankPresenter extends INetWorkCallBack {
    Context context;
    IBindCardBiz iBindCardBiz;
    IMemberVipInfoBiz iMemberVipInfoBiz;
    IReceivableAddBankView iReceivableAddBankView;

    public ReceivableAddBankPresenter(Context context, IReceivableAddBankView iReceivableAddBankView) {
        this.context = context;
        iBindCardBiz = new BindCardImpl();
        iMemberVipInfoBiz = new MyMemberVipInfoImpl();
        this.iReceivableAddBankView = iReceivableAddBankView;
    }

    public void getBindCardDebitAmount() {
        // When the status is 200, the reply's errmsg holds the fee.
        iBindCardBiz.getBindCardDebitAmount(context, this, "91");
    }

    public void sendPhoneCodeAddBank(String accNo, String vipBankCard) {
        // Tag "92"; both success and failure go to sendPhoneCodeSucceful.
        iBindCardBiz.sendPhoneCodeAddBank(context, this, accNo, vipBankCard, "92");
    }

    public void bindMemberVIPCard(String accNo, String vCode, String vipBankCard) {
        // vCode is the SMS code sent in the "92" step.
        iBindCardBiz.toMemberVipBindCreditBankCard(context, this, accNo, vCode, vipBankCard, "35");
    }

    public void payMemberVipInfo(String bankCardId) {
        // Same payment call and tag "93" as MyMemberVipInfoPresenter uses.
        iMemberVipInfoBiz.payMemberVipAmount(context, this, bankCardId, "93");
    }

    @Override
    public void noNetWork() {
        iReceivableAddBankView.hideLoading();
        iReceivableAddBankView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iReceivableAddBankView.hideLoading();
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iReceivableAddBankView.hideLoading();
        // A fee or bind reply with a status other than 200 falls to the last else and reaches
        // showError.
        if ("91".equals(mesId) && errcode == 200) {
            // msg 为绑卡手续费
            iReceivableAddBankView.getBindCardDebitAmount(errmsg);
        } else if ("92".equals(mesId)) {
            // 视图按 code 处理（200 弹验证码框，其余提示）
            iReceivableAddBankView.sendPhoneCodeSucceful(errcode, errmsg);
        } else if ("35".equals(mesId) && errcode == 200) {
            // msg 为新卡 id
            iReceivableAddBankView.bindSucceful(errmsg);
        } else if ("93".equals(mesId)) {
            // A failed payment gets its own view call with errmsg instead of going through the
            // generic error path.
            if (errcode == 200) {
                iReceivableAddBankView.payMemberVIPSuccessful();
            } else {
                iReceivableAddBankView.payMemberVIPFail(errmsg);
            }
        } else {
            iReceivableAddBankView.showError(errcode, errmsg);
        }
    }
}
