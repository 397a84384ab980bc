/*
 * Posts a request with a null parameter map to ConstantsUrls.GetSaveAndNextUrl. The reply is read
 * as a NextInfoBean in NORMAL mode, with an empty reqcode.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.NextInfoBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IUserInfoBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserInfoImpl implements IUserInfoBiz {
    @Override
    public void getSaveNextInfo(Context context, INetWorkCallBack callBack) {
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetSaveAndNextUrl, null, NextInfoBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack,"");
    }
}
