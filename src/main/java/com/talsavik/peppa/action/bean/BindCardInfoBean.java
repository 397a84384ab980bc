/*
 * Holds the response of the check made before binding a card: code, msg and a body with the stat
 * flag and the holder's name.
 */
package com.talsavik.peppa.action.bean;

/** 绑卡前查询: stat "0" 不可绑(msg 为提示), "1" 可绑, name 为持卡人姓名 */
public class BindCardInfoBean {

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

        /**
         * A string flag: any value other than "0" or "1", including null, matches neither case.
         */
        private String stat;
        /**
         * Stays null until the response sets it.
         */
        private String name;

        public String getStat() {
            return stat;
        }

        public void setStat(String stat) {
            this.stat = stat;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
