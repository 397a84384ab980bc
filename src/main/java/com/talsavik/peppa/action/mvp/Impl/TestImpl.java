/*
 * Holds two requests whose URL comes from the caller. getTest reads the reply as an array of
 * TestBean through getArrayClass, and getTest2 reads a single TestB2 through getClass in NORMAL
 * mode.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.TestB2;
import com.talsavik.peppa.action.bean.TestBean;
import com.talsavik.peppa.action.mvp.iBiz.ITest;

import utils.ICallBack;
import utils.OkhttpUtil;

public class TestImpl implements ITest {
    
    @Override
    public void getTest(Context mActivity, String url, ICallBack callBack,
                        OkhttpUtil.GetUrlMode getUrlMode) {
        // Unlike the other request classes here, this one takes an ICallBack instead of an
        // INetWorkCallBack. It also passes the empty strings and the true flag to getArrayClass as
        // fixed literals.
        OkhttpUtil.getArrayClass(mActivity, url, "",
                TestBean.class,true, "", getUrlMode, callBack, "");
    }

    @Override
    public void getTest2(Context mActivity, String url, ICallBack callBack) {
        OkhttpUtil.getClass(mActivity, url, TestB2.class,OkhttpUtil.GetUrlMode.NORMAL , callBack, "");
    }
    
    
}
