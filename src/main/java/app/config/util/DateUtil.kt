package app.config.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new SimpleDateFormat on each call, because that class is not thread-safe. It uses the device's
 * default time zone.
 */
object DateUtil {

    /**
     * A millisecond timestamp as "yyyy-MM-dd HH:mm".
     */
    @JvmStatic
    fun formatTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(time))
}
