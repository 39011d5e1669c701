/*
 * Reads the application's display label through the package manager, as a string.
 */
package core.shared.common.util

import android.content.Context

object AppUtils {

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
