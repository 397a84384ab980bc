/*
 * Collects device details for requests: a local IPv4 address, the ANDROID_ID, the status bar
 * height in pixels, and generated order numbers. Each lookup falls back to an empty string or zero
 * instead of failing.
 */
package com.talsavik.peppa.action.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 本机信息：IP、设备号、状态栏高度、订单号
 */
public class LocalUtils {

    /** 本机第一个非回环 IPv4 地址，没有时返回 "" */
    public static String getIPlocation(Context context) {
        try {
            // Interfaces and addresses are scanned in the order the system lists them; any
            // exception is logged through LogAPP and ends the scan with "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogAPP.i("getIPlocation: " + e);
        }
        return "";
    }

    /** ANDROID_ID，没有时返回 "" */
    public static String getDrivice(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static int getStatusHeight(Activity activity) {
        // getIdentifier returns 0 when the platform has no such dimen, giving a height of 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 订单号：时间（到毫秒）+ 用户 id + 4 位随机数 */
    public static String getOrderNo(Context context, String userId) {
        // The result is 17 timestamp digits, then userId (or nothing when null), then a
        // zero-padded random number below 10000. For example, nextInt returning 42 appends "0042",
        // so the length is 21 plus the userId length.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date())
                + (userId == null ? "" : userId) + String.format(Locale.CHINA, "%04d", new Random().nextInt(10000));
    }
}
