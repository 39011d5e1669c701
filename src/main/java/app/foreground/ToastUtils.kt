/*
 * Shows a short toast of the message in the given context.
 */
package app.foreground

import android.content.Context
import android.widget.Toast

object ToastUtils {

    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
