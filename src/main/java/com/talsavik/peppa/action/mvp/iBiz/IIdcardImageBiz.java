/*
 * Declares one request that sends a password, a user image, a base64 string and a ticket id.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 身份证结果接口
 */
public interface IIdcardImageBiz {

    void getIDCardImage(Context mContext, INetWorkCallBack callBack, String passWord, String userImage, String base64One, String ER_TicketID);

}
