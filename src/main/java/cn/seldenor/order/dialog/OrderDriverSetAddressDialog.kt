/*
 * A dialog with a prompt and one button that opens OrderSelectAddressActivity from the host
 * activity. It passes along the driver's location and the order id that showDialog stored. Because
 * the activity starts the picker, the answer goes to the activity rather than to this fragment.
 */
package cn.seldenor.order.dialog

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.seldenor.order.R
import cn.seldenor.order.ui.OrderSelectAddressActivity

/**
 * Tells the driver the passenger gave no destination and opens the address picker, whose answer
 * reaches the screen as request 2. The screen closes the dialog once an address comes back.
 */
class OrderDriverSetAddressDialog : DialogFragment() {

    /**
     * Both fields are filled only by showDialog before show is called, so the button sends
     * whatever was stored there; without showDialog they stay null and 0.
     */
    private var location: Location? = null
    private var orderId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val message = TextView(context)
        message.setText(R.string.order_set_address_prompt)
        layout.addView(message)
        val button = Button(context)
        button.setText(R.string.order_set_address)
        button.setOnClickListener {
            // Starting the picker through requireActivity() rather than this fragment routes the
            // result to the activity's onActivityResult, and the dialog stays open in the
            // meantime.
            requireActivity().startActivityForResult(Intent(context, OrderSelectAddressActivity::class.java)
                .putExtra("location", location).putExtra("orderId", orderId), 2)
        }
        layout.addView(button)
        return layout
    }

    fun showDialog(manager: FragmentManager, location: Location, orderId: Int) {
        this.location = location
        this.orderId = orderId
        // The fixed tag lets the fragment manager find this dialog by name.
        show(manager, "OrderDriverSetAddressDialog")
    }
}
