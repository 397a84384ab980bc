// Stand-in for the AMap search SDK (AMap's servers): reverse geocoding through Android's own Geocoder.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.DeviceGeocoder;

import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread: code 1000 with the address found, else an empty address and a failure code. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        DeviceGeocoder.find(context, query.point, null, 1, new DeviceGeocoder.Answer() {
            @Override
            public void onAnswer(List<Address> found, int code) {
                boolean hit = found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0;
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(hit ? found.get(0) : null)),
                            hit ? DeviceGeocoder.OK : DeviceGeocoder.FAILED);
                }
            }
        });
    }
}
