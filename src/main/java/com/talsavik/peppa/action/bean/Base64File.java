/*
 * Pairs a file name with its Base64 text; neither is checked or encoded here, so callers must
 * supply ready-made Base64.
 */
package com.talsavik.peppa.action.bean;

/** 意见反馈附件: 文件名与 Base64 内容 */
public class Base64File {

    private String fileName;
    private String base64;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
