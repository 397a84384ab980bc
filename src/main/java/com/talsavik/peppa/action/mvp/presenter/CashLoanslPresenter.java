/*
 * Presenter for the cash loan screen. It loads balance info and the user's bank cards, sends two
 * kinds of borrowing request, and acts as the callback for each. onSuccess routes WithDrawsBean
 * and BankCardInfoListBean replies to the view. onError branches on the request tag: "24" means no
 * card list, "22" shows the balance error, and the borrowing tags "37" and "88" treat code 200 as
 * a successful borrow.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.WithDrawsBean;
import com.talsavik.peppa.action.mvp.Impl.BankCardInfoImpl;
import com.talsavik.peppa.action.mvp.Impl.BorrowingImpl;
import com.talsavik.peppa.action.mvp.Impl.WithDrawsImpl;
import com.talsavik.peppa.action.mvp.iBiz.IBankCardInfoBiz;
import com.talsavik.peppa.action.mvp.iBiz.IBorrowingMoneyBiz;
import com.talsavik.peppa.action.mvp.iBiz.IWithDrawsBiz;
import com.talsavik.peppa.action.mvp.view.ICashLoanslView;
import com.talsavik.peppa.action.utils.UpdateUtils;

import utils.INetWorkCallBack;

public class CashLoanslPresenter extends INetWorkCallBack {
    Context context;
    IWithDrawsBiz iWithDrawsBiz;
    ICashLoanslView iCashLoanslView;
    IBorrowingMoneyBiz iBorrowingMoneyBiz;
    IBankCardInfoBiz iBankCardInfoBiz;


    public CashLoanslPresenter(Context context, ICashLoanslView iCashLoanslView) {
        this.context = context;
        iWithDrawsBiz = new WithDrawsImpl();
        this.iCashLoanslView = iCashLoanslView;
        iBankCardInfoBiz = new BankCardInfoImpl();
        iBorrowingMoneyBiz = new BorrowingImpl();
    }

    public void getMoneyInfo(String userId) {
        // Failures for tag "22" are reported in onError's "22" branch.
        iWithDrawsBiz.getMoneyInfo(context, this, userId, "22");
    }

    /**
     * The card list request carries tag "24", so any failure is shown as a missing list rather
     * than as an error message.
     */
    public void getBankInfoList(String userId, String platform){
        //获取列表
        iBankCardInfoBiz.getBinkInfo(context, this, UpdateUtils.getVersionName(context), userId, platform, "24");
    }

    /**
     * Tag "88" gets the same handling in onError as tag "37" from borrowingMoney.
     */
    public void borrowingMoneyAwdagain(String userId,String bank_card_id){
        //借钱
        iBorrowingMoneyBiz.postBorrowingAwdagain(context, this, userId, bank_card_id, "88");
    }

    @Override
    public void noNetWork() {
        iCashLoanslView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class aClass) {
        // Only the balance reply hides the loading indicator; a card list reply leaves it as it
        // was.
        if (aClass == WithDrawsBean.class) {
            WithDrawsBean bean = (WithDrawsBean) data;
            iCashLoanslView.setUIData(bean);
            iCashLoanslView.hideLoading();
        }
        if (aClass == BankCardInfoListBean.class) {
            BankCardInfoListBean bean = (BankCardInfoListBean) data;
            iCashLoanslView.getBankCardInfoList(bean);
        }
    }

    @Override
    public void onError(int code, String errorMsg, Class c, String updateTag) {
        if (updateTag.equals("24")) {
            iCashLoanslView.hideLoading();
            iCashLoanslView.noBnakInfoList();
        } else if (updateTag.equals("22")) {
            iCashLoanslView.showError(code, errorMsg);
            iCashLoanslView.hideLoading();
        } else if (updateTag.equals("37")) {
            // On code 200 the view is told the borrow succeeded, and the indicator is not hidden
            // here. Any other code shows the error and then hides the indicator.
            if (code == 200) {
                iCashLoanslView.getBorrwingSucceful();
            } else {
                iCashLoanslView.showError(code, errorMsg);
                iCashLoanslView.hideLoading();
            }
        } else if (updateTag.equals("88")) {
            if (code == 200) {
                iCashLoanslView.getBorrwingSucceful();
            } else {
                iCashLoanslView.showError(code, errorMsg);
                iCashLoanslView.hideLoading();
            }
        }
    }

    /**
     * This only delegates to the base class's pull-down handling.
     */
    @Override
    public <T> void onPullDownSuccess(T data, Class aClass) {
        super.onPullDownSuccess(data, aClass);
    }

    /**
     * Takes the same arguments as borrowingMoneyAwdagain but goes through postBorrowing with tag
     * "37".
     */
    public void borrowingMoney(String userId, String bank_card_id) {
        iBorrowingMoneyBiz.postBorrowing(context, this, userId, bank_card_id, "37");
    }
}
