/*
 * Inflates the layout the subclass names. When the dialog starts, its window is resized to full
 * width and to the height of its content, and placed at the subclass's gravity.
 */
package cn.seldenor.lpublic.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog showing the subclass's layout, full width, placed at the subclass's gravity.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutId(): Int

    /**
     * Centred unless a subclass overrides this.
     */
    open fun getGravity(): Int = Gravity.CENTER

    /**
     * attachToRoot is false because the fragment adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the dialog and its window exist. If there is no dialog or
        // window, nothing is changed.
        dialog?.window?.let {
            it.setGravity(getGravity())
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
