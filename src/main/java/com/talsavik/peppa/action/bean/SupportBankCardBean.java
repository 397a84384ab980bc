/*
 * Lists banks as a List of BodyBean entries, each holding only a bank name and a logo String,
 * beside a status code and message.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 支持的银行 */
public class SupportBankCardBean {

    private List<BodyBean> body;
    private int code;
    private String msg;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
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

        private String bankName;
        /**
         * bankLogo is a plain String with no format check; it is returned exactly as set, and it
         * is null until then.
         */
        private String bankLogo;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public void setBankLogo(String bankLogo) {
            this.bankLogo = bankLogo;
        }
    }
}
