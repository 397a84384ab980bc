// Stand-in for the AMap search SDK: the address at a point, filled from an Android Address (empty when none was found).
package com.amap.api.services.geocoder;

import android.location.Address;

public class RegeocodeAddress {

    private final Address address;

    RegeocodeAddress(Address address) {
        this.address = address != null ? address : new Address(java.util.Locale.CHINA);
    }

    public String getFormatAddress() {
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
    }

    public String getProvince() {
        return address.getAdminArea();
    }

    public String getCity() {
        return address.getLocality();
    }

    public String getDistrict() {
        return address.getSubLocality();
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber(address.getThoroughfare(), address.getSubThoroughfare());
    }

    /** Android's Address has no division or city codes. */
    public String getAdCode() {
        return "";
    }

    public String getCityCode() {
        return "";
    }
}
