/*
 * Holds one ID-card recognition result as twelve String fields: a return code and message,
 * identity values, issue details, two card-image URLs and a state value. No accessor converts or
 * checks anything, so dates, codes and flags stay text and any parsing falls to the caller. Unlike
 * most sibling beans it has no body/code/msg envelope; the status sits beside the data in ret_code
 * and ret_msg.
 */
package com.talsavik.peppa.action.bean;

/** 身份证 OCR 结果(识别服务返回的 JSON) */
public class IDCardInfo {

    /**
     * A String, not an int, so a success check must compare text, and an unset value is null.
     */
    private String ret_code;
    private String ret_msg;
    private String id_name;
    private String id_no;
    private String addr_card;
    private String branch_issued;
    private String start_card;
    private String url_frontcard;
    private String url_backcard;
    /**
     * Stored as text; no format is enforced by this class.
     */
    private String date_birthday;
    private String flag_sex;
    private String state_id;

    public String getRet_code() {
        return ret_code;
    }

    public void setRet_code(String ret_code) {
        this.ret_code = ret_code;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public String getId_name() {
        return id_name;
    }

    public void setId_name(String id_name) {
        this.id_name = id_name;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public String getAddr_card() {
        return addr_card;
    }

    public void setAddr_card(String addr_card) {
        this.addr_card = addr_card;
    }

    public String getBranch_issued() {
        return branch_issued;
    }

    public void setBranch_issued(String branch_issued) {
        this.branch_issued = branch_issued;
    }

    public String getStart_card() {
        return start_card;
    }

    public void setStart_card(String start_card) {
        this.start_card = start_card;
    }

    public String getUrl_frontcard() {
        return url_frontcard;
    }

    public void setUrl_frontcard(String url_frontcard) {
        this.url_frontcard = url_frontcard;
    }

    public String getUrl_backcard() {
        return url_backcard;
    }

    public void setUrl_backcard(String url_backcard) {
        this.url_backcard = url_backcard;
    }

    public String getDate_birthday() {
        return date_birthday;
    }

    public void setDate_birthday(String date_birthday) {
        this.date_birthday = date_birthday;
    }

    public String getFlag_sex() {
        return flag_sex;
    }

    public void setFlag_sex(String flag_sex) {
        this.flag_sex = flag_sex;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }
}
