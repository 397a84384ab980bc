/*
 * Sends the user id to ConstantsUrls.SubmitlivingstatUrl through OkhttpUtil.postGetClass and asks
 * for a FaceInfoBean reply. The caller's callback and reqcode are passed along unchanged, so the
 * caller tells this reply apart by its reqcode.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.FaceInfoBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ISubmitLivingStateBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SubmitLivingStateImpl implements ISubmitLivingStateBiz{
    @Override
    public void getLivingState(Context context, INetWorkCallBack callBack, String userId, String reqcode) {
        Map<String,Object> map=new HashMap<>();
        // This is the only request parameter. A null userId still goes into the map, because
        // HashMap accepts null values.
        map.put("userId",userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.SubmitlivingstatUrl,map, FaceInfoBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack,reqcode);
    }
}
