// Stand-in for the AMap search SDK: the places a PoiSearch found.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiResult {

    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    /** Android's geocoder suggests no other cities. */
    public List<String> getSearchSuggestionCitys() {
        return Collections.emptyList();
    }
}
