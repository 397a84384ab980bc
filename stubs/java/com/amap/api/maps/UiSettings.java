// Stand-in for the AMap map SDK: the map's controls (the plain map has none).
package com.amap.api.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
