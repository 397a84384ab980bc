/*
 * Posts a share ID with the phone numbers it went to, and reads the reply as StatusBean with the
 * mode fixed at NORMAL and an empty tag.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IShareContactsBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ShareContactsImpl implements IShareContactsBiz {
    @Override
    public void postShareContacts(Context mContext, INetWorkCallBack callBack, String phoneNos, String shareId) {
        Map<String, Object> params = new HashMap<>();
        // Several numbers travel in this one string field; no joining or splitting happens here.
        params.put("phoneNos", phoneNos);
        params.put("shareId", shareId);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.ShareListsUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
