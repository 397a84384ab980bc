/*
 * Loads membership price information and pays for membership with a chosen bank card. The price
 * reply arrives in onSuccess as a MemberVipInfoBean. The payment result arrives in onError as a
 * status, where 200 with message id "93" means paid. Every other status or id, including a failed
 * price request, is shown as a toast.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.MemberVipInfoBean;
import com.talsavik.peppa.action.mvp.Impl.MyMemberVipInfoImpl;
import com.talsavik.peppa.action.mvp.iBiz.IMemberVipInfoBiz;
import com.talsavik.peppa.action.mvp.view.IMyMemberCenterView;

import utils.INetWorkCallBack;

/**
 * 会员购买：会员价格信息，用所选银行卡支付（状态应答，tag "93"）。
 */
public class MyMemberVipInfoPresenter extends INetWorkCallBack {
    Context context;
    IMemberVipInfoBiz iMemberVipInfoBiz;
    IMyMemberCenterView iMyMemberCenterView;

    public MyMemberVipInfoPresenter(Context context, IMyMemberCenterView iMyMemberCenterView) {
        this.context = context;
        iMemberVipInfoBiz = new MyMemberVipInfoImpl();
        this.iMyMemberCenterView = iMyMemberCenterView;
    }

    public void getMemberVipInfo() {
        // Tag "94"; the reply is routed by its bean class.
        iMemberVipInfoBiz.getMemberVipInfo(context, this, "94");
    }

    public void payMemberVipInfo(String bankCardId) {
        // Tag "93"; the outcome is read in onError, not in onSuccess.
        iMemberVipInfoBiz.payMemberVipAmount(context, this, bankCardId, "93");
    }

    @Override
    public void noNetWork() {
        iMyMemberCenterView.hideLoading();
        iMyMemberCenterView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iMyMemberCenterView.hideLoading();
        if (tag == MemberVipInfoBean.class) {
            iMyMemberCenterView.getMemberVIPInfo((MemberVipInfoBean) data);
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iMyMemberCenterView.hideLoading();
        if (errcode == 200 && "93".equals(mesId)) {
            iMyMemberCenterView.payMemberVIPSuccessful();
        } else {
            // errmsg is shown as a toast, not through showError.
            iMyMemberCenterView.showToast(errmsg);
        }
    }
}
