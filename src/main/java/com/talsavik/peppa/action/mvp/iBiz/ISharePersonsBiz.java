/*
 * Contract for two paged share-list requests, each taking a page number, share code, URL mode and
 * callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ISharePersonsBiz {
    //请求分享成功朋友界面数据
    void getSharePersons(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String pageNum, String shareCode, OkhttpUtil.GetUrlMode getUrlMode, String updateTag);

    /**
     * Unlike getSharePersons, this takes a data string instead of a user id and adds a limit on
     * page size.
     */
    void getShareInvitationsList(Context context, INetWorkCallBack iNetWorkCallBack, String data, String pageNum, String limit, String shareCode, OkhttpUtil.GetUrlMode urlMode, String updateTag);
}
