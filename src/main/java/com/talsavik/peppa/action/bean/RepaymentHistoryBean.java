/*
 * Lists a user's loans: body is a List of BodyBean, one per loan, and each entry holds taskId,
 * sumAmount, periodNum, cashTime and taskStat, all as Strings. Unlike RepayDetailBean, body here
 * is a list rather than one object, and it has no instalment rows, so it gives no per-period
 * detail.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 借款记录 */
public class RepaymentHistoryBean {

    private List<BodyBean> body;
    private int code;
    private String msg;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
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

        private String taskId;
        private String sumAmount;
        private String periodNum;
        private String cashTime;
        /**
         * taskStat holds codes of the kind ConstantsDatas.getStateStr turns into text; a null or
         * unlisted code yields an empty string there.
         */
        private String taskStat;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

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
    }
}
