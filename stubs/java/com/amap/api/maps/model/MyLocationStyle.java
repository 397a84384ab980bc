// Stand-in for the AMap map SDK: the style of the my-location dot (the plain map draws none).
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
