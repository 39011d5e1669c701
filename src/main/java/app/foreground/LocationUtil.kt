/*
 * Small helpers for comma-separated text, empty-string checks and network state.
 */
package app.foreground

import android.content.Context
import android.net.ConnectivityManager

object LocationUtil {

    /**
     * The comma-separated entries of [text], trimmed, empty ones left out.
     */
    @JvmStatic
    fun splitToList(text: String): List<String> = text.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * True for null as well as for an empty string.
     */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False when there is no active network, as well as when it is not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
