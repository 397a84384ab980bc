/*
 * Wraps a membership price response: code, msg and a BodyBean with a current and a new price plus
 * a bank card id, bank name and account number, all as Strings.
 */
package com.talsavik.peppa.action.bean;

/** 会员价格与默认扣款卡 */
public class MemberVipInfoBean {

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
         * Prices are text, so arithmetic on newPrice and price needs parsing; new
         * BigDecimal("9.90") keeps both decimals exactly, whereas a double can misstate cents.
         */
        private String newPrice;
        private String price;
        /**
         * These bank fields mirror MyMoneyBagWithDrawInfoBean.BankListBean by name but belong to a
         * separate class with no shared type.
         */
        private String bankcardId;
        private String bankName;
        private String accountNo;

        public String getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(String newPrice) {
            this.newPrice = newPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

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
    }
}
