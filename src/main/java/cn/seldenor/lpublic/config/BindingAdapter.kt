package cn.seldenor.lpublic.config

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import app.config.binding.BaseBindingItem
import cn.seldenor.lpublic.view.AutoBindingRecycleView
import cn.seldenor.lpublic.view.BindingRecycleView

/**
 * A row with a count of zero is hidden.
 */
fun bindCount(view: FrameLayout, count: Int) {
    // GONE rather than INVISIBLE, so the row takes no space; a negative count hides it too.
    view.visibility = if (count > 0) View.VISIBLE else View.GONE
}

/**
 * Text colour from a colour resource; 0 (none) leaves the colour as it is.
 */
fun bindTextColor(view: TextView, colorRes: Int) {
    if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
}

/**
 * Progress of the bar, out of its max.
 */
fun bindProgress(view: ProgressBar, progress: Int) {
    // ProgressBar clamps values outside 0 to max.
    view.progress = progress
}

/**
 * Takes rows of any item type; a null list is passed to setItems unchanged.
 */
fun bindItems(view: BindingRecycleView, items: ObservableArrayList<out BaseBindingItem>?) {
    view.setItems(items)
}

fun setDataList(view: AutoBindingRecycleView, items: ObservableArrayList<out BaseBindingItem>?) {
    view.setItems(items)
}
