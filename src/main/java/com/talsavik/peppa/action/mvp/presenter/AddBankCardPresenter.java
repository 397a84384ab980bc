/*
 * Presenter for the add-bank-card screen. It builds its three business objects, forwards card
 * lookups, binding, code sending and borrowing to them, and passes itself as the network callback
 * for each. Each request carries a fixed tag string, and onError branches on that tag to choose
 * how the view reacts. onSuccess only hides the loading indicator, so every screen-specific
 * outcome goes through onError, including code 200 for a completed bind.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.mvp.Impl.BankSelectImpl;
import com.talsavik.peppa.action.mvp.Impl.BindCardImpl;
import com.talsavik.peppa.action.mvp.Impl.BorrowingImpl;
import com.talsavik.peppa.action.mvp.iBiz.IBankSelectBiz;
import com.talsavik.peppa.action.mvp.iBiz.IBindCardBiz;
import com.talsavik.peppa.action.mvp.iBiz.IBorrowingMoneyBiz;
import com.talsavik.peppa.action.mvp.view.IAddBankView;

import utils.INetWorkCallBack;

public class AddBankCardPresenter extends INetWorkCallBack {
    Context context;
    IAddBankView iAddBankView;
    IBindCardBiz iBindCardBiz;
    IBankSelectBiz iBankSelectBiz;
    IBorrowingMoneyBiz iBorrowingMoneyBiz;

    public AddBankCardPresenter(Context context, IAddBankView iAddBankView) {
        this.context = context;
        iBindCardBiz = new BindCardImpl();
        iBankSelectBiz = new BankSelectImpl();
        this.iAddBankView = iAddBankView;
        iBorrowingMoneyBiz = new BorrowingImpl();
    }

    /**
     * Tag "36" has no branch of its own in onError, so a reply to this request only shows a toast.
     */
    public void getBankSelect(String data) {
        iAddBankView.showLoading();
        iBankSelectBiz.getBankSelect(context, this,data,"36");
    }

    public void bindCard(String bankNo, String bankName, String phone) {
        iAddBankView.showLoading();
        iBindCardBiz.toBindCard(context, this, bankNo, bankName, phone,"35");
    }

    /**
     * This shares tag "92" with sendFourPhoneCodeAddBank, so onError cannot tell which of the two
     * replied.
     */
    public void sendPhoneCodeAddBank(String bankNo, String phone) {
        iAddBankView.showLoading();
        //调用发送验证码接口
        iBindCardBiz.sendPhoneCodeAddBank(context, this, bankNo, phone, "92");
    }

    public void sendFourPhoneCodeAddBank(String bankNo, String bankName, String cardID, String phone) {
        iAddBankView.showLoading();
        //调用发送验证码接口
        iBindCardBiz.sendFourPhoneCodeAddBank(context, this, bankNo, bankName, cardID, phone, "92");
    }

    /**
     * Unlike bindCard, this shows no loading indicator. It reuses tag "35", so its reply goes
     * through the same bind branch.
     */
    public void fourBindCard(String bankNo, String bankName, String idCard, String phone, String code) {
        iBindCardBiz.tofourBindCard(context, this, bankNo, bankName, idCard, phone, code, "35");
    }

    public void borrowingMoney(String userId, String bankId) {
        iBorrowingMoneyBiz.postBorrowing(context, this, userId, bankId, "37");
    }

    /**
     * The indicator is hidden before no-network is reported, so a pending request's spinner does
     * not stay up.
     */
    @Override
    public void noNetWork() {
        iAddBankView.hideLoading();
        iAddBankView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class aClass) {
        iAddBankView.hideLoading();
    }


    @Override//按请求标记分别处理返回结果
    public void onError(int code, String errorMsg, Class c, String updateTag) {
        iAddBankView.hideLoading();
        // Tag "35" covers both bindCard and fourBindCard. Code 200 means the card was bound, with
        // the message in errorMsg; any other code only shows a toast.
        if (updateTag.equals("35")) {
            if (code == 200) {
                iAddBankView.bindSucceful(errorMsg);
            } else {
                iAddBankView.showToast(errorMsg);
            }
        } else if (updateTag == "37") {
            iAddBankView.todoWebDialog();
            iAddBankView.showToast(errorMsg);
        } else if (updateTag == "92") {
            iAddBankView.sendPhoneCodeSucceful(code, errorMsg);
            iAddBankView.showToast(errorMsg);
        } else {
            iAddBankView.showToast(errorMsg);
        }
    }
}
