/*
 * Wraps a code, a message and a body that is a plain list of strings rather than a nested object.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 需删除日历提醒的账号列表 */
public class IDArrayBean {

    /**
     * Null until set; a null list and an empty one are different states for code that iterates it.
     */
    private List<String> body;
    private int code;
    private String msg;

    public List<String> getBody() {
        return body;
    }

    public void setBody(List<String> body) {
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
}
