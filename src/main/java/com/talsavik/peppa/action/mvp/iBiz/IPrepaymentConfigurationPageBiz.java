/*
 * Contract for fetching the repayment configuration for a user and platform, answered through the
 * supplied callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IPrepaymentConfigurationPageBiz {
    //还款配置

    void prepaymentConfig(Context context, INetWorkCallBack iNetWorkCallBack, String userid, String platform, String updateTag);
}
