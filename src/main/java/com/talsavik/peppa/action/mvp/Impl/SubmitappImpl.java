/*
 * Builds the parameter map from a user id, a phone name and a memory name, then posts it to
 * ConstantsUrls.SubmitappUrl with OkhttpUtil.postGetClass. The reply is read as a StatusBean in
 * NORMAL mode.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ISubmitappBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SubmitappImpl implements ISubmitappBiz{
    @Override
    public void submitApp(Context context, INetWorkCallBack callBack, String userId, String phoneName, String memoryName, String reqcode) {
        // The method arguments are renamed for the server: phoneName is sent under the key phone
        // and memoryName under the key memory.
        HashMap<String,Object> map=new HashMap<>();
        map.put("userId",userId);
        map.put("phone",phoneName);
        map.put("memory",memoryName);
        OkhttpUtil.postGetClass(context, ConstantsUrls.SubmitappUrl, map, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack,reqcode);
    }
}
