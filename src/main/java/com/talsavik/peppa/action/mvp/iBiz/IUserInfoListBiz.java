/*
 * Contract for loading a user's info list with URL mode and version, and for starting debit card
 * binding. Only the list call takes a tag.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IUserInfoListBiz {
    //获取个人信息list
    void getUserInfoList(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack iNetWorkCallBack, String userId, String platform, String version, String updateTag);

    //绑卡
    void authDebitCard(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String platform);

}
