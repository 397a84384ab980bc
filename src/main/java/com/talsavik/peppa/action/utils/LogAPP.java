/*
 * Writes info logs through LogUtil, tagged with LogAPP.class, only when the build flag allows
 * them.
 */
package com.talsavik.peppa.action.utils;

import com.talsavik.peppa.action.BuildConfig;

import utils.LogUtil;

/**
 * 应用日志，仅在 LOG_DEBUG 时输出
 */
public class LogAPP {

    public static void i(String msg) {
        if (BuildConfig.LOG_DEBUG) {
            LogUtil.i(msg, LogAPP.class);
        }
    }
}
