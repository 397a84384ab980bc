/*
 * Posts a single "add" parameter to ConstantsUrls.appOcrLimitUrl and names AppOcrLimitBean as the
 * result class, leaving the outcome to the caller's callback.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.AppOcrLimitBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IAppOcrLimitBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AppOcrLimitImpl implements IAppOcrLimitBiz {

    @Override
    public void appOcrLimit(Context context, INetWorkCallBack iNetWorkCallBack, String add) {
        Map<String, Object> map = new HashMap<>();
        map.put("add", add);
        // An empty string fills the final slot because this method takes no version argument from
        // its caller.
        OkhttpUtil.postGetClass(context, ConstantsUrls.appOcrLimitUrl, map, AppOcrLimitBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, "");
    }
}
