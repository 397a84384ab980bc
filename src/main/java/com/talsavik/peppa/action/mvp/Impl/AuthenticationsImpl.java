/*
 * Groups three requests that each send one secret value plus the user id. They differ only in the
 * map key and the ConstantsUrls endpoint, and each names StatusBean as the result class. Each call
 * builds its own map, and nothing in this class ties one call to another or imposes an order.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IAuthenticationsBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AuthenticationsImpl implements IAuthenticationsBiz {

    @Override
    public void getPhonePwd(Context context, INetWorkCallBack iNetWorkCallBack, String Pwd, String userId, String jhVer) {
        // The Pwd argument goes under the key servicePwd for the Authentications endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("servicePwd", Pwd);
        map.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.Authentications, map, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, jhVer);
    }


    @Override
    public void getPhoneSmnPwd(Context context, INetWorkCallBack iNetWorkCallBack, String Pwd, String userId, String jhVer) {
        // The same kind of Pwd parameter, but sent as captcha to Authentications_Sms.
        Map<String, Object> map = new HashMap<>();
        map.put("captcha", Pwd);
        map.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.Authentications_Sms, map, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, jhVer);
    }


    @Override
    public void getChaXunPwd(Context context, INetWorkCallBack iNetWorkCallBack, String Pwd, String userId, String jhVer) {
        // Here the value is keyed queryPwd and goes to Authentications_Chaxun.
        Map<String, Object> map = new HashMap<>();
        map.put("queryPwd", Pwd);
        map.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.Authentications_Chaxun, map, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, jhVer);
    }
}
