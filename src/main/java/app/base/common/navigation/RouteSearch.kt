/*
 * Route planning shared by the route map and the route service: TOWN_SPEED turns a route's length
 * into a travel time, and searchRoute asks the map SDK for one driving route and hands the first
 * line it finds, or null, to the caller's callback.
 */
package app.base.common.navigation

import android.location.Location
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult

/** Average town driving speed in m/s (30 km/h), for the time a route takes. */
const val TOWN_SPEED = 30 / 3.6

/**
 * Plans a driving route with the map SDK; [result] gets the first route line, or null when none is
 * found.
 */
fun searchRoute(from: Location, to: Location, result: (DrivingRouteLine?) -> Unit) {
    // A new search object is made on each call, so two searches never share a listener.
    val search = RoutePlanSearch.newInstance()
    // The listener is set before the search starts, since the answer comes back only through it.
    search.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
        override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {
            // Null when the result itself, or its route lines, are null, and when the line list is
            // empty.
            result(drivingRouteResult?.routeLines?.firstOrNull())
        }

        // Only driving searches are started here, so the other result callbacks are left empty.
        override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {}
        override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {}
        override fun onGetMassTransitRouteResult(massTransitRouteResult: MassTransitRouteResult?) {}
        override fun onGetIndoorRouteResult(indoorRouteResult: IndoorRouteResult?) {}
        override fun onGetBikingRouteResult(bikingRouteResult: BikingRouteResult?) {}
    })
    // The two Location objects go in as plain latitude and longitude pairs.
    search.drivingSearch(DrivingRoutePlanOption()
        .from(PlanNode.withLocation(LatLng(from.latitude, from.longitude)))
        .to(PlanNode.withLocation(LatLng(to.latitude, to.longitude))))
}
