package app.base.common.navigation

import android.graphics.Bitmap

/**
 * Turn-by-turn navigation callbacks.
 */
interface NavigationListener {

    /**
     * RouteMapFragment reports to its activity through this interface when the activity implements
     * it.
     */
    fun onNavigationEnd()

    fun onGuideInfo(distance: Int, roadName: String, turnIcon: Bitmap)

    /** Metres and seconds left to the navigation's target. */
    fun onRemainInfo(distance: Int, duration: Int)

    fun onLocationChanged(latitude: Double, longitude: Double, speed: Float, direction: Float)
}
