/*
 * Models a paged channel-list response: the body holds a banner list, a list of promoted channels,
 * a single text line (smallHorn) and a PagesBean with a total page count and one page of entries.
 * PagesBean.DataBean extends ActityListBean, so page entries and promoted channels share the same
 * five channel fields, and a DataBean can be passed wherever an ActityListBean is accepted. All
 * nested types are static, so they can be created without an enclosing instance. Every list is
 * null until set.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 贷超页: 轮播、推荐渠道、小喇叭和渠道分页 */
public class LoanStoppingListBean {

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
         * Null when unset; code walking the list must check for null as well as for empty.
         */
        private List<BannerListBean> bannerList;
        private List<ActityListBean> actityList;
        private String smallHorn;
        private PagesBean pages;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<ActityListBean> getActityList() {
            return actityList;
        }

        public void setActityList(List<ActityListBean> actityList) {
            this.actityList = actityList;
        }

        public String getSmallHorn() {
            return smallHorn;
        }

        public void setSmallHorn(String smallHorn) {
            this.smallHorn = smallHorn;
        }

        public PagesBean getPages() {
            return pages;
        }

        public void setPages(PagesBean pages) {
            this.pages = pages;
        }

        public static class BannerListBean {

            private String bannerPicUrl;
            private String bannerLinkUrl;

            public String getBannerPicUrl() {
                return bannerPicUrl;
            }

            public void setBannerPicUrl(String bannerPicUrl) {
                this.bannerPicUrl = bannerPicUrl;
            }

            public String getBannerLinkUrl() {
                return bannerLinkUrl;
            }

            public void setBannerLinkUrl(String bannerLinkUrl) {
                this.bannerLinkUrl = bannerLinkUrl;
            }
        }

        /**
         * Also the superclass of PagesBean.DataBean; adding or renaming a field here changes both
         * the promoted list and every page entry.
         */
        public static class ActityListBean {

            /**
             * channelId is a String; compare ids with equals, not ==, because two equal Strings
             * can be different objects.
             */
            private String channelId;
            private String channelName;
            private String channelRemark;
            private String channelPicUrl;
            private String channelApplyUrl;

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getChannelRemark() {
                return channelRemark;
            }

            public void setChannelRemark(String channelRemark) {
                this.channelRemark = channelRemark;
            }

            public String getChannelPicUrl() {
                return channelPicUrl;
            }

            public void setChannelPicUrl(String channelPicUrl) {
                this.channelPicUrl = channelPicUrl;
            }

            public String getChannelApplyUrl() {
                return channelApplyUrl;
            }

            public void setChannelApplyUrl(String channelApplyUrl) {
                this.channelApplyUrl = channelApplyUrl;
            }
        }

        public static class PagesBean {

            /**
             * A String here, while MessageCenterBean keeps the same name as an int; to compare
             * with a page number it must be parsed, e.g. "3" becomes 3, and null or non-numeric
             * text makes Integer.parseInt throw NumberFormatException.
             */
            private String totalPages;
            private List<DataBean> data;

            public String getTotalPages() {
                return totalPages;
            }

            public void setTotalPages(String totalPages) {
                this.totalPages = totalPages;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /** A product of the list: the same fields as the promoted ones. */
            public static class DataBean extends ActityListBean {
            }
        }
    }
}
