package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu map SDK (not served here): a result type the search listener names. */
public class PoiDetailResult extends SearchResult {
}
