// Stand-in for the AMap search SDK: a place found by PoiSearch, filled from an Android Address.
package com.amap.api.services.core;

import android.location.Address;

public class PoiItem {

    private final Address address;

    public PoiItem(Address address) {
        this.address = address;
    }

    public String getTitle() {
        return address.getFeatureName();
    }

    public String getSnippet() {
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
    }

    /** Android's Address has no division, city or direction codes. */
    public String getAdCode() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDirection() {
        return "";
    }

    public String getProvinceName() {
        return address.getAdminArea();
    }

    public String getCityName() {
        return address.getLocality();
    }

    public String getAdName() {
        return address.getSubLocality();
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(address.getLatitude(), address.getLongitude());
    }

    @Override
    public String toString() {
        return getTitle();
    }
}
