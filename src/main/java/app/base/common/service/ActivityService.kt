package app.base.common.service

/**
 * Cross-module access to the app's activities.
 */
interface ActivityService {

    /**
     * Nullable by contract; callers check before calling release.
     */
    fun getActivityManagerProxy(): ActivityManagerProxy?

    interface ActivityManagerProxy {
        /** Closes the screens opened above the main screen. */
        fun release()
    }
}
