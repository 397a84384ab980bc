/*
 * Models a list of plain messages: code, msg and a BodyBean with a DataBean list and an int total.
 * Each entry has only a creation time, a title and content, all as Strings, with no id, link or
 * read flag, unlike MessageCenterBean entries.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

public class MessageListBean {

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

        private List<DataBean> data;
        /**
         * A primitive int, so it reads 0 when unset; it need not equal data.size(), since nothing
         * here ties the two.
         */
        private int total;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * createTime in the stated pattern is 14 characters: 4 for the year and 2 each for month,
         * day, hour, minute and second, so a value of any other length does not fit that pattern.
         */
        public static class DataBean {

            // yyyyMMddHHmmss
            private String createTime;
            private String msgTitle;
            private String msgContent;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMsgTitle() {
                return msgTitle;
            }

            public void setMsgTitle(String msgTitle) {
                this.msgTitle = msgTitle;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }
        }
    }
}
