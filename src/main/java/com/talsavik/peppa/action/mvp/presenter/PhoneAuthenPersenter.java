/*
 * Sends three carrier-verification steps tagged "17", "18" and "19", and reads every outcome from
 * the status given to onError. Status 200 on any step means done. Status 100000, 100001 or 100004
 * tells the view which input to ask for next and shows the message as a toast. Any other code is
 * shown as an error.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.mvp.Impl.AuthenticationsImpl;
import com.talsavik.peppa.action.mvp.iBiz.IAuthenticationsBiz;
import com.talsavik.peppa.action.mvp.view.IPhoneAuthView;

import utils.INetWorkCallBack;

/**
 * 运营商认证：服务密码、短信验证码、查询密码三步。
 * 200 完成；100000 要短信码，100004 / 100001 要查询密码。
 */
public class PhoneAuthenPersenter extends INetWorkCallBack {
    Context context;
    IAuthenticationsBiz iAuthenticationsBiz;
    IPhoneAuthView iPhoneAuthView;

    public PhoneAuthenPersenter(Context context, IPhoneAuthView iPhoneAuthView) {
        this.context = context;
        iAuthenticationsBiz = new AuthenticationsImpl();
        this.iPhoneAuthView = iPhoneAuthView;
    }

    // Impl 参数顺序均为 (pwd, userId, tag)
    public void postPhone(String pwd, String userId) {
        iAuthenticationsBiz.getPhonePwd(context, this, pwd, userId, "17");
    }

    public void postYanZheng(String smsCode, String userId) {
        iAuthenticationsBiz.getPhoneSmnPwd(context, this, smsCode, userId, "18");
    }

    public void postChaXun(String queryPwd, String userId) {
        iAuthenticationsBiz.getChaXunPwd(context, this, queryPwd, userId, "19");
    }

    @Override
    public void noNetWork() {
        iPhoneAuthView.hideLoading();
        iPhoneAuthView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        // A data reply is ignored apart from hiding loading.
        iPhoneAuthView.hideLoading();
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iPhoneAuthView.hideLoading();
        // Only errcode is checked, not mesId, so a 200 from any of the three steps calls commitOK.
        if (errcode == 200) {
            iPhoneAuthView.commitOK();
        } else if (errcode == 100000 || errcode == 100001 || errcode == 100004) {
            iPhoneAuthView.getResultState(errcode);
            iPhoneAuthView.showToast(errmsg);
        } else {
            iPhoneAuthView.showError(errcode, errmsg);
        }
    }
}
