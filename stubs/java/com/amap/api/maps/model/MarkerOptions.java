// Stand-in for the AMap map SDK: a marker's settings (the plain map draws no markers, so they are not kept).
package com.amap.api.maps.model;

public class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
