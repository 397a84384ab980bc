/*
 * Holds a paged channel response whose body reuses the page type nested in LoanStoppingListBean,
 * so both responses share one page shape and changing that type affects both.
 */
package com.talsavik.peppa.action.bean;

/** 贷超渠道分页列表 */
public class ChannelsBean {

    private LoanStoppingListBean.BodyBean.PagesBean body;
    private int code;
    private String msg;

    public LoanStoppingListBean.BodyBean.PagesBean getBody() {
        return body;
    }

    public void setBody(LoanStoppingListBean.BodyBean.PagesBean body) {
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
