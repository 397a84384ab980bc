/*
 * Carries one picked map point: its title, address parts from country down to street, area codes
 * and coordinates, each a settable field with plain accessors. Because the class is Serializable,
 * the whole object can go into an Intent extra and come back through getSerializableExtra with a
 * cast.
 */
package com.talsavik.peppa.action.bean;

import java.io.Serializable;

/** 地图选点结果, 通过 Intent 传递 */
public class GetMapInfoBean implements Serializable {

    private String title;
    private String address;
    /**
     * Area codes are strings, so any leading zeros are kept.
     */
    private String adCode;
    private String city;
    private String cityCode;
    private String country;
    private String district;
    private String province;
    private String street;
    /**
     * Primitive doubles default to 0.0, so an unset point reads as latitude 0, longitude 0, which
     * these fields alone cannot tell apart from a real point there.
     */
    private double latitude;
    /**
     * Same 0.0 default as latitude.
     */
    private double longitude;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
