/*
 * Loads the withdrawal page's information and submits a withdrawal, passing itself as the callback
 * for both. onSuccess tells the replies apart by bean class: MyMoneyBagWithDrawInfoBean fills the
 * screen, and MyMoneyBayWithDrawBean reports a completed withdrawal. Errors and no-network go to
 * the view after loading is hidden.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.MyMoneyBagWithDrawInfoBean;
import com.talsavik.peppa.action.bean.MyMoneyBayWithDrawBean;
import com.talsavik.peppa.action.mvp.Impl.WithDrawsImpl;
import com.talsavik.peppa.action.mvp.iBiz.IWithDrawsBiz;
import com.talsavik.peppa.action.mvp.view.IMyWithdrawView;

import utils.INetWorkCallBack;

/**
 * 零钱提现：提现页信息与提交提现，按返回的 bean 类型分发。
 */
public class MyWithdrawPresenter extends INetWorkCallBack {
    Context context;
    IWithDrawsBiz iWithDrawsBiz;
    IMyWithdrawView iMyWithdrawView;

    public MyWithdrawPresenter(Context context, IMyWithdrawView iMyWithdrawView) {
        this.context = context;
        iWithDrawsBiz = new WithDrawsImpl();
        this.iMyWithdrawView = iMyWithdrawView;
    }

    public void getMyMoneyBagWithdrawInfo() {
        // Tag "67"; the reply is expected as a MyMoneyBagWithDrawInfoBean.
        iWithDrawsBiz.getMyMoneyBagWithdrawInfo(context, this, "67");
    }

    /**
     * Tag "68". amount is sent as the caller's string, unchanged.
     */
    public void withdrawMyMoneyBag(String bankCode, String accountNo, String amount) {
        // Impl 参数顺序为 (accNo, bankCode, money, tag)
        iWithDrawsBiz.withdrawMyMoneyBag(context, this, accountNo, bankCode, amount, "68");
    }

    @Override
    public void noNetWork() {
        iMyWithdrawView.hideLoading();
        iMyWithdrawView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iMyWithdrawView.hideLoading();
        // The tag is compared by identity with each bean class. Any other tag only hides loading.
        if (tag == MyMoneyBagWithDrawInfoBean.class) {
            iMyWithdrawView.setUIData((MyMoneyBagWithDrawInfoBean) data);
        } else if (tag == MyMoneyBayWithDrawBean.class) {
            iMyWithdrawView.withdrawSuccessful((MyMoneyBayWithDrawBean) data);
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iMyWithdrawView.hideLoading();
        iMyWithdrawView.showError(errcode, errmsg);
    }
}
