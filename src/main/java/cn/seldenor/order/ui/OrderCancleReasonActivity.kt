/*
 * Builds a plain vertical list in code from two string arrays, passenger reasons first and then
 * personal ones. Each row is a tappable TextView.
 */
package cn.seldenor.order.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.seldenor.order.R

/**
 * Lists the reasons for cancelling; the one tapped goes back as orderCancleReason, with isPersonal
 * 1 for the driver's own reasons and 0 for the passenger's.
 */
class OrderCancleReasonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        addReasons(list, R.array.order_cancel_reasons_passenger, 0)
        addReasons(list, R.array.order_cancel_reasons_personal, 1)
        setContentView(list)
    }

    private fun addReasons(list: LinearLayout, reasons: Int, isPersonal: Int) {
        for (reason in resources.getStringArray(reasons)) {
            val item = TextView(this)
            item.text = reason
            // The padding is in raw pixels rather than dp, so rows look tighter on denser screens.
            item.setPadding(32, 32, 32, 32)
            item.setOnClickListener {
                // A tap returns RESULT_OK with the row's own text and the flag of the array it
                // came from, then finishes, so exactly one reason is returned.
                setResult(RESULT_OK, Intent().putExtra("orderCancleReason", reason).putExtra("isPersonal", isPersonal))
                finish()
            }
            list.addView(item)
        }
    }
}
