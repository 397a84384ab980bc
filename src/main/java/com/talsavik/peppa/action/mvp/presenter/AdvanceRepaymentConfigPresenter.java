/*
 * Presenter for the early-repayment screen that loads the repayment configuration, lists the
 * user's bank cards and submits an early repayment, using itself as the callback for all three.
 * onSuccess tells replies apart by result class rather than by tag, so each bean type maps to one
 * view method. onError shows every failure the same way, whatever its tag.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.IDArrayBean;
import com.talsavik.peppa.action.bean.RepaymentConfigBean;
import com.talsavik.peppa.action.mvp.Impl.AskaheadrepayImpl;
import com.talsavik.peppa.action.mvp.Impl.BankCardInfoImpl;
import com.talsavik.peppa.action.mvp.Impl.PrepaymentConfigurationPageImpl;
import com.talsavik.peppa.action.mvp.iBiz.IAskaheadrepayBiz;
import com.talsavik.peppa.action.mvp.iBiz.IBankCardInfoBiz;
import com.talsavik.peppa.action.mvp.iBiz.IPrepaymentConfigurationPageBiz;
import com.talsavik.peppa.action.mvp.view.IAdvanceRepaymentConfigView;
import com.talsavik.peppa.action.utils.UpdateUtils;

import utils.INetWorkCallBack;

public class AdvanceRepaymentConfigPresenter extends INetWorkCallBack {
    Context context;
    IPrepaymentConfigurationPageBiz iPrepaymentConfigBiz;
    IAdvanceRepaymentConfigView iAdvanceRepaymentConfigView;
    IAskaheadrepayBiz iAskaheadrepayBiz;
    IBankCardInfoBiz iBankCardInfoBiz;

    public AdvanceRepaymentConfigPresenter(Context context, IAdvanceRepaymentConfigView iAdvanceRepaymentConfigView) {
        this.context = context;
        iPrepaymentConfigBiz = new PrepaymentConfigurationPageImpl();
        this.iAdvanceRepaymentConfigView = iAdvanceRepaymentConfigView;
        iAskaheadrepayBiz = new AskaheadrepayImpl();
        iBankCardInfoBiz = new BankCardInfoImpl();
    }

    /**
     * The fixed "2" and the empty tag are sent as they are. The reply is recognised in onSuccess
     * by BankCardInfoListBean, not by its tag.
     */
    public void selectBankCard(String userId) {
        //获取卡列表
        iBankCardInfoBiz.getBinkInfo(context, this, UpdateUtils.getVersionName(context), userId, "2", "");
    }

    /**
     * onError does not inspect the "45" tag, so a failure here is shown like any other failure.
     */
    public void postHuanKuan(String repay_id,String amount,String debit_card_id,String user_id){
        iAskaheadrepayBiz.askaheadrepay(context,this,repay_id,amount,debit_card_id,user_id,"45");
    }

    /**
     * This sends an empty tag; a RepaymentConfigBean reply is handed to getAdvanceConfig.
     */
    public void getConfig(String user_id, String version) {
        iPrepaymentConfigBiz.prepaymentConfig(context, this, user_id, version, "");
    }

    @Override
    public void noNetWork() {
        iAdvanceRepaymentConfigView.hideLoading();
        iAdvanceRepaymentConfigView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class aClass) {
        iAdvanceRepaymentConfigView.hideLoading();
        // The three checks are separate ifs, but aClass is one class, so at most one branch runs
        // for each reply.
        if (aClass == RepaymentConfigBean.class) {
            RepaymentConfigBean bean = (RepaymentConfigBean) data;
            iAdvanceRepaymentConfigView.getAdvanceConfig(bean);
        }
        if (aClass == BankCardInfoListBean.class) {
            BankCardInfoListBean bean = (BankCardInfoListBean) data;
            iAdvanceRepaymentConfigView.getBankInfoList(bean);
        }
        if (aClass == IDArrayBean.class) {
            IDArrayBean bean = (IDArrayBean) data;
            iAdvanceRepaymentConfigView.posSuccessful(bean);
        }
    }

    @Override
    public void onError(int code, String errorMsg, Class c, String updateTag) {
        iAdvanceRepaymentConfigView.hideLoading();
        iAdvanceRepaymentConfigView.showError(code, errorMsg);
    }
}
