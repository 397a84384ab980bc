// Stand-in for the AMap location SDK: a location result; error code 0 = a fix, else errorInfo says why.
package com.amap.api.location;

public class AMapLocation {

    /** Location types: the fix came from GPS, or from the network provider. */
    static final int TYPE_GPS = 1, TYPE_NETWORK = 2;

    private final int errorCode;
    private final String errorInfo;
    private final int locationType;
    private final double latitude;
    private final double longitude;

    AMapLocation(int errorCode, String errorInfo, int locationType, double latitude, double longitude) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.locationType = locationType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
