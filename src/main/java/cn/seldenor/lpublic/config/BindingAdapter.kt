package cn.seldenor.lpublic.config

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * A row with a count of zero is hidden.
 */
fun bindCount(view: FrameLayout, count: Int) {
    view.visibility = if (count > 0) View.VISIBLE else View.GONE
}

/**
 * Text colour from a colour resource.
 */
fun bindTextColor(view: TextView, colorRes: Int) {
    view.setTextColor(ContextCompat.getColor(view.context, colorRes))
}
