/*
 * Requests the share-platform list for one user by posting userId to GetSharesUrls and having
 * OkhttpUtil map the reply onto SharePlatformOldBeans, with the caller's tag and callBack passed
 * straight through.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.SharePlatformOldBeans;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ISharesListsBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ISharesListsImpl implements ISharesListsBiz {

    @Override
    public void getShareLists(Context context, INetWorkCallBack callBack, String userId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetSharesUrls, params, SharePlatformOldBeans.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
