/*
 * Keeps five verification flags as Strings that start at "0", so a new instance reads as fully
 * unverified before any setter runs.
 */
package com.talsavik.peppa.action.bean;

/** 本地保存的认证状态("0" 未认证) */
public class UserStateBean {

    private String person = "0";
    private String work = "0";
    private String contact = "0";
    private String face = "0";
    private String mobile = "0";

    public String getPerson() {
        return person;
    }

    /**
     * Setters accept any value, including null, which overwrites the "0" default so that the
     * getter then returns null.
     */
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
}
