// Stand-in for the AMap search SDK (AMap's servers): place search through Android's own Geocoder (by keyword, else near the bound's centre).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.DeviceGeocoder;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    /** The keyword; the geocoder takes no type or city, and answers at most pageSize places. */
    public static class Query {
        final String keyword;
        int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /** The centre searched around when the keyword is empty; the geocoder takes no radius. */
    public static class SearchBound {
        final LatLonPoint center;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread: code 1000 with the places found (maybe none), else a failure code. */
    public void searchPOIAsyn() {
        boolean nearby = bound != null && (query.keyword == null || query.keyword.isEmpty());
        String name = nearby ? null : String.valueOf(query.keyword);
        DeviceGeocoder.find(context, nearby ? bound.center : null, name, query.pageSize, new DeviceGeocoder.Answer() {
            @Override
            public void onAnswer(List<Address> found, int code) {
                ArrayList<PoiItem> pois = new ArrayList<>();
                if (found != null) {
                    for (Address address : found) {
                        pois.add(new PoiItem(address));
                    }
                }
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(pois), code);
                }
            }
        });
    }
}
