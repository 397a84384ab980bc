/*
 * Contract for fetching the address of the share QR code for the given data and share code.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IShareQrCodeBiz {
    //获取分享二维码地址
    void getShareQrCodeUrl(Context context, INetWorkCallBack iNetWorkCallBack, String data, String shareCode);
}
