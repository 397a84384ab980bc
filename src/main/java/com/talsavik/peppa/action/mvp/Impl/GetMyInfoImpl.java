/*
 * Sends the user id to GetMyInfos with GetMyUserInfo as the result class; the outcome reaches the
 * caller only through the callback.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.GetMyUserInfo;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IGetMyInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

import static utils.OkhttpUtil.GetUrlMode.NORMAL;

public class GetMyInfoImpl implements IGetMyInfoBiz {
    @Override
    public void getMyInfos(Context context, INetWorkCallBack iNetWorkCallBack, String userId) {
        Map<String,Object> map = new HashMap<>();
        map.put("userId",userId);
        // The last argument is empty because this method takes no version value.
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetMyInfos,map, GetMyUserInfo.class, NORMAL,iNetWorkCallBack,"");
    }
}
