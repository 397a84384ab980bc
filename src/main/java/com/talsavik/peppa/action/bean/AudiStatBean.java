/*
 * Holds a response made of an integer code, a message and a body. The body carries three status
 * strings, each paired with a time string, plus a VIP flag. The class has only getters and
 * setters, with no checks or parsing.
 */
package com.talsavik.peppa.action.bean;

public class AudiStatBean {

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

    /**
     * Nested body; its stat and time fields are kept as raw strings, so any comparison or date
     * handling is left to callers.
     */
    public static class BodyBean {

        private String orgStat;
        private String loanStat;
        private String orgTime;
        private String loanTime;
        private String regStat;
        private String regTime;
        /**
         * Stays false unless setVIP is called, so a missing value reads as not VIP.
         */
        private boolean isVIP = false;


        public boolean isVIP() {
            return isVIP;
        }

        /**
         * The parameter named VIP is written to the isVIP field.
         */
        public void setVIP(boolean VIP) {
            isVIP = VIP;
        }

        public String getLoanStat() {
            return loanStat;
        }

        public void setLoanStat(String loanStat) {
            this.loanStat = loanStat;
        }

        public String getLoanTime() {
            return loanTime;
        }

        public void setLoanTime(String loanTime) {
            this.loanTime = loanTime;
        }

        public String getOrgStat() {
            return orgStat;
        }

        public void setOrgStat(String orgStat) {
            this.orgStat = orgStat;
        }

        public String getOrgTime() {
            return orgTime;
        }

        public void setOrgTime(String orgTime) {
            this.orgTime = orgTime;
        }

        public String getRegStat() {
            return regStat;
        }

        public void setRegStat(String regStat) {
            this.regStat = regStat;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }
    }
}
