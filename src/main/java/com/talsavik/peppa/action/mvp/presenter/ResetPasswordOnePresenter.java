/*
 * First step of password recovery: checks the phone number through MoberVerImpl with tag "1". The
 * view may continue only when the server answers 200 for that tag. The answer arrives as a status
 * code in onError, and onSuccess only hides loading.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.mvp.Impl.MoberVerImpl;
import com.talsavik.peppa.action.mvp.iBiz.IMoberVerBiz;
import com.talsavik.peppa.action.mvp.view.IMoberVerView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 找回密码第一步：手机号已注册（200）才继续发验证码。
 */
public class ResetPasswordOnePresenter extends INetWorkCallBack {
    Context context;
    IMoberVerBiz iMoberVerBiz;
    IMoberVerView iMoberVerView;

    public ResetPasswordOnePresenter(Context context, IMoberVerView iMoberVerView) {
        this.context = context;
        iMoberVerBiz = new MoberVerImpl();
        this.iMoberVerView = iMoberVerView;
    }

    /**
     * jhVer comes from the caller here, while the other presenters read the version name
     * themselves.
     */
    public void toMobberVer(String jhVer, String phone) {
        // MoberVerImpl 固定 tag "1"，最后一个参数不用
        iMoberVerBiz.toMoberVer(context, OkhttpUtil.GetUrlMode.NORMAL, this, jhVer, phone, "1");
    }

    @Override
    public void noNetWork() {
        iMoberVerView.hideLoading();
        iMoberVerView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iMoberVerView.hideLoading();
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iMoberVerView.hideLoading();
        // Any other code, the unregistered one included, is shown as an error and the flow stops.
        if (errcode == 200 && "1".equals(mesId)) {
            iMoberVerView.toConnutue();
        } else {
            iMoberVerView.showError(errcode, errmsg);
        }
    }
}
