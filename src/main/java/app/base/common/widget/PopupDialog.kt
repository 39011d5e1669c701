package app.base.common.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import cn.seldenor.lpublic.R

/** The new-order popup a driver gets, with a button that closes it. */
class PopupDialog(context: Context) : Dialog(context) {

    init {
        // The content goes in first; findViewById below finds the close button only after it is
        // set.
        setContentView(R.layout.public_dialog_popup)
        findViewById<View>(R.id.tv_popup_close).setOnClickListener { dismiss() }
    }
}
