/*
 * Describes one loan's repayment state on two levels. The outer class pairs a status code and
 * message with a BodyBean, which gives loan-wide values such as sumAmount, periodNum, cashTime,
 * taskStat and taskId. Its list holds one ListBean per instalment. Callers walk getBody() and then
 * getList() to read each row's amounts, status and operate flag. Every flag is a String, so checks
 * must use equals against the string codes noted on the fields.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 还款详情: 借款概况和分期列表 */
public class RepayDetailBean {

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
         * Amounts and period counts are Strings, not numbers, so any arithmetic needs parsing
         * first and must handle null or non-numeric text.
         */
        private String sumAmount;
        /**
         * This periodNum is loan-wide, while each ListBean has its own periodNum; they are
         * separate fields and nothing in this class keeps them in step.
         */
        private String periodNum;
        private String cashTime;
        // "7A" 已结清, "7B" 提前结清
        private String taskStat;
        private String taskId;
        // "1" 可添加日历提醒
        private String isCalendar;
        /**
         * The list reference is stored and returned as is, without copying, so changes made
         * through getList() show up in this bean; it stays null until setList is called.
         */
        private List<ListBean> list;

        public String getSumAmount() {
            return sumAmount;
        }

        public void setSumAmount(String sumAmount) {
            this.sumAmount = sumAmount;
        }

        public String getPeriodNum() {
            return periodNum;
        }

        public void setPeriodNum(String periodNum) {
            this.periodNum = periodNum;
        }

        public String getCashTime() {
            return cashTime;
        }

        public void setCashTime(String cashTime) {
            this.cashTime = cashTime;
        }

        public String getTaskStat() {
            return taskStat;
        }

        public void setTaskStat(String taskStat) {
            this.taskStat = taskStat;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getIsCalendar() {
            return isCalendar;
        }

        public void setIsCalendar(String isCalendar) {
            this.isCalendar = isCalendar;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One instalment row with its own period number, periodAmount and remainAmount, next to
         * the status and operate codes described on those fields.
         */
        public static class ListBean {

            private String accountEnd;
            private String periodNum;
            private String periodAmount;
            /**
             * remainAmount sits beside periodAmount as a separate String; nothing here derives one
             * from the other, so each is only what was set.
             */
            private String remainAmount;
            // "2A" 已还, "2C" 逾期
            private String status;
            // "1" 可还款
            private String operate;
            /**
             * calendarContent and the account fields are plain Strings stored exactly as set, with
             * null meaning never set.
             */
            private String calendarContent;
            private String accountNum;

            public String getAccountEnd() {
                return accountEnd;
            }

            public void setAccountEnd(String accountEnd) {
                this.accountEnd = accountEnd;
            }

            public String getPeriodNum() {
                return periodNum;
            }

            public void setPeriodNum(String periodNum) {
                this.periodNum = periodNum;
            }

            public String getPeriodAmount() {
                return periodAmount;
            }

            public void setPeriodAmount(String periodAmount) {
                this.periodAmount = periodAmount;
            }

            public String getRemainAmount() {
                return remainAmount;
            }

            public void setRemainAmount(String remainAmount) {
                this.remainAmount = remainAmount;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getCalendarContent() {
                return calendarContent;
            }

            public void setCalendarContent(String calendarContent) {
                this.calendarContent = calendarContent;
            }

            public String getAccountNum() {
                return accountNum;
            }

            public void setAccountNum(String accountNum) {
                this.accountNum = accountNum;
            }
        }
    }
}
