/*
 * Wraps a launch response whose body holds a countdown, an image url and a herf link, all as
 * Strings.
 */
package com.talsavik.peppa.action.bean;

/** 启动页广告: countdown 为秒数 */
public class IndexBean {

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
         * Kept as text, so a caller needing a number must parse it; Integer.parseInt on null or
         * non-digit text throws NumberFormatException, so a missing value needs a fallback.
         */
        private String countdown;
        private String url;
        private String herf;

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getHerf() {
            return herf;
        }

        public void setHerf(String herf) {
            this.herf = herf;
        }
    }
}
