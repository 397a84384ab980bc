/*
 * Holds two requests. getUserInfoList picks its endpoint from source and sends the app version
 * name, the user id and source. authDebitCard sends a task id and a user id and reads a
 * StatusBean. Each method passes its own fixed reqcode to OkhttpUtil.postGetClass.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.bean.UserInfoListBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IUserInfoListBiz;
import com.talsavik.peppa.action.utils.UpdateUtils;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserInfoListImpl implements IUserInfoListBiz {

    @Override
    public void getUserInfoList(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack, String userInfoUrl,
                                String userInfoTypeName, String AuthId,String source) {
        Map<String,Object> map=new HashMap<>();

        map.put("jhVer",UpdateUtils.getVersionName(context));
        map.put("userId",AuthId);
        map.put("source",source);
        String url=ConstantsUrls.UserInfoList;
        // Only the exact string "1" selects UserInfoList. Any other value selects PersondataList,
        // so source "2" goes to PersondataList. Calling equals on the literal means a null source
        // also falls to PersondataList and throws no NullPointerException.
        if( "1".equals(source) ){
            url=ConstantsUrls.UserInfoList;
        }else{
            url=ConstantsUrls.PersondataList;
        }
        // The URL mode comes from the caller, and the reqcode is fixed at "5".
        OkhttpUtil.postGetClass(context, url,map, UserInfoListBean.class, getUrlMode,
                callBack,"5");
    }
    @Override
    public void authDebitCard(Context context, INetWorkCallBack callBack, String taskId, String userId) {
        Map<String,Object> map=new HashMap<>();
        // This endpoint uses snake_case keys, task_id and user_id, while the other requests use
        // userId. The reqcode is fixed at "81".
        map.put("task_id",taskId);
        map.put("user_id",userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.AuthDebitCard,map, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack,"81");
    }
}
