/*
 * Wraps a wallet summary response: code, msg and a BodyBean with accwd, balance, a withdrawal
 * flag, invite and a hint message, every one a String.
 */
package com.talsavik.peppa.action.bean;

/** 钱包概况 */
public class MyMoneyBagInfoBean {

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

        private String accwd;
        /**
         * Balance is text; compare or add amounts with new BigDecimal(balance) rather than a
         * double so values like "0.10" keep exact cents, and note that a null balance makes that
         * constructor throw NullPointerException.
         */
        private String balance;
        // "0" 不可提现
        private String canwithdraw;
        private String invite;
        private String hintMsg;

        public String getAccwd() {
            return accwd;
        }

        public void setAccwd(String accwd) {
            this.accwd = accwd;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        /**
         * Testing "0".equals(getCanwithdraw()) avoids a NullPointerException when the flag is
         * absent; any other value, null included, then takes the other branch.
         */
        public String getCanwithdraw() {
            return canwithdraw;
        }

        public void setCanwithdraw(String canwithdraw) {
            this.canwithdraw = canwithdraw;
        }

        public String getInvite() {
            return invite;
        }

        public void setInvite(String invite) {
            this.invite = invite;
        }

        public String getHintMsg() {
            return hintMsg;
        }

        public void setHintMsg(String hintMsg) {
            this.hintMsg = hintMsg;
        }
    }
}
