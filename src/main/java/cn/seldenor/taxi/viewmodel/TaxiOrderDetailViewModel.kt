package cn.seldenor.taxi.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.order.viewmodel.OrderBaseViewModel

/**
 * The taxi order-detail screen: the order as the server holds it, the trip steps the driver slides
 * through, and the fees the pricing plug-in reports.
 */
class TaxiOrderDetailViewModel(application: Application) : OrderBaseViewModel(application) {

    // shown on the screen
    val statusText = ObservableField<String>()
    val passengerText = ObservableField<String>()
    val priceText = ObservableField<String>()
    val startAddress = ObservableField<String>()
    val endAddress = ObservableField<String>()
    val currentAddress = ObservableField<String>()
    val remainText = ObservableField<String>()

    // 0: to the passenger, 1: passenger aboard, 2: to the destination; picks the slider shown
    val navigationStep = ObservableInt()
    // 1 shows the fee panel
    val bottomBarState = ObservableInt()
    val addressToggleIcon = ObservableField<Bitmap>()
    val layoutMode = ObservableInt()
    val bottomBarHeight = ObservableInt()

    val mileageFee = ObservableField<String>()
    val mileageRemark = ObservableField<String>()
    val meterFee = ObservableField<String>()
    val timeRemark = ObservableField<String>()
    val driverPrice = ObservableField<String>()
}
