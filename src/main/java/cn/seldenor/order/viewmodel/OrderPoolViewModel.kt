package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.seldenor.order.R

/**
 * The order pool: its rows, and the order whose detail the driver asked for.
 */
class OrderPoolViewModel : ViewModel() {

    val detailOrder = MutableLiveData<OrderBean>()

    /**
     * One order of the pool. The price is hidden while [state] is 0; the end price shows only for
     * [orderType] 1.
     */
    inner class OrderBean {
        val count = ObservableInt()
        val orderNo = ObservableField<String>()
        val price = ObservableField<CharSequence>()
        val endPrice = ObservableField<CharSequence>()
        val label = ObservableField<CharSequence>()
        val desc = ObservableField<String>()
        val bottomText = ObservableField<String>()
        var statusText: String = ""
        var endText: String = ""
        // This is a colour resource id, not a colour value.
        var endColor: Int = R.color.order_end_normal
        var state: Int = 0
        var orderType: Int = 0

        // The tag is not used: every click posts this bean to the pool's detailOrder, and
        // returning true reports the click as handled.
        fun onClickView(tag: Int): Boolean {
            detailOrder.value = this
            return true
        }
    }
}
