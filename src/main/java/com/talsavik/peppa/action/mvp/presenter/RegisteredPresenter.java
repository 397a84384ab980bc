/*
 * Drives registration: sendCode requests an SMS code and register submits the form, both through
 * one RegisteredImpl with this presenter as the callback. Each request carries a tag, "3" or "4",
 * that comes back as mesId. onError uses that tag to tell the two replies apart, since success of
 * either arrives there with code 200.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.mvp.Impl.RegisteredImpl;
import com.talsavik.peppa.action.mvp.iBiz.IRegistered;
import com.talsavik.peppa.action.mvp.view.IRegisteredView;
import com.talsavik.peppa.action.utils.UpdateUtils;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 注册：发短信验证码 (tag "3")、提交注册 (tag "4")。两者都回 StatusBean，成功为 onError(200, msg)，
 * 注册成功时 msg 为 token（同登录）。
 */
public class RegisteredPresenter extends INetWorkCallBack {
    /**
     * 注册短信模板；找回密码用 "10001"。
     */
    static final String REGISTER_TEMP_ID = "10000";
    /**
     * 风控拒绝（同反欺诈的未通过码）。
     */
    static final int CODE_BLACKLIST = 100006;
    Context context;
    IRegistered iRegistered;
    IRegisteredView iRegisteredView;

    public RegisteredPresenter(Context context, IRegisteredView iRegisteredView) {
        this.context = context;
        iRegistered = new RegisteredImpl();
        this.iRegisteredView = iRegisteredView;
    }

    public void sendCode(String phone) {
        iRegisteredView.showLoading();
        // Impl 参数顺序为 (tempId, userMob, tag)
        iRegistered.sendCode(context, OkhttpUtil.GetUrlMode.NORMAL, this, REGISTER_TEMP_ID, phone, "3");
    }

    /**
     * md5Pwd goes into the password field and inviteCode into the plainNum slot; verCode is sent
     * empty.
     */
    public void register(String phone, String smsCode, String md5Pwd, String inviteCode) {
        iRegisteredView.showLoading();
        // Impl 参数顺序为 (jhVer, loginTerm, plainNum, smsNum, userMob, userPwd, verCode, tag)
        iRegistered.toRegistered(context, OkhttpUtil.GetUrlMode.NORMAL, this, UpdateUtils.getVersionName(context),
                "android", inviteCode, smsCode, phone, md5Pwd, "", "4");
    }

    @Override
    public void noNetWork() {
        iRegisteredView.hideLoading();
        iRegisteredView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iRegisteredView.hideLoading();
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iRegisteredView.hideLoading();
        // The SMS reply is checked first, so any code on a "3" reply ends here, 100006 included.
        // The view learns whether the number was accepted (200), and the server message is shown
        // either way.
        if ("3".equals(mesId)) {
            iRegisteredView.isEffectivePhoneNumber(errcode == 200);
            iRegisteredView.showError(errcode, errmsg);
        } else if (errcode == 200 && "4".equals(mesId)) {
            iRegisteredView.registSuccessful(errmsg);
        } else if (errcode == CODE_BLACKLIST) {
            iRegisteredView.registBlacklist();
        } else {
            iRegisteredView.showError(errcode, errmsg);
        }
    }
}
