/*
 * Asks whether the user can bind a card. Loading is shown before the request and hidden on every
 * reply path. A BindCardInfoBean reply goes to the view, and errors and no-network are reported.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.BindCardInfoBean;
import com.talsavik.peppa.action.mvp.Impl.BindCardInfoImpl;
import com.talsavik.peppa.action.mvp.iBiz.IBindCardInfoBiz;
import com.talsavik.peppa.action.mvp.view.INoBindCardView;

import utils.INetWorkCallBack;

/**
 * 未绑卡页：查询能否绑卡及持卡人姓名。
 */
public class NoBindBandCardPresenter extends INetWorkCallBack {
    Context context;
    IBindCardInfoBiz iBindCardInfoBiz;
    INoBindCardView iNoBindCardView;

    public NoBindBandCardPresenter(Context context, INoBindCardView iNoBindCardView) {
        this.context = context;
        iBindCardInfoBiz = new BindCardInfoImpl();
        this.iNoBindCardView = iNoBindCardView;
    }

    public void bindCardInfo() {
        // Loading is shown here, so each callback below has to hide it.
        iNoBindCardView.showLoading();
        iBindCardInfoBiz.postBindCardInfo(context, this, "50");
    }

    @Override
    public void noNetWork() {
        iNoBindCardView.hideLoading();
        iNoBindCardView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iNoBindCardView.hideLoading();
        // Other tags only hide loading.
        if (tag == BindCardInfoBean.class) {
            iNoBindCardView.getUserBindCradSucceful((BindCardInfoBean) data);
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iNoBindCardView.hideLoading();
        iNoBindCardView.showError(errcode, errmsg);
    }
}
