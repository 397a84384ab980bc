/*
 * Posts two related contacts for a user in one request. Each contact's mobile, name and relation
 * travel under keys ending in 1 or 2, along with userId, to InsertUserContactListUrl. The
 * StatusBean reply reaches the caller through callBack under the caller's tag.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IInsertContactUserBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class InsertContactImpl implements IInsertContactUserBiz {
    @Override
    public void insertContactUser(Context context, INetWorkCallBack callBack, String relationMob1, String relationMob2, String relationName1, String relationName2, String relationShip1, String relationShip2, String userId, String tag) {
        Map<String, Object> params = new HashMap<>();
        // The numeric suffix pairs fields: relationMob1, relationName1 and relationShip1 describe
        // the same person, so swapping arguments mixes up the contacts.
        params.put("relationMob1", relationMob1);
        params.put("relationMob2", relationMob2);
        params.put("relationName1", relationName1);
        params.put("relationName2", relationName2);
        params.put("relationShip1", relationShip1);
        params.put("relationShip2", relationShip2);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.InsertUserContactListUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
