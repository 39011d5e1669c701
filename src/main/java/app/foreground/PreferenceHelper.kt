/*
 * Values are written by their runtime type and read back by the type of the default, all in one
 * private preference file; a key must be read with the same type it was written with.
 */
package app.foreground

import android.content.Context

/**
 * SharedPreferences wrapper. A value is read back as the type of the default it is asked with.
 */
object PreferenceHelper {

    private const val FILE_NAME = "seldenor_preferences"

    private fun preferences(context: Context) = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = preferences(context).edit()
        // Types other than Boolean, Int, Long or Float are stored through toString; a Double 1.5
        // is stored as the string "1.5".
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply queues the write and returns without waiting for it.
        editor.apply()
    }

    @JvmStatic
    fun get(context: Context, key: String, default: Any): Any {
        val preferences = preferences(context)
        // A key stored with one type and read with another makes the typed getter throw
        // ClassCastException, e.g. a string read with an Int default.
        return when (default) {
            is Boolean -> preferences.getBoolean(key, default)
            is Int -> preferences.getInt(key, default)
            is Long -> preferences.getLong(key, default)
            is Float -> preferences.getFloat(key, default)
            else -> preferences.getString(key, default.toString()) ?: default
        }
    }
}
