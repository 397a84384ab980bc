/*
 * Submits a password change and reports the outcome to IUptatePasswordView. onSuccess does
 * nothing; the result arrives through onError under tag "23", where code 200 passes the server
 * message to updateOK and any other code calls updateError and shows the message.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.mvp.Impl.ResetPwdImpl;
import com.talsavik.peppa.action.mvp.iBiz.IResetPwdBiz;
import com.talsavik.peppa.action.mvp.view.IUptatePasswordView;

import utils.INetWorkCallBack;

public class UpdatePasswordPresenter extends INetWorkCallBack {
	Context context;
	IResetPwdBiz iResetPwdBiz;
	IUptatePasswordView iUptatePasswordView;

	public UpdatePasswordPresenter(Context context, IUptatePasswordView iUptatePasswordView) {
		this.context = context;
		this.iResetPwdBiz = new ResetPwdImpl();
		this.iUptatePasswordView = iUptatePasswordView;
	}

	public void commint(String uid, String oldpassword, String newpassword) {
		iUptatePasswordView.showLoading();
		iResetPwdBiz.resetPwd(context, this, uid, oldpassword, newpassword, "23");
	}

	@Override
	public void noNetWork() {

	}

	@Override
	public <T> void onSuccess(T data, Class tag) {

	}

	@Override
	public void onError(int errcode, String errmsg, Class tag,String mesId) {
		// Loading is hidden for every error, but errors with other tags go no further.
		iUptatePasswordView.hideLoading();
		if (mesId.equals("23")) {
			if (errcode == 200) {
				iUptatePasswordView.updateOK(errmsg);
			} else {
				iUptatePasswordView.updateError();
				iUptatePasswordView.showError(errcode, errmsg);
			}
		}
	}

}
