/*
 * String constants used as shared key names, plus a web-cache directory path.
 */
package com.talsavik.peppa.action.utils;

import android.os.Environment;

public class StrRes {
    public static final String baseUrl="baseUrl";
    public static final String ActivityUrl="ActivityUrl";
    public static final String WebUrl="WebUrl";
    public static final String title="title";
    public static final String rejectTime="rejectTime";
    public static final String addCalendarSetTaskId="addCalendarSetTaskId";

    public static final String bankCardId="bankCardId";
    public static final String userName="userName";
    public static final String url = "url";//网络链接
    public static final String source = "source";//网络来源
    public static final String mode = "mode";//模式
    public static final String type = "type"; //类型
    public static final String phoneId = "phoneId";
    public static final String phoneName = "phoneName";
    public static final String phoneMomory = "phoneMomory";//手机容量
    public static final String currIndex = "currIndex";
    /**
     * Computed once when the class loads: the external storage root if it is mounted, otherwise
     * the fixed path "/mnt/sdcard".
     */
    private static final String SAVE_WEB_CACHE_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
            ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
    /**
     * For example, a root of /storage/emulated/0 gives /storage/emulated/0/fnd_cache.
     */
    public static final String SAVE_REAL_WEB_CACHE_PATH = SAVE_WEB_CACHE_PATH + "/fnd_cache";
}
