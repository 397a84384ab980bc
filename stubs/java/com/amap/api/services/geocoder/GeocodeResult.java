// Stand-in for the AMap search SDK: a forward-geocoding result (the app runs none, so it carries nothing).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
