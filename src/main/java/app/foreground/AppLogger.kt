package app.foreground

import app.config.BuildConfig

/**
 * Global switch for the app's debug logging.
 */
object AppLogger {

    /**
     * False in release builds, as BuildConfig.DEBUG is set per build type.
     */
    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG
}
