/*
 * Describes withdrawal data: code, msg and a BodyBean with a list of bank cards, flags for card
 * binding and authentication, a usable amount and a lowest withdrawal. Each BankListBean holds one
 * card's id, logo, name, account number, background colour, pay rate and bank code. Flags and
 * amounts are Strings, so a check such as amount against lowestWd needs both parsed first.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 钱包提现页信息 */
public class MyMoneyBagWithDrawInfoBean {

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
         * Null until set; an empty list and a null one both hold no card, but only the null one
         * throws when iterated.
         */
        private List<BankListBean> bankList;
        private String isBindCard;
        /**
         * Comparing an amount with useMoney or lowestWd needs numeric parsing: as text, compareTo
         * puts "100" before "50" because '1' sorts before '5'. With useMoney "100" and lowestWd
         * "50", an amount of 30 is below the minimum while 80 fits.
         */
        private String useMoney;
        private String isAuth;
        private String lowestWd;

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        public String getIsBindCard() {
            return isBindCard;
        }

        public void setIsBindCard(String isBindCard) {
            this.isBindCard = isBindCard;
        }

        public String getUseMoney() {
            return useMoney;
        }

        public void setUseMoney(String useMoney) {
            this.useMoney = useMoney;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public String getLowestWd() {
            return lowestWd;
        }

        public void setLowestWd(String lowestWd) {
            this.lowestWd = lowestWd;
        }

        public static class BankListBean {

            private String bankcardId;
            private String bankLogo;
            private String bankName;
            private String accountNo;
            private String backgroundColour;
            /**
             * payRate is a String; a fee computed from it must parse it first, and this class does
             * not fix whether it is a percent or a fraction.
             */
            private String payRate;
            private String bankCode;

            public String getBankcardId() {
                return bankcardId;
            }

            public void setBankcardId(String bankcardId) {
                this.bankcardId = bankcardId;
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

            public String getAccountNo() {
                return accountNo;
            }

            public void setAccountNo(String accountNo) {
                this.accountNo = accountNo;
            }

            public String getBackgroundColour() {
                return backgroundColour;
            }

            public void setBackgroundColour(String backgroundColour) {
                this.backgroundColour = backgroundColour;
            }

            public String getPayRate() {
                return payRate;
            }

            public void setPayRate(String payRate) {
                this.payRate = payRate;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }
        }
    }
}
