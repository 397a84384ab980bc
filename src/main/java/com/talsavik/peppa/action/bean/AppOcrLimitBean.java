/*
 * Holds the OCR quota response as code, msg and a body whose only field is the ocr flag.
 */
package com.talsavik.peppa.action.bean;

/** 拍照识别次数查询: ocr "1" 表示可用 */
public class AppOcrLimitBean {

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
         * A string, so compare it as text, as in "1".equals(ocr); it stays null until set.
         */
        private String ocr;

        public String getOcr() {
            return ocr;
        }

        public void setOcr(String ocr) {
            this.ocr = ocr;
        }
    }
}
