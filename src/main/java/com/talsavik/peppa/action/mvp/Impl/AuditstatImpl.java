/*
 * Sends the user id to ConstantsUrls.AuditstatappUrl, naming AudiStatBean as the result class and
 * passing the caller's callback through.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.AudiStatBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IAuditstatBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

import static utils.OkhttpUtil.GetUrlMode.NORMAL;

public class AuditstatImpl implements IAuditstatBiz {
    @Override
    public void auditstat(Context context, INetWorkCallBack iNetWorkCallBack, String userId) {
        Map<String,Object> map = new HashMap<>();
        map.put("userId",userId);
        // The last slot gets an empty string because this method takes no version value.
        OkhttpUtil.postGetClass(context, ConstantsUrls.AuditstatappUrl,map, AudiStatBean.class, NORMAL,iNetWorkCallBack,"");
    }
}
