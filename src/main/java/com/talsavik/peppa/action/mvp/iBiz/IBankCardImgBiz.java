/*
 * Declares two overloads. One reports through a callback, and the other takes four strings and
 * returns a String directly.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBankCardImgBiz {
    void getBankCardImg(Context context, INetWorkCallBack callBack, String str, String str1, String str2, String str3, String str4);
    /**
     * This overload takes no Context or callback and returns its result to the caller.
     */
    String getBankCardImg(String CAN, String CAS, String residue, String imagefirst);

}
