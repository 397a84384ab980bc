/*
 * Contract for submitting personal details such as address, city, education level and marital
 * status, with the result sent to the callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISubmitPersonBiz {
    void postUserInfo(Context mContext, INetWorkCallBack callBack, String addr, String city, String eduLv,
                      String isMarry, String province, String userId, String tag,
                      String addrDown, String addrUp, String country);
}
