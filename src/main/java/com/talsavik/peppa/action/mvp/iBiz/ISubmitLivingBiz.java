/*
 * Contract for uploading four image strings for one user, with the result going to the callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 提交活体照片
 */

public interface ISubmitLivingBiz {

    void postLivingImg(Context context, INetWorkCallBack iNetWorkCallBack, String user_id, String image1, String image2, String image3, String image4, String updateTag);
}
