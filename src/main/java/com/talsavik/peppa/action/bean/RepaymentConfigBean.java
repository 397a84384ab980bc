/*
 * Response holder with a code, a message and a body of configuration strings. The body holds
 * account and bank card details, display fields such as bankLogo and backgroundColor, several
 * amounts, a task id, balance fields and a recovery fee. Every body field is a String, the amounts
 * included, so any arithmetic or comparison needs parsing by the caller. The class has only
 * getters and setters, with no defaults, so unset fields read as null.
 */
package com.talsavik.peppa.action.bean;

public class RepaymentConfigBean {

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
     * The body shares many field names with RepaymentPreBean.BodyBean but is a separate class, so
     * a change to one is not reflected in the other.
     */
    public static class BodyBean {

        /**
         * accountEnd and accountNo are separate strings, and nothing here derives one from the
         * other.
         */
        private String accountEnd;
        private String accountNo;
        /**
         * Amounts such as allRepayment and lowestRepayment stay as strings with no numeric check,
         * so empty or null values reach callers unchanged.
         */
        private String allRepayment;
        /**
         * backgroundColor is kept as raw text and is not parsed into a colour here.
         */
        private String backgroundColor;
        private String bankCardId;
        private String bankLogo;
        private String bankName;
        private String lowestRepayment;
        private String penaltyAmount;
        private String periodAmount;
        private String periodCaptial;
        private String serviceAmount;
        /**
         * taskId is a string identifier, not a number.
         */
        private String taskId;

        /**
         * balAmount and isBal come as a pair; isBal is a string, not a boolean, so callers test
         * its text.
         */
        private String balAmount;
        private String isBal;
        //征收费
        private String recoveryFee;

        /**
         * Getter and setter for the recoveryFee field declared above.
         */
        public String getRecoveryFee() {
            return recoveryFee;
        }

        public void setRecoveryFee(String recoveryFee) {
            this.recoveryFee = recoveryFee;
        }

        public String getBalAmount() {
            return balAmount;
        }

        public void setBalAmount(String balAmount) {
            this.balAmount = balAmount;
        }

        public String getIsBal() {
            return isBal;
        }

        public void setIsBal(String isBal) {
            this.isBal = isBal;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getAccountEnd() {
            return accountEnd;
        }

        public void setAccountEnd(String accountEnd) {
            this.accountEnd = accountEnd;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getAllRepayment() {
            return allRepayment;
        }

        public void setAllRepayment(String allRepayment) {
            this.allRepayment = allRepayment;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getBankCardId() {
            return bankCardId;
        }

        public void setBankCardId(String bankCardId) {
            this.bankCardId = bankCardId;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public void setBankLogo(String bankLogo) {
            this.bankLogo = bankLogo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getLowestRepayment() {
            return lowestRepayment;
        }

        public void setLowestRepayment(String lowestRepayment) {
            this.lowestRepayment = lowestRepayment;
        }

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public void setPenaltyAmount(String penaltyAmount) {
            this.penaltyAmount = penaltyAmount;
        }

        public String getPeriodAmount() {
            return periodAmount;
        }

        public void setPeriodAmount(String periodAmount) {
            this.periodAmount = periodAmount;
        }

        public String getPeriodCaptial() {
            return periodCaptial;
        }

        public void setPeriodCaptial(String periodCaptial) {
            this.periodCaptial = periodCaptial;
        }

        public String getServiceAmount() {
            return serviceAmount;
        }

        public void setServiceAmount(String serviceAmount) {
            this.serviceAmount = serviceAmount;
        }
    }
}
