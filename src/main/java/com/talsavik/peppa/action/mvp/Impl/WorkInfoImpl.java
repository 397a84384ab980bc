/*
 * Posts the user id to ConstantsUrls.GetWorkInfoUrl and reads the reply as a WorkInfoBean in
 * NORMAL mode.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.WorkInfoBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IWorkInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WorkInfoImpl implements IWorkInfoBiz {

    @Override
    public void getWorkInfo(Context context, INetWorkCallBack callBack, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // The reqcode is fixed at "11" rather than supplied by the caller.
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetWorkInfoUrl, map, WorkInfoBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "11");
    }
}
