/*
 * Posts a mobile number and a verification code, under the keys userMob and verCode, to the
 * ModpwdpreUrl endpoint; since modpwdpre returns nothing, the StatusBean reply goes to callBack,
 * and the call always uses NORMAL mode with an empty tag.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IMobpwdpreBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class IMobpwdpreImpl implements IMobpwdpreBiz {
    @Override
    public void modpwdpre(Context context, INetWorkCallBack callBack, String userMob, String verCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userMob", userMob);
        params.put("verCode", verCode);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ModpwdpreUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
