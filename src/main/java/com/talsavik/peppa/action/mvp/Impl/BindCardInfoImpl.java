/*
 * Requests bind-card info from addbankcardUrl with BindCardInfoBean as the result class, handing
 * jhVer and the callback through.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.BindCardInfoBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IBindCardInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

import static utils.OkhttpUtil.GetUrlMode.NORMAL;

public class BindCardInfoImpl implements IBindCardInfoBiz {
    @Override
    public void postBindCardInfo(Context context, INetWorkCallBack iNetWorkCallBack, String jhVer) {
        // The map is left empty but non-null, so the request is made with no parameters.
        Map<String, Object> map = new HashMap<>();

        OkhttpUtil.postGetClass(context, ConstantsUrls.addbankcardUrl, map, BindCardInfoBean.class, NORMAL, iNetWorkCallBack, jhVer);
    }
}
