/*
 * Submits identity-card details in one request. postIDInfo copies its twelve string arguments into
 * a map under the server's field names and posts it to the SubmitIDCard endpoint, expecting a
 * StatusBean back through callBack.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IIDCardInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class IDCardIpml implements IIDCardInfoBiz {
    @Override
    public void postIDInfo(Context context, INetWorkCallBack callBack, String back, String cardAddr, String cardAuth, String cardPeriod,
                           String front, String sessionKey, String userBirth, String userCard, String userId,
                           String userName, String userSex, String userNation) {
        Map<String, Object> params = new HashMap<>();
        params.put("back", back);
        params.put("cardAddr", cardAddr);
        params.put("cardAuth", cardAuth);
        params.put("cardPeriod", cardPeriod);
        params.put("front", front);
        // The argument is named sessionKey but the server field is sessionId, so keep this key if
        // the parameter is renamed.
        params.put("sessionId", sessionKey);
        params.put("userBirth", userBirth);
        params.put("userCard", userCard);
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("userSex", userSex);
        params.put("userNation", userNation);
        // Unlike most calls in this package, the tag here is the fixed value "8" rather than one
        // supplied by the caller.
        OkhttpUtil.postGetClass(context, ConstantsUrls.SubmitIDCard, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "8");
    }
}
