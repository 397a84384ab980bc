/*
 * Loads a user's invitation data by posting userId to GetShareUrl and mapping the reply onto
 * InvitationsBean; this endpoint constant differs from GetSharesUrls in ISharesListsImpl, even
 * though the names are close.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.InvitationsBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IInvitationsBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class InvitationsImpl implements IInvitationsBiz {

    @Override
    public void getInvitations(Context context, INetWorkCallBack callBack, String userId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetShareUrl, params, InvitationsBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
