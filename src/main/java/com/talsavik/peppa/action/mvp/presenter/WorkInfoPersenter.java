/*
 * Loads and submits a work info form, reporting to IWorkInfoView. Three requests share the
 * presenter as callback: getDatas fetches saved work info, getSelectWork fetches a selection list
 * and postWorkInfo submits the form with tag "13". Successes route by tag class, and submit
 * results return through onError.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.WorkInfoBean;
import com.talsavik.peppa.action.mvp.Impl.SelectInfoImpl;
import com.talsavik.peppa.action.mvp.Impl.SubmitCareerImpl;
import com.talsavik.peppa.action.mvp.Impl.WorkInfoImpl;
import com.talsavik.peppa.action.mvp.iBiz.ISelectInfoBiz;
import com.talsavik.peppa.action.mvp.iBiz.ISubmitCareerBiz;
import com.talsavik.peppa.action.mvp.iBiz.IWorkInfoBiz;
import com.talsavik.peppa.action.mvp.view.IWorkInfoView;

import utils.INetWorkCallBack;

public class WorkInfoPersenter extends INetWorkCallBack {
	Context context;
	IWorkInfoBiz iWorkInfoBiz;
	IWorkInfoView iWorkInfoView;
	ISelectInfoBiz iSelectInfoBiz;
	ISubmitCareerBiz iSubmitCareerBiz;

	public WorkInfoPersenter(Context context, IWorkInfoView iWorkInfoView) {
		this.context = context;
		iWorkInfoBiz = new WorkInfoImpl();
		this.iWorkInfoView = iWorkInfoView;
		iSelectInfoBiz = new SelectInfoImpl();
		iSubmitCareerBiz = new SubmitCareerImpl();
	}

	public void postWorkInfo(String TradingCategory, String TradeName, String TheAnnualIncomeLower,
			String TheAnnualSalaryUpper, String TheMonthSalaryLower, String TheMonthSalaryUpper,
			String HireWorkingTimeStart, String HireWorkingTimeEnd, String WorkingUnitName,
			String PostPhoneServiceProvider, String Province, String City, String Area) {
		iSubmitCareerBiz.postWorkInfo(context, this, TradingCategory, TradeName, TheAnnualIncomeLower,
				TheAnnualSalaryUpper, TheMonthSalaryLower, TheMonthSalaryUpper, HireWorkingTimeStart, HireWorkingTimeEnd,
				WorkingUnitName, PostPhoneServiceProvider, Province, City, Area, "13");
	}

	public void getSelectWork() {
		// Only one selection list is fetched here, so the ChooseSelectBean tag alone is enough to
		// route it, unlike UpdateInfoPresenter's two lists.
		iSelectInfoBiz.setInfo(context, this, "100003", "12");
	}

	public void getDatas(String uid) {

		iWorkInfoBiz.getWorkInfo(context, this, uid);
	}

	@Override
	public void noNetWork() {
		// Unlike the other presenters, a no-network event is passed on to the view after loading
		// is hidden.
		iWorkInfoView.hideLoading();
		iWorkInfoView.noNetWork();
	}

	@Override
	public <T> void onSuccess(T data, Class tag) {
		iWorkInfoView.hideLoading();
		if (tag == WorkInfoBean.class) {
			WorkInfoBean info = (WorkInfoBean) data;
			iWorkInfoView.setUI(info);
		}
		if (tag == ChooseSelectBean.class) {
			ChooseSelectBean chooseSelectBean = (ChooseSelectBean) data;
			iWorkInfoView.setWorkSelect(chooseSelectBean);
		}

	}

	@Override
	public void onError(int errcode, String errmsg, Class tag,String mesId) {
		iWorkInfoView.hideLoading();
		iWorkInfoView.showError(errcode, errmsg);
		// Every error is shown first, whatever its tag; code 200 then also calls commitOK, so a
		// 200 from any request counts as a commit.
		if(errcode==200){
			iWorkInfoView.commitOK();

		}
	}

	
}
