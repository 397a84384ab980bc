/*
 * Final step of password recovery: submits the phone number, the hashed password and the SMS code
 * with tag "26". onError decides the outcome. A 200 reply for tag "26" hands the token in errmsg
 * to the view; anything else triggers the view's failure hook and shows the message.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.mvp.Impl.RestPasswordImpl;
import com.talsavik.peppa.action.mvp.iBiz.IRestPasswordBiz;
import com.talsavik.peppa.action.mvp.view.IResetPasswordView;
import com.talsavik.peppa.action.utils.UpdateUtils;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 找回密码第三步：手机号 + 短信码重设密码，成功为 onError(200, token)。
 */
public class ResetPasswordPresenter extends INetWorkCallBack {
    Context context;
    IRestPasswordBiz iRestPasswordBiz;
    IResetPasswordView iResetPasswordView;

    public ResetPasswordPresenter(Context context, IResetPasswordView iResetPasswordView) {
        this.context = context;
        iRestPasswordBiz = new RestPasswordImpl();
        this.iResetPasswordView = iResetPasswordView;
    }

    /**
     * md5Pwd must already be hashed by the caller, since it is sent as given.
     */
    public void toResetPassword(String phone, String md5Pwd, String smsCode) {
        iResetPasswordView.showLoading();
        // Impl 参数顺序为 (jhVer, userMob, userPwd, verCode, tag)
        iRestPasswordBiz.restPassword(context, OkhttpUtil.GetUrlMode.NORMAL, this,
                UpdateUtils.getVersionName(context), phone, md5Pwd, smsCode, "26");
    }

    @Override
    public void noNetWork() {
        iResetPasswordView.hideLoading();
        iResetPasswordView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iResetPasswordView.hideLoading();
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iResetPasswordView.hideLoading();
        // Both conditions are needed, so a 200 reply without tag "26" is treated as failure.
        if (errcode == 200 && "26".equals(mesId)) {
            iResetPasswordView.resetPasswordOK(errmsg);
        } else {
            // The view's failure hook runs before the message is shown.
            iResetPasswordView.resetPasswordError();
            iResetPasswordView.showError(errcode, errmsg);
        }
    }
}
