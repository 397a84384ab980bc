/*
 * Static regex checks on user input. The mobile and password tests return false for null, while
 * StringFilter throws on disallowed characters and otherwise returns the trimmed text.
 */
package com.talsavik.peppa.action.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidationUtils {

    /** 11 位，以 1 开头 */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** 6-16 位，须同时含字母和数字 */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}$");
    /** 不允许的特殊字符（含表情） */
    private static final Pattern SPECIAL = Pattern.compile("[`~@#$%^&*+=|{}\\[\\]<>/\\\\]|[\\ud800-\\udfff]|[\\x{10000}-\\x{10FFFF}]");

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isTruePassword(String text) {
        return text != null && PASSWORD.matcher(text).matches();
    }

    /**
     * 含特殊字符时抛出异常，否则返回去掉首尾空白的文本
     */
    public static String StringFilter(String text) {
        // Uses find, so one disallowed character anywhere fails the whole text; a null text throws
        // NullPointerException here.
        if (SPECIAL.matcher(text).find()) {
            throw new IllegalArgumentException("不允许输入特殊字符");
        }
        return text.trim();
    }
}
