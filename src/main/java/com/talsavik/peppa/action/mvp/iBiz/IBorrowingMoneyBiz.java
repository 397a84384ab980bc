/*
 * Declares two requests. One sends an amount and a day count with a reqcode, and the other sends a
 * password, an image and a base64 string.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface  IBorrowingMoneyBiz {
    void postBorrowing(Context context, INetWorkCallBack callBack, String money,String day,String reqcode);

    void postBorrowingAwdagain(Context context, INetWorkCallBack callBack, String password, String userImage, String base64One);
}
