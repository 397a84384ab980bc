/*
 * Carries a status code, a message and a single BodyBean holding the user name, bank name and
 * account number of one card. Callers read getBody() and then its three getters, and must allow
 * for a null body because nothing here gives it a default.
 */
package com.talsavik.peppa.action.bean;

/** 收款银行卡 */
public class ReceivablesBankCardBean {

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

        private String userName;
        private String bankName;
        private String accountNo;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        /**
         * accountNo is kept as a String, so leading zeros and long digit runs survive without any
         * numeric overflow.
         */
        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }
    }
}
