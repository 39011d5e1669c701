package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the pushed-order screen. The distance shows only when [column] is 1.
 */
class OrderPushViewModel : ViewModel() {
    val title = ObservableField<String>()
    val price = ObservableField<CharSequence>()
    val subPrice = ObservableField<CharSequence>()
    val subtitle = ObservableField<String>()
    val address = ObservableField<String>()
    val distance = ObservableField<String>()
    val remark = ObservableField<CharSequence>()
    val column = ObservableInt()

    /** The number of the button the driver pressed, for the screen to act on. */
    val buttonEvent = MutableLiveData<Int>()

    fun onClickButton(button: Int) {
        // setValue must run on the main thread. Only the latest button number is kept.
        buttonEvent.value = button
    }
}
