/*
 * Holds the account page response: code, msg and a body with balance, avatar, overdue sum, current
 * repayment and invite link, all as strings.
 */
package com.talsavik.peppa.action.bean;

/** "我的"页信息 */
public class GetMyUserInfo {

    /**
     * Null until set, so check it before reaching into its fields.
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

        /**
         * Money values are text, so they are shown as received and need parsing before any
         * arithmetic, e.g. new BigDecimal(balAmount).
         */
        private String balAmount;
        /**
         * The avatar is a string reference; nothing here loads it.
         */
        private String userIcon;
        private String overdueSum;
        private String currentRepay;
        /**
         * Held as received; no URL checking is done here.
         */
        private String inviteLink;

        public String getBalAmount() {
            return balAmount;
        }

        public void setBalAmount(String balAmount) {
            this.balAmount = balAmount;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public String getOverdueSum() {
            return overdueSum;
        }

        public void setOverdueSum(String overdueSum) {
            this.overdueSum = overdueSum;
        }

        public String getCurrentRepay() {
            return currentRepay;
        }

        public void setCurrentRepay(String currentRepay) {
            this.currentRepay = currentRepay;
        }

        public String getInviteLink() {
            return inviteLink;
        }

        public void setInviteLink(String inviteLink) {
            this.inviteLink = inviteLink;
        }
    }
}
