/*
 * Holds the figures for confirming a loan: a BodyBean with amount, currentWeeks, transAmount,
 * repayEachWeek, userBankId, wageCard, cardBankName and bhAmount, all Strings, wrapped with a
 * status code and message.
 */
package com.talsavik.peppa.action.bean;

/** 借款确认 */
public class WithDrawsBean {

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
         * All amounts are Strings and no field is derived from another here; for example,
         * repayEachWeek is not computed from amount and currentWeeks, it is only whatever was set.
         */
        private String amount;
        private String currentWeeks;
        private String transAmount;
        private String repayEachWeek;
        /**
         * userBankId, wageCard and cardBankName are independent Strings; nothing ties them to one
         * card, so a caller that sets one must keep the others consistent.
         */
        private String userBankId;
        private String wageCard;
        private String cardBankName;
        /**
         * bhAmount is one more String amount, returned as set and null until then.
         */
        private String bhAmount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCurrentWeeks() {
            return currentWeeks;
        }

        public void setCurrentWeeks(String currentWeeks) {
            this.currentWeeks = currentWeeks;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getRepayEachWeek() {
            return repayEachWeek;
        }

        public void setRepayEachWeek(String repayEachWeek) {
            this.repayEachWeek = repayEachWeek;
        }

        public String getUserBankId() {
            return userBankId;
        }

        public void setUserBankId(String userBankId) {
            this.userBankId = userBankId;
        }

        public String getWageCard() {
            return wageCard;
        }

        public void setWageCard(String wageCard) {
            this.wageCard = wageCard;
        }

        public String getCardBankName() {
            return cardBankName;
        }

        public void setCardBankName(String cardBankName) {
            this.cardBankName = cardBankName;
        }

        public String getBhAmount() {
            return bhAmount;
        }

        public void setBhAmount(String bhAmount) {
            this.bhAmount = bhAmount;
        }
    }
}
