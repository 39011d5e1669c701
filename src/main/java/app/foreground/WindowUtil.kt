/*
 * Each method makes one bar transparent and ORs its layout flags into the decor view's current
 * flags, so calling both keeps both sets.
 */
package app.foreground

import android.graphics.Color
import android.view.View
import android.view.Window

/**
 * Immersive bars: the screen's content is drawn behind transparent status and navigation bars.
 */
object WindowUtil {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun initStatusBar(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_STABLE keeps the content's insets the same whether the bars show or hide.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun initNavigationBar(window: Window) {
        window.navigationBarColor = Color.TRANSPARENT
        // LAYOUT_HIDE_NAVIGATION lays the content out behind the navigation bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}
