/*
 * Describes share targets. The outer class holds a status code, a message and a BodyBean, whose
 * shares list has one SharesBean per entry next to a single faceTime string. Each SharesBean
 * carries an int id, content, shareLink, invitationCode, imgUrl, shareTerminal, an int shareType
 * and a title. SharePlatformOldBeans reuses SharesBean for its own list, so any change to the
 * fields here changes that class as well.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 分享平台 */
public class SharePlatformBeans {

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

        private List<SharesBean> shares;
        /**
         * faceTime sits beside the list rather than on each entry, so one value covers the whole
         * body.
         */
        private String faceTime;

        public List<SharesBean> getShares() {
            return shares;
        }

        public void setShares(List<SharesBean> shares) {
            this.shares = shares;
        }

        public String getFaceTime() {
            return faceTime;
        }

        public void setFaceTime(String faceTime) {
            this.faceTime = faceTime;
        }

        public static class SharesBean {

            /**
             * id and shareType are ints, so an entry built without them reads 0. For shareType, 0
             * is neither 1 nor 2 and so falls into the "other" case of that field's comment.
             */
            private int id;
            private String content;
            private String shareLink;
            private String invitationCode;
            private String imgUrl;
            private String shareTerminal;
            // 1 文字, 2 图片, 其他为网页
            private int shareType;
            /**
             * The getter and setter names follow the field spelling shreaTitle, so a rename has to
             * change all three together.
             */
            private String shreaTitle;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getShareLink() {
                return shareLink;
            }

            public void setShareLink(String shareLink) {
                this.shareLink = shareLink;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getShareTerminal() {
                return shareTerminal;
            }

            public void setShareTerminal(String shareTerminal) {
                this.shareTerminal = shareTerminal;
            }

            public int getShareType() {
                return shareType;
            }

            public void setShareType(int shareType) {
                this.shareType = shareType;
            }

            public String getShreaTitle() {
                return shreaTitle;
            }

            public void setShreaTitle(String shreaTitle) {
                this.shreaTitle = shreaTitle;
            }
        }
    }
}
