package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu map SDK (not served here): the administrative area code of a point. */
public class ReverseGeoCodeResult extends SearchResult {

    private int adcode;

    public int getAdcode() {
        return adcode;
    }

    void setAdcode(int adcode) {
        this.adcode = adcode;
    }
}
