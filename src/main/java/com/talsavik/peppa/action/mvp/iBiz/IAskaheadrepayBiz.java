/*
 * Declares one request that takes a password, a user image, a base64 string, a ticket id and a
 * reqcode.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAskaheadrepayBiz {
    void askaheadrepay(Context context, INetWorkCallBack callBack, String password, String userImage,
                       String base64One, String ER_TicketID, String reqcode);
}
