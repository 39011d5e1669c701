/*
 * Keeps a target activity class and builds an explicit intent for it.
 */
package navigation.activity.intent.util

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens [target].
 */
class IntentFactory private constructor(private val target: Class<*>) {

    fun create(context: Context): Intent = Intent(context, target)

    /**
     * The constructor is private, so of() is the only way to get a factory.
     */
    companion object {
        @JvmStatic
        fun of(target: Class<*>): IntentFactory = IntentFactory(target)
    }
}
