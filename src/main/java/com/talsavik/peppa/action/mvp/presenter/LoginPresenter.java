/*
 * Sends a password login and reports the outcome. Success is recognised in onError as status 200
 * with message id "100", and that reply's errmsg is passed to the view as the login result. Any
 * other status or message id goes to loginError with the message text.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.mvp.Impl.LoginImpl;
import com.talsavik.peppa.action.mvp.iBiz.ILoginBiz;
import com.talsavik.peppa.action.mvp.view.ILoginView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 密码登录。LoginImpl 固定用 tag "100"，成功为 onError(200, token)。
 */
public class LoginPresenter extends INetWorkCallBack {
    Context context;
    ILoginBiz iLoginBiz;
    ILoginView iLoginView;

    public LoginPresenter(Context context, ILoginView iLoginView) {
        this.context = context;
        iLoginBiz = new LoginImpl();
        this.iLoginView = iLoginView;
    }

    public void login(String userMob, String md5Pwd) {
        // Takes the password already hashed, as md5Pwd, and always requests in NORMAL mode.
        iLoginBiz.login(context, OkhttpUtil.GetUrlMode.NORMAL, this, userMob, md5Pwd, "");
    }

    @Override
    public void noNetWork() {
        iLoginView.hideLoading();
        iLoginView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        // Only hides loading; no data reply is forwarded to the view.
        iLoginView.hideLoading();
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iLoginView.hideLoading();
        if (errcode == 200 && "100".equals(mesId)) {
            iLoginView.LoginSuccessful(errmsg);
        } else {
            iLoginView.loginError(errmsg);
        }
    }
}
