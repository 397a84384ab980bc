/*
 * Static number helpers: Chinese numerals for 0–99, numeric checks, parsing with a fallback,
 * two-decimal formatting and trimming an amount while it is typed.
 */
package com.talsavik.peppa.action.utils;

import android.text.Editable;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 数字、金额相关的计算与转换
 */
public class AlculateUtil {

    /**
     * Digits with an optional leading minus and an optional fraction; "1.", ".5" and "+3" do not
     * match.
     */
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");
    private static final String[] CH_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * 整数转中文（0-99），例如 "5" → "五"、"12" → "十二"、"30" → "三十"；其他原样返回
     */
    public static String getCHForNuber(String number) {
        int n;
        try {
            n = Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return number;
        }
        if (n < 0 || n > 99) {
            return number;
        }
        if (n < 10) {
            return CH_DIGITS[n];
        }
        // A tens digit of 1 drops its numeral, so 12 gives "" + "十" + "二". A zero ones digit is
        // dropped, so 30 gives "三十", while 45 gives "四十五".
        return (n / 10 == 1 ? "" : CH_DIGITS[n / 10]) + "十" + (n % 10 == 0 ? "" : CH_DIGITS[n % 10]);
    }

    /** 整数或小数（可带负号） */
    public static boolean isNumeric(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }

    public static double convertToDouble(String text, double defaultValue) {
        try {
            // Accepts anything Double.parseDouble does, such as "1e3", which isNumeric rejects;
            // null or unparsable text gives defaultValue.
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** 保留两位小数 */
    public static String doubleToString(double value) {
        // The fixed locale keeps the decimal point as '.', e.g. 3 gives "3.00".
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * 限制输入框中金额的整数位数和小数位数，多出的部分删除
     */
    public static void judgeInputNumber(Editable editable, int intDigits, int decDigits) {
        String text = editable.toString();
        int dot = text.indexOf('.');
        // Without a decimal point only the integer limit applies, e.g. intDigits 5 cuts "1234567"
        // to "12345".
        if (dot < 0) {
            if (text.length() > intDigits) {
                editable.delete(intDigits, text.length());
            }
            return;
        }
        // With intDigits 5 and decDigits 2, "1234567.891" first loses "67" before the point and
        // becomes "12345.891". dot moves to 5 because that deletion shifted it, and the fraction
        // is then cut to "12345.89".
        if (dot > intDigits) {
            editable.delete(intDigits, dot);
            dot = intDigits;
        }
        if (editable.length() - dot - 1 > decDigits) {
            editable.delete(dot + 1 + decDigits, editable.length());
        }
    }
}
