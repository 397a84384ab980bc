/*
 * Sends device and login context (equipment number, app version, channel, IP, latitude, longitude
 * and terminal) as seven string fields. The two getIndexInfo overloads build identical maps and
 * expect a StatusBean via callBack; they differ only in how and where the request is sent.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.constants.ListEnum;
import com.talsavik.peppa.action.mvp.iBiz.IMainBiz;
import com.talsavik.peppa.action.utils.JieHuHttpUtils;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MainImpl implements IMainBiz {

    @Override
    public void getIndexInfo(Context context, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode mode, String equipNum, String jhVer, String loginChannel, String loginIp, String loginLati, String loginLong, String loginTerm, String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("equipNum", equipNum);
        params.put("jhVer", jhVer);
        params.put("loginChannel", loginChannel);
        params.put("loginIp", loginIp);
        params.put("loginLati", loginLati);
        params.put("loginLong", loginLong);
        params.put("loginTerm", loginTerm);
        OkhttpUtil.postGetClass(context, ConstantsUrls.Entrance, params, StatusBean.class, mode, callBack, tag);
    }

    /**
     * This overload lets the caller choose the URL and sends through JieHuHttpUtils.postUser with
     * ListEnum.ONE, instead of OkhttpUtil to the fixed Entrance endpoint. A change to the field
     * list must be made in both overloads to keep them in step.
     */
    @Override
    public void getIndexInfo(Context context, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode mode, String equipNum, String jhVer, String loginChannel, String loginIp, String loginLati, String loginLong, String loginTerm, String tag, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("equipNum", equipNum);
        params.put("jhVer", jhVer);
        params.put("loginChannel", loginChannel);
        params.put("loginIp", loginIp);
        params.put("loginLati", loginLati);
        params.put("loginLong", loginLong);
        params.put("loginTerm", loginTerm);
        JieHuHttpUtils.postUser(context, url, params, StatusBean.class, mode, callBack, tag, ListEnum.ONE);
    }
}
