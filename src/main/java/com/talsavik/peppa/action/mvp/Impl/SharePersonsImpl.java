/*
 * Pages through share-related people for a user. getSharePersons posts page, pageSize and userId,
 * and getShareInvitationsList posts the same three plus a type to another URL. Both read the reply
 * as SharePersonsBean and take mode and tag from the caller, so one bean class serves both lists.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.SharePersonsBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ISharePersonsBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SharePersonsImpl implements ISharePersonsBiz {
    @Override
    public void getShareInvitationsList(Context mContext, INetWorkCallBack callBack, String type, String page,
                                        String pageSize, String userId, OkhttpUtil.GetUrlMode mode, String tag) {
        // page and pageSize arrive as strings and are sent unchanged; any paging arithmetic is
        // left to the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("userId", userId);
        params.put("type", type);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.Invitationsersons, params, SharePersonsBean.class, mode, callBack, tag);
    }

    @Override
    public void getSharePersons(Context mContext, INetWorkCallBack callBack, String page, String pageSize, String userId, OkhttpUtil.GetUrlMode mode, String tag) {
        Map<String, Object> params = new HashMap<>();

        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("userId", userId);

        // Uses the same reply class as the invitations list but a different URL constant.
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.SharePersonsUlrl, params, SharePersonsBean.class, mode, callBack, tag);
    }
}
