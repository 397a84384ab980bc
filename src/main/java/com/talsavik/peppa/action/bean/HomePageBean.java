/*
 * Holds a response envelope of a numeric code, a message and a body whose nested type declares no
 * fields, so the only thing a caller can test on body is whether it is null.
 */
package com.talsavik.peppa.action.bean;

/** 首页数据: 只判断 body 是否存在 */
public class HomePageBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class BodyBean {

    }
}
