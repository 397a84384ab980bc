/*
 * Models an invitation summary on three nested levels. The outer level holds the status code and
 * message. Its BodyBean holds the invitationRule text, totalIncome and an InvitationsBean, which
 * in turn holds a list of DataBean rows and a page count. Callers reach the rows through
 * getBody().getInvitations().getData(), and any step may return null if that field was never set.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 邀请列表与收益 */
public class SharePersonsBean {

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

        private InvitationsBean invitations;
        /**
         * invitationRule and totalIncome are plain Strings; totalIncome must be parsed before it
         * can be used in any sum or comparison.
         */
        private String invitationRule;
        private String totalIncome;

        public InvitationsBean getInvitations() {
            return invitations;
        }

        public void setInvitations(InvitationsBean invitations) {
            this.invitations = invitations;
        }

        public String getInvitationRule() {
            return invitationRule;
        }

        public void setInvitationRule(String invitationRule) {
            this.invitationRule = invitationRule;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public static class InvitationsBean {

            /**
             * data holds the rows as stored, with no copy, so the list a caller passes to setData
             * is the very list getData returns.
             */
            private List<DataBean> data;
            /**
             * totalPages is an int and reads 0 when never set, which a caller cannot tell apart
             * from a real count of zero pages.
             */
            private int totalPages;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public int getTotalPages() {
                return totalPages;
            }

            public void setTotalPages(int totalPages) {
                this.totalPages = totalPages;
            }

            // 邀请记录一行: 被邀请人、手机号、时间、奖励金额、状态
            public static class DataBean {

                /**
                 * Each row's fields, including amount and time, are Strings stored exactly as set,
                 * with no format checks.
                 */
                private String name;
                private String phone;
                private String time;
                private String amount;
                private String status;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }
    }
}
