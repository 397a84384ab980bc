/*
 * Feeds test data to ITestView through two requests on TestImpl, with the presenter as their
 * ICallBack. Success handlers route on the tag class: a TestBean tag carries an ArrayList of
 * TestBean, a TestB2 tag a single TestB2. Initial and pull-down results replace the view's data,
 * while pull-up only appends TestBean lists; errors and no-network events are ignored.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.TestB2;
import com.talsavik.peppa.action.bean.TestBean;
import com.talsavik.peppa.action.mvp.Impl.TestImpl;
import com.talsavik.peppa.action.mvp.iBiz.ITest;
import com.talsavik.peppa.action.mvp.view.ITestView;

import java.util.ArrayList;

import utils.ICallBack;
import utils.OkhttpUtil;

public class TestPresenter implements ICallBack{
    private ITestView iTestView;
    private Context context;
    private ITest iTest;

    public TestPresenter(Context context, ITestView iTestView) {
        this.context=context;
        this.iTest=new TestImpl();
        this.iTestView=iTestView;
    }

    public void getData(String pageNumber, OkhttpUtil.GetUrlMode mode){
        iTest.getTest(context,pageNumber,this,mode);
    }

	@Override
	public void noNetWork() {
		
	}

	
	@Override
	public <T> void onSuccess(T data, Class tag) {
		// These are two separate ifs rather than else-if, but a tag can match at most one, so at
		// most one view method runs.
		if (tag == TestBean.class) {
			ArrayList<TestBean> testBeans=(ArrayList<TestBean>) data;
			iTestView.getData(testBeans);
		}
		if (tag == TestB2.class) {
			TestB2 testBeans=(TestB2) data;
			iTestView.getData2(testBeans);
		}
		
	}

	@Override
	public void onError(int errcode, String errmsg, Class tag,String mesId) {
		
	}

	@Override
	public <T> void onPullDownSuccess(T data, Class tag) {
		if (tag == TestBean.class) {
			ArrayList<TestBean> testBeans=(ArrayList<TestBean>) data;
			iTestView.getData(testBeans);
		}
		if (tag == TestB2.class) {
			TestB2 testBeans=(TestB2) data;
			iTestView.getData2(testBeans);
		}
	}

	@Override
	public <T> void onPullUpSuccess(T data, Class tag) {
		// A TestB2 pull-up result matches nothing here and is dropped.
		if (tag == TestBean.class) {
			ArrayList<TestBean> testBeans=(ArrayList<TestBean>) data;
			iTestView.addDatas(testBeans);
		}
	}

	public void getTwoTest(String pageNumber) {
		iTest.getTest2(context,pageNumber,this);
	}


}
