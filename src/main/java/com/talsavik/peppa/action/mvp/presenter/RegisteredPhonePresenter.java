/*
 * Decides whether a phone number goes to login or to registration. toVerPhone sends the check
 * through RegisteredImpl with this presenter as the callback. The answer comes back as a status
 * code in onError rather than as data in onSuccess. onError then hides loading and sends the view
 * to login, to registration or to an error display.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.mvp.Impl.RegisteredImpl;
import com.talsavik.peppa.action.mvp.iBiz.IRegistered;
import com.talsavik.peppa.action.mvp.view.IRegisterOrLoginView;
import com.talsavik.peppa.action.utils.UpdateUtils;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 手机号入口：已注册去登录，未注册去注册。
 * VerifyPhoneNumber 回 200 表示已注册，100002 表示未注册（与找回密码第一步同一接口同一约定）。
 */
public class RegisteredPhonePresenter extends INetWorkCallBack {
    /**
     * Status code for an unregistered number; any code other than this one and 200 is shown as an
     * error.
     */
    static final int PHONE_UNREGISTERED = 100002;
    Context context;
    IRegistered iRegistered;
    IRegisterOrLoginView iRegisterOrLoginView;

    public RegisteredPhonePresenter(Context context, IRegisterOrLoginView iRegisterOrLoginView) {
        this.context = context;
        iRegistered = new RegisteredImpl();
        this.iRegisterOrLoginView = iRegisterOrLoginView;
    }

    /**
     * Sends the check with the app version name and tag "2". No loading indicator is shown here,
     * but every callback hides one.
     */
    public void toVerPhone(String phone) {
        // Impl 参数顺序为 (jhVer, userMob, tag)
        iRegistered.toVerifyPhoneNumber(context, OkhttpUtil.GetUrlMode.NORMAL, this,
                UpdateUtils.getVersionName(context), phone, "2");
    }

    @Override
    public void noNetWork() {
        iRegisterOrLoginView.hideLoading();
        iRegisterOrLoginView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iRegisterOrLoginView.hideLoading();
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iRegisterOrLoginView.hideLoading();
        // Code 200 is the registered case here, so it leads to login rather than to an error.
        if (errcode == 200) {
            iRegisterOrLoginView.toLogin();
        } else if (errcode == PHONE_UNREGISTERED) {
            iRegisterOrLoginView.toRegister();
        } else {
            iRegisterOrLoginView.showError(errcode, errmsg);
        }
    }
}
