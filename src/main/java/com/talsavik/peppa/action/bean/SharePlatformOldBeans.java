/*
 * Holds the same SharesBean entries as SharePlatformBeans, but body here is the list itself. It
 * therefore has no faceTime, and callers read getBody() directly as the list.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 分享平台(旧格式): body 即平台列表 */
public class SharePlatformOldBeans {

    private List<SharePlatformBeans.BodyBean.SharesBean> body;
    private int code;
    private String msg;

    public List<SharePlatformBeans.BodyBean.SharesBean> getBody() {
        return body;
    }

    public void setBody(List<SharePlatformBeans.BodyBean.SharesBean> body) {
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
}
