/*
 * Wraps three unread counters, normal, notice and act, as primitive ints inside a BodyBean next to
 * code and msg.
 */
package com.talsavik.peppa.action.bean;

/** 未读消息数: 提醒、公告、活动 */
public class MessageCountBean {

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
         * Each counter defaults to 0 when never set, so a missing count and a real zero look the
         * same; a combined total is normal + notice + act, e.g. 2 + 0 + 5 = 7.
         */
        private int normal;
        private int notice;
        private int act;

        public int getNormal() {
            return normal;
        }

        public void setNormal(int normal) {
            this.normal = normal;
        }

        public int getNotice() {
            return notice;
        }

        public void setNotice(int notice) {
            this.notice = notice;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }
    }
}
