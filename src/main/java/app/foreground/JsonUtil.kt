/*
 * Turns objects into JSON through one shared Gson instance.
 */
package app.foreground

import com.google.gson.Gson

object JsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any): String = gson.toJson(value)
}
