package app.base.common.navigation

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.foreground.NumberUtil
import com.baidu.mapapi.search.route.DrivingRouteLine

/**
 * The map of an order screen: the route planned or drawn last, shown by its length. Mode 1 plans a
 * route to show; mode 2 also navigates it, reporting the remaining distance and time to the host
 * screen when it is a NavigationListener.
 */
class RouteMapFragment : Fragment() {

    /**
     * Stays 0 until planRoute sets it; only mode 2 reports the remaining distance and time.
     */
    var mode = 0
    var route: DrivingRouteLine? = null
    var routeColor: Int = Color.BLUE
    var traffic = false
    private var routeView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(inflater.context)
        routeView = view
        // A route found before the view existed is kept in route and shown here.
        showRoute()
        return view
    }

    fun planRoute(mode: Int, from: Location, to: Location) {
        this.mode = mode
        searchRoute(from, to) { line ->
            route = line
            showRoute()
            // The host is read when the route arrives, not when it is asked for. It is null when
            // the fragment is detached or the activity is not a listener.
            val listener = activity as? NavigationListener
            if (mode == 2 && line != null && listener != null) {
                // Seconds at town speed with the fraction dropped: 4321 m / 8.33 m/s gives 518.
                listener.onRemainInfo(line.distance, (line.distance / TOWN_SPEED).toInt())
            }
        }
    }

    fun drawRoute(start: Location, end: Location, color: String?) {
        draw(start, end, color, false)
    }

    fun drawTrafficRoute(start: Location, end: Location, color: String?) {
        draw(start, end, color, true)
    }

    private fun draw(start: Location, end: Location, color: String?, traffic: Boolean) {
        // Color.parseColor throws IllegalArgumentException on a colour string it does not know.
        routeColor = if (color == null) Color.BLUE else Color.parseColor(color)
        this.traffic = traffic
        searchRoute(start, end) { line ->
            route = line
            showRoute()
        }
    }

    private fun showRoute() {
        // Before onCreateView there is no view; the route waits in the field.
        val view = routeView ?: return
        val line = route
        // No route gives empty text; 12345 m shows as "12.3 km".
        view.text = if (line == null) "" else NumberUtil.format(line.distance / 1000.0, 1) + " km"
        view.setTextColor(routeColor)
    }
}
