/*
 * Requests bank card info for a user by sending jhVer, userId and type to BankInfoUrl, with
 * BankCardInfoListBean as the result class.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IBankCardInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

import static utils.OkhttpUtil.GetUrlMode.NORMAL;

public class BankCardInfoImpl implements IBankCardInfoBiz {

    @Override
    public void getBinkInfo(Context context, INetWorkCallBack iNetWorkCallBack, String jhVer, String userId,String type,String tag) {
        Map<String, Object> map = new HashMap<>();
        map.put("jhVer", jhVer);
        map.put("userId", userId);
        map.put("type",type);
        // Unlike most calls here, jhVer travels inside the map and the separate tag argument fills
        // the final slot; swapping the two changes the request.
        OkhttpUtil.postGetClass(context, ConstantsUrls.BankInfoUrl, map, BankCardInfoListBean.class, NORMAL, iNetWorkCallBack, tag);
    }
}
