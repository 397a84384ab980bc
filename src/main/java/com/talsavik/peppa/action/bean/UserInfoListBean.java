/*
 * Carries the verification-center status set: a BodyBean of eight String flags (person, work,
 * contact, face, mobile, wage, bindCard, af2) beside a status code and message.
 */
package com.talsavik.peppa.action.bean;

/** 认证中心各项状态, 由 MySharedData 按字段保存 */
public class UserInfoListBean {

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
         * Unlike the matching five fields in UserStateBean, which start at "0", these start as
         * null. Copying a missing item into UserStateBean through its setters therefore replaces
         * the "0" default with null.
         */
        private String person;
        private String work;
        private String contact;
        private String face;
        private String mobile;
        /**
         * wage, bindCard and af2 have no counterpart in UserStateBean, which holds only person,
         * work, contact, face and mobile.
         */
        private String wage;
        private String bindCard;
        private String af2;

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWage() {
            return wage;
        }

        public void setWage(String wage) {
            this.wage = wage;
        }

        public String getBindCard() {
            return bindCard;
        }

        public void setBindCard(String bindCard) {
            this.bindCard = bindCard;
        }

        public String getAf2() {
            return af2;
        }

        public void setAf2(String af2) {
            this.af2 = af2;
        }
    }
}
