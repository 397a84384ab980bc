/*
 * Holds one transaction's detail response: code, msg and a body of strings for icon, bank, signed
 * amount, type name, status, payment name, time, transaction id and charge.
 */
package com.talsavik.peppa.action.bean;

/**
 * Only accessors; no formatting or parsing of the values happens here.
 */
public class DealRecordDetailBean {

    /**
     * Stays null until set; callers read fields through it, so a missing body must be checked
     * first.
     */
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

        private String iconUrl;
        private String bankName;
        // 带符号金额, 如 "-100.00"
        private String amount;
        /**
         * typeName and paymentName are held as free text.
         */
        private String typeName;
        private String status;
        private String paymentName;
        /**
         * Time is text as received; no date parsing or time zone handling is done here.
         */
        private String time;
        /**
         * Same field name as in the rows of DealRecordInfoListBean.
         */
        private String transId;
        /**
         * The charge is text like amount, so arithmetic needs parsing first, e.g. new
         * BigDecimal("2.00").
         */
        private String charge;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTransId() {
            return transId;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }
    }
}
