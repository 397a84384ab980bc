/*
 * Collects one feedback entry: content, creator id, title and trouble type as Strings, plus an
 * array of Base64File attachments. It has no code, msg or body envelope.
 */
package com.talsavik.peppa.action.bean;

/** 意见反馈内容, 以 JSON 提交 */
public class ReputationSmallVo {

    private String smContent;
    private String smCreateId;
    private String smTitle;
    private String smTroubleType;
    /**
     * The files array is stored and returned by reference, so editing its elements after setFiles
     * changes what this object holds; it is null until set.
     */
    private Base64File[] files;

    public String getSmContent() {
        return smContent;
    }

    public void setSmContent(String smContent) {
        this.smContent = smContent;
    }

    public String getSmCreateId() {
        return smCreateId;
    }

    public void setSmCreateId(String smCreateId) {
        this.smCreateId = smCreateId;
    }

    public String getSmTitle() {
        return smTitle;
    }

    public void setSmTitle(String smTitle) {
        this.smTitle = smTitle;
    }

    public String getSmTroubleType() {
        return smTroubleType;
    }

    public void setSmTroubleType(String smTroubleType) {
        this.smTroubleType = smTroubleType;
    }

    public Base64File[] getFiles() {
        return files;
    }

    public void setFiles(Base64File[] files) {
        this.files = files;
    }
}
