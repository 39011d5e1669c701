package app.foreground

import android.app.Activity
import android.content.Context

/**
 * Registry of the app's live activities, filled by ForegroundDetector.
 */
object WaitTimeManager {

    private val activities = mutableListOf<Activity>()

    /**
     * The context is not used; the one shared object comes back.
     */
    @JvmStatic
    fun getInstance(context: Context): WaitTimeManager = this

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * A copy, so callers can finish activities while iterating.
     */
    fun activities(): List<Activity> = activities.toList()
}
