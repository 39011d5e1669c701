package app.base.common.service

import android.location.Location
import app.base.common.navigation.NavigationListener

/**
 * Calculates a driving route and reports it to the listener as navigation does.
 */
interface RouteService {

    /**
     * RouteServiceImpl calls only onRemainInfo, and makes no call when no route is found.
     */
    fun calculateRoute(listener: NavigationListener, from: Location, to: Location)
}
