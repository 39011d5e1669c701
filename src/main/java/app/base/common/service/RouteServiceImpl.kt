package app.base.common.service

import android.location.Location
import app.base.common.navigation.NavigationListener
import app.base.common.navigation.TOWN_SPEED
import app.base.common.navigation.searchRoute

/**
 * The app's RouteService: the planned route's length, and the time it takes at town speed, go to the
 * listener as the remaining distance and time; with no route found nothing is reported.
 */
class RouteServiceImpl : RouteService {

    override fun calculateRoute(listener: NavigationListener, from: Location, to: Location) {
        searchRoute(from, to) { line ->
            if (line != null) {
                // Metres, and whole seconds at TOWN_SPEED: 1234 m gives 148 s.
                listener.onRemainInfo(line.distance, (line.distance / TOWN_SPEED).toInt())
            }
        }
    }
}
