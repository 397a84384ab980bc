/*
 * Static helpers that pass a password to Md5Utils.getMd5Value and mask the middle digits of a
 * number that ValidationUtils.isMobile accepts.
 */
package com.talsavik.peppa.action.utils;

/**
 * 密碼加密
 */

public class SafePassword {

    public static String savePassword(String password) {
        return Md5Utils.getMd5Value(password);
    }

    public static String encryptionPhoneNum(String phoneNum) {
        if (ValidationUtils.isMobile(phoneNum)) {
            // Takes characters 0–2 and 7–10, so it assumes 11 characters once isMobile passes; for
            // example 13812345678 becomes 138****5678.
            return phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11);
        } else {
            return phoneNum;
        }
    }

}
