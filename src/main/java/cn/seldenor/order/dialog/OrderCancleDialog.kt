/*
 * A confirmation dialog built as an AlertDialog. Its negative button calls the listener's onCancel
 * and its positive button calls onConfirm, using the listener passed to the constructor.
 */
package cn.seldenor.order.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.seldenor.order.R

/**
 * Asks the driver to confirm cancelling the order; the answer goes to [listener].
 */
class OrderCancleDialog(private val listener: OnDialogClickListener) : DialogFragment() {

    interface OnDialogClickListener {
        fun onCancel()
        fun onConfirm()
    }

    /**
     * AlertDialog buttons close the dialog after their click listener runs, so neither callback
     * needs to dismiss it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.order_cancel_confirm)
            .setNegativeButton(R.string.order_cancel_keep) { _, _ -> listener.onCancel() }
            .setPositiveButton(R.string.order_cancel_sure) { _, _ -> listener.onConfirm() }
            .create()

    /**
     * The fixed tag lets the fragment manager find this dialog by name.
     */
    fun showDialog(manager: FragmentManager) {
        show(manager, "OrderCancleDialog")
    }
}
