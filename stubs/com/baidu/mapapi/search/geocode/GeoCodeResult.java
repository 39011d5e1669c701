package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu map SDK (not served here): a result type the geocoder listener names. */
public class GeoCodeResult extends SearchResult {
}
