/*
 * Backs a personal info update screen: it fetches two selection lists, looks up ID card details
 * and submits the ID card form. Both selection fetches go to the same SelectInfoImpl and both
 * yield a ChooseSelectBean, so each passes its own anonymous callback to route its result to
 * getScrollSelectData or getMarrySelectData. ID card lookup and submission use the presenter
 * itself as callback, and submission outcomes arrive through onError.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.IDCardInfoBean;
import com.talsavik.peppa.action.mvp.Impl.GetIDCardInfoImpl;
import com.talsavik.peppa.action.mvp.Impl.ReputationsImpl;
import com.talsavik.peppa.action.mvp.Impl.SelectInfoImpl;
import com.talsavik.peppa.action.mvp.Impl.SubbitPersonImpl;
import com.talsavik.peppa.action.mvp.iBiz.IGetIDCardInfoBiz;
import com.talsavik.peppa.action.mvp.iBiz.IReputations;
import com.talsavik.peppa.action.mvp.iBiz.ISelectInfoBiz;
import com.talsavik.peppa.action.mvp.iBiz.ISubmitPersonBiz;
import com.talsavik.peppa.action.mvp.view.IUpdateView;

import utils.INetWorkCallBack;

public class UpdateInfoPresenter extends INetWorkCallBack {

	private Context context;

	ISelectInfoBiz iSelectInfoBiz;
	IUpdateView iUpdateView;
	IGetIDCardInfoBiz iGetIDCardInfoBiz;
	IReputations iReputations;
	ISubmitPersonBiz iSubmitPersonBiz;

	public UpdateInfoPresenter(Context context, IUpdateView iUpdateView) {
		this.context = context;
		iSelectInfoBiz = new SelectInfoImpl();
		this.iUpdateView = iUpdateView;
		iGetIDCardInfoBiz = new GetIDCardInfoImpl();
		iSubmitPersonBiz = new SubbitPersonImpl();
		iReputations = new ReputationsImpl();
	}
	public void getSelectInfoScroll() {
		// The two string arguments differ from those in getSelectInfoMarry and are passed
		// unchanged; errors from this fetch always reach showError.
		iSelectInfoBiz.setInfo(context,new INetWorkCallBack() {
			@Override
			public <T> void onSuccess(T data, Class tag) {
				iUpdateView.hideLoading();
				if (tag == ChooseSelectBean.class) {
					ChooseSelectBean chooseSelectBean = (ChooseSelectBean) data;
					iUpdateView.getScrollSelectData(chooseSelectBean);
				}
			}
			@Override
			public void noNetWork() {
			}
			@Override
			public void onError(int errcode, String errmsg, Class tag,String mesId) {
				iUpdateView.hideLoading();
				iUpdateView.showError(errcode, errmsg);
			}
		}, "100000", "6");

	}
	public void getSelectInfoMarry() {
		iSelectInfoBiz.setInfo(context,new INetWorkCallBack() {
			@Override
			public <T> void onSuccess(T data, Class tag) {
				iUpdateView.hideLoading();
				if (tag == ChooseSelectBean.class) {
					ChooseSelectBean chooseSelectBean = (ChooseSelectBean) data;
					iUpdateView.getMarrySelectData(chooseSelectBean);
				}
			}
			@Override
			public void noNetWork() {
			}
			@Override
			public void onError(int errcode, String errmsg, Class tag,String mesId) {
				iUpdateView.hideLoading();
				iUpdateView.showError(errcode, errmsg);
			}
		}, "100001", "7");
	}

	@Override
	public void noNetWork() {

	}

	@Override
	public <T> void onSuccess(T data, Class tag) {
		// Loading is hidden for any success, but only an IDCardInfoBean tag reaches the view.
		iUpdateView.hideLoading();
		if (tag == IDCardInfoBean.class) {
			IDCardInfoBean info = (IDCardInfoBean) data;
			iUpdateView.getIDCardInfo(info);
		}

	}

	@Override
	public void onError(int errcode, String errmsg, Class tag,String mesId) {
		iUpdateView.hideLoading();
		// Errors under any other tag only hide the loading indicator and are not shown.
		if (mesId.equals("10")) {
			// Code 200 is the submit's success: postSubmitOK runs first, then the server message
			// is still shown through showError.
			if (errcode == 200) {
				iUpdateView.postSubmitOK();
				iUpdateView.showError(errcode, errmsg);
			} else {
				iUpdateView.showError(errcode, errmsg);
			}
		}
	}

	public void getIDCardInfo(String CardNo) {
		iGetIDCardInfoBiz.getIDInfo(context, this, CardNo);
	}

	public void postProblom(String firstClassId, String secondClassId, String content, String pics, String uid) {
	}

	public void postIDCard(String IdName, String IDNo, String IdValidDate, String TermOfValidity, String CardFace,
			String CardBack, String CardPerson, String uid, String Nation) {
		// The submit is tagged "10" so that onError can tell its outcome apart.
		iSubmitPersonBiz.postUserInfo(context, this, IdName, IDNo, IdValidDate, TermOfValidity, CardFace, CardBack,
				"10", CardPerson, uid, Nation);
	}

}
