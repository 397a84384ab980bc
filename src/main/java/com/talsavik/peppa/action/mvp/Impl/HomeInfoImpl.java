/*
 * Fetches home-page data from the server. Each method passes a fixed ConstantsUrls endpoint and a
 * response bean class to OkhttpUtil.postGetClass, with no parameter map, NORMAL mode and an empty
 * tag. Neither method returns anything, so any result reaches the caller only through callBack.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.HomePageBean;
import com.talsavik.peppa.action.bean.PhoneModelSelectBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IHomeInfoBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class HomeInfoImpl implements IHomeInfoBiz {

    @Override
    public void getHomePhoneModelInfo(Context context, INetWorkCallBack callBack) {
        OkhttpUtil.postGetClass(context, ConstantsUrls.HomePagePhonesd, null, PhoneModelSelectBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }

    @Override
    public void getHomeInfo(Context context, INetWorkCallBack callBack) {
        OkhttpUtil.postGetClass(context, ConstantsUrls.HomePageUrl, null, HomePageBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
