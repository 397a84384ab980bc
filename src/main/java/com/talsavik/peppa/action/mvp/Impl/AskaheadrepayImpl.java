/*
 * Builds a four-entry map holding bank card id, repay amount, task id and user id, and sends it to
 * ConstantsUrls.AskaheadrepayUrl with IDArrayBean as the result class; the caller's callback
 * receives the outcome.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.IDArrayBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IAskaheadrepayBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

import static utils.OkhttpUtil.GetUrlMode.NORMAL;

public class AskaheadrepayImpl implements IAskaheadrepayBiz {
    @Override
    public void askaheadrepay(Context context, INetWorkCallBack iNetWorkCallBack, String bankCardId, String repayMoney, String taskId, String userId, String jhVer) {

        // All four values are put as given, so a null argument becomes a null entry in the map
        // rather than being dropped.
        Map<String,Object> map = new HashMap<>();
        map.put("bankCardId",bankCardId);
        map.put("repayMoney",repayMoney);
        map.put("taskId",taskId);
        map.put("userId",userId);

        OkhttpUtil.postGetClass(context, ConstantsUrls.AskaheadrepayUrl,map, IDArrayBean.class, NORMAL,iNetWorkCallBack,jhVer);
    }
}
