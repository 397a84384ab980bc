// Stand-in for the AMap map SDK: a marker (the plain map draws no markers).
package com.amap.api.maps.model;

public class Marker {

    public void setPositionByPixels(int x, int y) {
    }
}
