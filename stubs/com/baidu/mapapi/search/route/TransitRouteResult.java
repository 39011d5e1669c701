package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu map SDK (not served here): a result type the route listener names. */
public class TransitRouteResult extends SearchResult {
}
