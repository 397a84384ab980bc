/*
 * Contract for submitting ID card recognition results, including the card's front and back data,
 * text fields and session key, with the outcome sent to the callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IIDCardInfoBiz {
    void postIDInfo(Context context, INetWorkCallBack callBack, String back, String cardAddr, String cardAuth, String cardPeriod,
                    String front, String sessionKey, String userBirth, String userCard, String userId,
                    String userName, String userSex, String userNation);
}
