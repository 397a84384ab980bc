/*
 * Carries a personal-information response (code, msg and a BodyBean of sixteen String fields) that
 * can be serialized as a whole. Both the outer class and BodyBean implement Serializable; if
 * BodyBean did not, writing the outer object with a non-null body would fail with
 * NotSerializableException. Neither class declares serialVersionUID, so the runtime derives one
 * from the class shape, and adding, removing or retyping a field makes copies written earlier
 * unreadable. No body value is validated.
 */
package com.talsavik.peppa.action.bean;

import java.io.Serializable;

/** 个人信息, 通过 Intent 传递 */
public class IDCardInfoBean implements Serializable {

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

    /**
     * Must stay Serializable and hold only Serializable field types; every field here is a String,
     * which meets that.
     */
    public static class BodyBean implements Serializable {

        /**
         * rnAuth is a String flag, so callers compare text rather than a boolean and must allow
         * for null.
         */
        private String rnAuth;
        private String userName;
        private String userCard;
        private String cardAddr;
        private String idCardFront;
        private String idCardBack;
        /**
         * eduLv/eduLvId and isMarry/isMarryId are independent pairs; nothing here keeps a label
         * and its id in step, so setting one leaves the other unchanged.
         */
        private String eduLv;
        private String eduLvId;
        private String isMarry;
        private String isMarryId;
        /**
         * liveAddr, liveAddrUp and liveAddrDown are three separate strings; no accessor builds one
         * from the others, so code updating one part must update the rest itself.
         */
        private String liveAddr;
        private String liveAddrUp;
        private String liveAddrDown;
        private String city;
        private String province;
        private String country;

        public String getRnAuth() {
            return rnAuth;
        }

        public void setRnAuth(String rnAuth) {
            this.rnAuth = rnAuth;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserCard() {
            return userCard;
        }

        public void setUserCard(String userCard) {
            this.userCard = userCard;
        }

        public String getCardAddr() {
            return cardAddr;
        }

        public void setCardAddr(String cardAddr) {
            this.cardAddr = cardAddr;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public String getEduLv() {
            return eduLv;
        }

        public void setEduLv(String eduLv) {
            this.eduLv = eduLv;
        }

        public String getEduLvId() {
            return eduLvId;
        }

        public void setEduLvId(String eduLvId) {
            this.eduLvId = eduLvId;
        }

        public String getIsMarry() {
            return isMarry;
        }

        public void setIsMarry(String isMarry) {
            this.isMarry = isMarry;
        }

        public String getIsMarryId() {
            return isMarryId;
        }

        public void setIsMarryId(String isMarryId) {
            this.isMarryId = isMarryId;
        }

        public String getLiveAddr() {
            return liveAddr;
        }

        public void setLiveAddr(String liveAddr) {
            this.liveAddr = liveAddr;
        }

        public String getLiveAddrUp() {
            return liveAddrUp;
        }

        public void setLiveAddrUp(String liveAddrUp) {
            this.liveAddrUp = liveAddrUp;
        }

        public String getLiveAddrDown() {
            return liveAddrDown;
        }

        public void setLiveAddrDown(String liveAddrDown) {
            this.liveAddrDown = liveAddrDown;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }
}
