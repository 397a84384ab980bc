/*
 * String fields for user name, password, token, ids, device token, plainNum and rejectTime, each
 * starting as an empty string. Getters return "" rather than null until a setter stores another
 * value, though the setters also accept null.
 */
package com.talsavik.peppa.action.bean;

/**
 * Description: 登录实体
 */

public class PassWordBean {
    /**
     * UserName and Password start with capitals; setUserName and setPassword write them, and the
     * matching getters read them back.
     */
    private String UserName = "";
    private String Password = "";
    private String token = "";
    private String userID = "";
    private String name = "";
    private String tongDunID = "";
    private String deviceToken = "";
    private String plainNum = "";
    /**
     * rejectTime is kept as text, with no parsing or format check.
     */
    private String rejectTime = "";

    public String getRejectTime() {
        return rejectTime;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }

    public String getPlainNum() {
        return plainNum;
    }

    public void setPlainNum(String plainNum) {
        this.plainNum = plainNum;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getTongDunID() {
        return tongDunID;
    }

    public void setTongDunID(String tongDunID) {
        this.tongDunID = tongDunID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }


}
