// Part of the AMap search stand-in (AMap's servers are out of reach): runs Android's own Geocoder off the main thread.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public final class DeviceGeocoder {

    /** Search answer codes: OK = answered (maybe with nothing found), FAILED = no answer. */
    public static final int OK = 1000, FAILED = 1900;

    public interface Answer {
        void onAnswer(List<Address> found, int code);
    }

    /** Addresses named like {@code name}, or, when it is null, near {@code near}; answered on the main thread. */
    public static void find(final Context context, final LatLonPoint near, final String name, final int max, final Answer answer) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> found = null;
                try {
                    Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                    found = name == null
                            ? geocoder.getFromLocation(near.getLatitude(), near.getLongitude(), max)
                            : geocoder.getFromLocationName(name, max);
                } catch (Exception e) { // no geocoding service or no network
                    found = null;
                }
                final List<Address> result = found;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.onAnswer(result, result != null ? OK : FAILED);
                    }
                });
            }
        }).start();
    }
}
