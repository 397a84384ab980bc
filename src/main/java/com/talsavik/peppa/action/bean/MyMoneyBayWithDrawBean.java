/*
 * Holds a withdrawal result: code, msg and a BodyBean with expandTime, account number, bank name,
 * money and charge, all Strings. Both levels implement Serializable so the whole object can be
 * written out; neither declares serialVersionUID, so changing a field's name or type breaks
 * reading copies written earlier.
 */
package com.talsavik.peppa.action.bean;

import java.io.Serializable;

/** 提现结果, 通过 Bundle 传递 */
public class MyMoneyBayWithDrawBean implements Serializable {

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

    public static class BodyBean implements Serializable {

        private String expandTime;
        private String accNo;
        private String bankName;
        /**
         * money and charge stay text; arithmetic needs parsing, e.g. new
         * BigDecimal("100.00").subtract(new BigDecimal("2.00")) gives 98.00.
         */
        private String money;
        private String charge;

        public String getExpandTime() {
            return expandTime;
        }

        public void setExpandTime(String expandTime) {
            this.expandTime = expandTime;
        }

        public String getAccNo() {
            return accNo;
        }

        public void setAccNo(String accNo) {
            this.accNo = accNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }
    }
}
