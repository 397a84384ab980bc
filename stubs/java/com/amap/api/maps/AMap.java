// Stand-in for the AMap map SDK (a native renderer): keeps the camera and tells the listeners of moves and taps.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975), 10);
    private OnMapClickListener clickListener;
    private OnCameraChangeListener cameraListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The plain map draws no my-location dot. */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(new CameraPosition(update.target != null ? update.target : camera.target,
                Float.isNaN(update.zoom) ? camera.zoom : update.zoom), true);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** No map tiles are cached. */
    public void removecache() {
    }

    /** Degrees per screen pixel at the current zoom (256-pixel tiles), east-west; north-south is this times cos(lat). */
    private double degreesPerPixel() {
        return 360 / (256 * Math.pow(2, camera.zoom));
    }

    /** A drag on the map view: the map follows the finger. */
    void dragBy(float dx, float dy, boolean finished) {
        double step = degreesPerPixel();
        LatLng t = camera.target;
        moveTo(new CameraPosition(new LatLng(t.latitude + dy * step * Math.cos(Math.toRadians(t.latitude)),
                t.longitude - dx * step), camera.zoom), finished);
    }

    /** A tap on the map view at (x, y) from its centre. */
    void tap(float x, float y) {
        if (clickListener != null) {
            double step = degreesPerPixel();
            LatLng t = camera.target;
            clickListener.onMapClick(new LatLng(t.latitude - y * step * Math.cos(Math.toRadians(t.latitude)),
                    t.longitude + x * step));
        }
    }

    private void moveTo(CameraPosition position, boolean finished) {
        camera = position;
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            if (finished) {
                cameraListener.onCameraChangeFinish(camera);
            }
        }
    }
}
