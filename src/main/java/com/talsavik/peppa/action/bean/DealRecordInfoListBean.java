/*
 * Holds a page of transaction records: code, msg and a body with this page's rows and the total
 * page count. Each row is a set of strings for icon, name, time, amount, status, transaction id
 * and type.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

public class DealRecordInfoListBean {

    /**
     * Null until set, so a response without a body gives null here.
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
         * Rows of the current page only; null until set, which callers must tell apart from an
         * empty list.
         */
        private List<DataBean> data;
        /**
         * A primitive int, so an absent value reads as 0 rather than null.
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

        /**
         * One record row; amount and time are text as received, so sorting or summing needs
         * parsing first.
         */
        public static class DataBean {

            private String iconUrl;
            private String name;
            private String time;
            private String amount;
            private String status;
            /**
             * Shares its name with the transId field of the detail bean.
             */
            private String transId;
            /**
             * The type is a string code with no fixed set of values declared here.
             */
            private String type;

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getTransId() {
                return transId;
            }

            public void setTransId(String transId) {
                this.transId = transId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
