// Stand-in for the AMap search SDK: the street and house number of an address.
package com.amap.api.services.geocoder;

public class StreetNumber {

    private final String street;
    private final String number;

    StreetNumber(String street, String number) {
        this.street = street;
        this.number = number;
    }

    @Override
    public String toString() {
        return (street == null ? "" : street) + (number == null ? "" : number);
    }
}
