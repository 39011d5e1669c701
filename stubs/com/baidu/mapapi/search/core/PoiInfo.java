package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK (not served here): one place found by a POI search.
 */
public class PoiInfo {

    public String name;
    public String address;
    public LatLng location;
}
