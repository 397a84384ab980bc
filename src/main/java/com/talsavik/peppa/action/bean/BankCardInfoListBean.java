/*
 * Holds the bank card list response: code, msg and a body that is a list of cards. Each card holds
 * an id, bank name, account number, logo, background colours and bank code, all as strings.
 */
package com.talsavik.peppa.action.bean;

import java.io.Serializable;
import java.util.List;

/** 银行卡列表 */
public class BankCardInfoListBean {

    /**
     * Stays null until set, so a response without a body gives null rather than an empty list.
     */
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

    /**
     * Serializable so that one card can be put into an Intent or Bundle as a whole.
     */
    public static class BodyBean implements Serializable {

        private String bankcardId;
        private String bankName;
        /**
         * Kept as a string, so leading zeros and long digit runs survive.
         */
        private String accountNo;
        /**
         * A logo location as text; the bean does no loading.
         */
        private String bankLogo;
        // 背景渐变色 "#起始|#结束"
        private String backgroundColour;
        // "999999" 为钱包
        private String bankCode;

        public String getBankcardId() {
            return bankcardId;
        }

        public void setBankcardId(String bankcardId) {
            this.bankcardId = bankcardId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public void setBankLogo(String bankLogo) {
            this.bankLogo = bankLogo;
        }

        public String getBackgroundColour() {
            return backgroundColour;
        }

        public void setBackgroundColour(String backgroundColour) {
            this.backgroundColour = backgroundColour;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }
    }
}
