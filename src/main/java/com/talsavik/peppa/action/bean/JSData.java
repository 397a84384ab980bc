/*
 * Groups three Strings, url, title and image, with no code or msg envelope, so it carries data
 * only and has no status to check.
 */
package com.talsavik.peppa.action.bean;

/** 网页分享数据 */
public class JSData {

    private String url;
    private String title;
    private String image;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
