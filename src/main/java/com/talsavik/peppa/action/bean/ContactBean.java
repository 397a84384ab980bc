/*
 * One contact entry holding a display name, a phone number, a selection flag and the fields ascii,
 * asciiName and pinYinName, with plain getters and setters.
 */
package com.talsavik.peppa.action.bean;

/**
 * Description: 获取本地联系人存储bean
 */

public class ContactBean {
    /**
     * Unchecked by default until setChecked(true) is called.
     */
    private boolean isChecked = false;
    private int ascii;
    private String asciiName;
    private String pinYinName;
    private String phoneName;
    private String phoneUnmber;


    public ContactBean() {
    }

    /**
     * Sets only the name and the number; ascii stays 0, and asciiName and pinYinName stay null.
     */
    public ContactBean(String phoneName, String phoneUnmber) {
        this.phoneName = phoneName;
        this.phoneUnmber = phoneUnmber;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    public int getAscii() {
        return ascii;
    }

    public void setAscii(int ascii) {
        this.ascii = ascii;
    }

    public String getAsciiName() {
        return asciiName;
    }

    public void setAsciiName(String asciiName) {
        this.asciiName = asciiName;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public String getPhoneUnmber() {
        return phoneUnmber;
    }

    public void setPhoneUnmber(String phoneUnmber) {
        this.phoneUnmber = phoneUnmber;
    }
}
