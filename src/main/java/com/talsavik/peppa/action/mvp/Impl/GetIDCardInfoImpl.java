/*
 * Requests ID card details for a user from DetailUserInfo, with IDCardInfoBean as the result
 * class.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.IDCardInfoBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IGetIDCardInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

import static utils.OkhttpUtil.GetUrlMode.NORMAL;

public class GetIDCardInfoImpl implements IGetIDCardInfoBiz {
    @Override
    public void getIDInfo(Context context, INetWorkCallBack iNetWorkCallBack, String userId) {

        Map<String,Object> map = new HashMap<>();
        map.put("userId",userId);
        // The final argument is the fixed string "9" rather than a caller-supplied value, so every
        // call passes the same one.
        OkhttpUtil.postGetClass(context, ConstantsUrls.DetailUserInfo,map, IDCardInfoBean.class, NORMAL,iNetWorkCallBack,"9");
    }
}
