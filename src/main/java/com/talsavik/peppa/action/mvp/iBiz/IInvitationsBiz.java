/*
 * Declares one request that takes an askId and a reqcode.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IInvitationsBiz {

    void getInvitations(Context context, INetWorkCallBack callBack, String askId, String reqcode);

}
