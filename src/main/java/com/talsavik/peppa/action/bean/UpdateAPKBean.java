/*
 * Describes an available app version: a BodyBean with an int versionCode, a url, content text and
 * a force flag, wrapped with a status code and message.
 */
package com.talsavik.peppa.action.bean;

/** 版本更新: force "1" 为强制更新 */
public class UpdateAPKBean {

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
         * versionCode is an int and reads 0 if never set, so when compared with any installed code
         * of 1 or more it never counts as newer.
         */
        private int versionCode;
        private String url;
        private String content;
        /**
         * force is a String, so only the exact text "1" matches the class comment's forced case;
         * null, "true" or " 1" do not.
         */
        private String force;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getForce() {
            return force;
        }

        public void setForce(String force) {
            this.force = force;
        }
    }
}
