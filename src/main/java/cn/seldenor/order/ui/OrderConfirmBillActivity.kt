/*
 * Shows a single TextView and fills it from one order-detail request, sent with the stored token
 * and the orderId extra.
 */
package cn.seldenor.order.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.foreground.PreferenceHelper
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.order.OrderDetailEntity
import cn.seldenor.lpublic.data.net.ApiClient
import cn.seldenor.order.R

/**
 * The bill of the order that has just ended (extra orderId; the driver's location comes along as
 * extra location): the price the server charged.
 */
class OrderConfirmBillActivity : AppCompatActivity() {

    lateinit var billText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billText = TextView(this)
        setContentView(billText)
        // A missing orderId extra reads as 0, and the request is still made with it.
        val orderId = intent.getIntExtra("orderId", 0)
        val token = PreferenceHelper.get(this, "token", "").toString()
        ApiClient.service(this).getOrderDetail(token, orderId).subscribe(object : BaseObserver<Results<OrderDetailEntity>>() {
            override fun onSuccess(t: Results<OrderDetailEntity>) {
                val order = t.data
                // A nonzero result code or a missing data object shows the load-failed text;
                // otherwise the bill string is formatted with the order id and the price.
                billText.text = if (t.code != 0 || order == null) getString(R.string.taxi_order_load_failed)
                else getString(R.string.order_bill, order.orderId, order.price)
            }
        })
    }
}
