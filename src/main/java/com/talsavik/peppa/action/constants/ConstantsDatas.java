/*
 * Maps server status codes to Chinese display text through two static lookups that keep no state,
 * one for loan taskStat and one for instalment status.
 */
package com.talsavik.peppa.action.constants;

/**
 * 服务端状态码对应的显示文字
 */
public class ConstantsDatas {

    /**
     * 借款（订单）状态 taskStat：7A、7B 已结束，不再显示还款入口
     */
    public static String getStateStr(String taskStat) {
        // A switch on a null String throws NullPointerException, so null is caught first and
        // mapped to an empty string.
        if (taskStat == null) {
            return "";
        }
        switch (taskStat) {
            case "7A":
                return "已结清";
            case "7B":
                return "提前结清";
            case "7C":
                return "还款中";
            case "7D":
                return "已逾期";
            default:
                return "";
        }
    }

    /**
     * 每期账单状态 status：2A 已还，2C 逾期（红色）
     */
    public static String getReimbursementStr(String status) {
        if (status == null) {
            return "";
        }
        // Matching is exact and case-sensitive: "2C" gives "已逾期", while "2c" or any unlisted code
        // falls to default and gives an empty string.
        switch (status) {
            case "2A":
                return "已还款";
            case "2B":
                return "待还款";
            case "2C":
                return "已逾期";
            case "2D":
                return "还款中";
            default:
                return "";
        }
    }
}
