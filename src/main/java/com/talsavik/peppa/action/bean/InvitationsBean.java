/*
 * Carries an invitation response: code, msg and a BodyBean with an invitation code, an invitee
 * count, a banner image and link, and QR-code content, every one a String.
 */
package com.talsavik.peppa.action.bean;

public class InvitationsBean {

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

        private String invitationCode;
        /**
         * The count is a String, so showing it needs no conversion, but comparing needs a parse:
         * as text, "10" sorts before "9".
         */
        private String inviteeCount;
        /**
         * Same field names as LoanStoppingListBean.BannerListBean, but a separate type, so one
         * cannot be passed where the other is expected.
         */
        private String bannerLinkUrl;
        private String bannerPicUrl;
        /**
         * A String, not image data; no encoding into a picture is done in this class.
         */
        private String qrcodeContent;

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getInviteeCount() {
            return inviteeCount;
        }

        public void setInviteeCount(String inviteeCount) {
            this.inviteeCount = inviteeCount;
        }

        public String getBannerLinkUrl() {
            return bannerLinkUrl;
        }

        public void setBannerLinkUrl(String bannerLinkUrl) {
            this.bannerLinkUrl = bannerLinkUrl;
        }

        public String getBannerPicUrl() {
            return bannerPicUrl;
        }

        public void setBannerPicUrl(String bannerPicUrl) {
            this.bannerPicUrl = bannerPicUrl;
        }

        public String getQrcodeContent() {
            return qrcodeContent;
        }

        public void setQrcodeContent(String qrcodeContent) {
            this.qrcodeContent = qrcodeContent;
        }
    }
}
