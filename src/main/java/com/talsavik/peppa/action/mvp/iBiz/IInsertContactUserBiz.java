/*
 * Declares one request with eight string parameters. These include credentials, an image, a base64
 * string, a paper type, a ticket id, a question number, a step and a contact type.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IInsertContactUserBiz {
    void insertContactUser(Context mActivity, INetWorkCallBack callBack,
                           String personalPassword, String userImage, String base64One,
                           String ER_PapersType, String ER_TicketID,
                           String questionnumber, String step, String CO_Type);
}
