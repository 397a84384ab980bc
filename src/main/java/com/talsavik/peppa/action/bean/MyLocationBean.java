/*
 * Pairs a latitude and a longtude, both held as Strings, so parsing into numbers falls to whoever
 * reads them.
 */
package com.talsavik.peppa.action.bean;

/** 定位结果, 由 MySharedData 按字段保存 */
public class MyLocationBean {

    private String latitude;
    private String longtude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongtude() {
        return longtude;
    }

    public void setLongtude(String longtude) {
        this.longtude = longtude;
    }
}
