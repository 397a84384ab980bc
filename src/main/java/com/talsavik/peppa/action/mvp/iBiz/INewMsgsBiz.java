/*
 * Declares the message requests: new messages, message counts, marking a message read by id, type
 * and mtype, and a bulk read that needs no parameters.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface INewMsgsBiz {
    void getNewMsgs(Context context, INetWorkCallBack callBack, String AskId);
    void getMessageCounts(Context context, INetWorkCallBack callBack, String AskId);
    void readMessageFlag(Context context, INetWorkCallBack callBack,String Id,String type,String mtype);

    void readMsgs(Context context, INetWorkCallBack callBack);
}
