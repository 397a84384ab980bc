/*
 * Two borrowing requests send the same pair of values, bank card id and user id, to different
 * endpoints: BorrowingMoneyUrl and BorrowingMoneyAwdagainUrl. Both name StatusBean as the result
 * class and pass jhVer through.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IBorrowingMoneyBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BorrowingImpl implements IBorrowingMoneyBiz {
    @Override
    public void postBorrowing(Context context, INetWorkCallBack iNetWorkCallBack, String bankId, String userId, String jhVer) {
        Map<String, Object> map = new HashMap<>();
        // The bankId parameter is sent under the key bankCardId, the same key the second method
        // uses.
        map.put("bankCardId", bankId);
        map.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BorrowingMoneyUrl, map, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, jhVer);
    }

    @Override
    public void postBorrowingAwdagain(Context context, INetWorkCallBack iNetWorkCallBack, String bankCardId, String userId, String jhVer) {
        Map<String, Object> map = new HashMap<>();
        // The keys are the same as in postBorrowing; only the endpoint differs.
        map.put("bankCardId", bankCardId);
        map.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BorrowingMoneyAwdagainUrl, map, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, jhVer);
    }
}
