/*
 * Models one page of messages: code, msg and a BodyBean with a list of DataBean entries and an int
 * totalPages. Each entry carries an id, title, content, image, link, creation time and a read
 * flag, all as Strings. Because totalPages is a primitive int it reads 0 when unset, which cannot
 * be told apart from a real count of zero.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 消息中心列表(提醒/公告/活动) */
public class MessageCenterBean {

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
         * An int here, while LoanStoppingListBean keeps the same name as a String, so code shared
         * between the two cannot read it the same way.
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

        public static class DataBean {

            private String msgId;
            private String msgTitle;
            private String msgContent;
            private String msgImg;
            private String msgLink;
            private String createTime;
            // "1" 已读
            private String isRead;

            public String getMsgId() {
                return msgId;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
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

            public String getMsgImg() {
                return msgImg;
            }

            public void setMsgImg(String msgImg) {
                this.msgImg = msgImg;
            }

            public String getMsgLink() {
                return msgLink;
            }

            public void setMsgLink(String msgLink) {
                this.msgLink = msgLink;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the raw String; testing "1".equals(getIsRead()) keeps a null value from
             * throwing and treats it as not read.
             */
            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }
        }
    }
}
