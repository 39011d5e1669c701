package cn.seldenor.taxi.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.location.Location
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.foreground.NumberUtil
import app.foreground.PreferenceHelper
import app.foreground.ToastUtils
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.order.OrderDetailEntity
import cn.seldenor.lpublic.data.net.ApiClient
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import cn.seldenor.taxi.R
import app.constants.AppConstants
import io.reactivex.Observable

/**
 * The taxi order-detail screen: the order as the server holds it, the trip steps the driver slides
 * through, and the fees the pricing plug-in reports. Event codes for the screen go out on uiEvent.
 */
class TaxiOrderDetailViewModel(application: Application) : OrderBaseViewModel(application) {

    /** The logged-in driver. */
    class User(val uid: String, val token: String)

    /**
     * Every API call below sends this id, so it must be set first.
     */
    var orderId = 0
    /**
     * Reading this before it is set throws.
     */
    lateinit var location: Location
    var orderInfo: OrderDetailEntity? = null
    var orderStatus = 0
    var strokeStatus = 0
    var passengerPhone: String? = null
    var startLocation: Location? = null
    var endLocation: Location? = null
    var price = ""
    var tenantId = 0
    var pricingModel = 0
    var agentId = 0
    var startTime = 0L
    var cityCode = ""
    // metres driven on the trip, for the pricing plug-in
    var distance = 0.0
    var lowSpeedDistance = 0.0
    var needRefreshRoute = false
    var needRefreshOrder = false

    // with the hawk-eye track (1) the server follows the trip; otherwise the mileage manager counts it
    var hawkEye = 0
    var mileageManager: MileageCalculationCoreManager? = MileageCalculationCoreManager()

    /**
     * Read afresh on each access. It is null while no token is stored, so each API call below
     * returns early when logged out.
     */
    val user: User?
        get() {
            val token = PreferenceHelper.get(getApplication(), "token", "").toString()
            return if (token.isEmpty()) null else User(PreferenceHelper.get(getApplication(), "uid", "").toString(), token)
        }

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
    // 1 while navigating: the remaining distance and time show
    val layoutMode = ObservableInt()
    val bottomBarHeight = ObservableInt()

    val mileageFee = ObservableField<String>()
    val mileageRemark = ObservableField<String>()
    val meterFee = ObservableField<String>()
    val timeRemark = ObservableField<String>()
    val driverPrice = ObservableField<String>()

    private val api get() = ApiClient.service(getApplication())

    fun getOrderDetail(id: Int) {
        val user = user ?: return
        api.getOrderDetail(user.token, id).subscribe(object : BaseObserver<Results<OrderDetailEntity>>() {
            override fun onSuccess(t: Results<OrderDetailEntity>) {
                val order = t.data
                if (t.code != 0 || order == null) {
                    // no such order: back to the main screen
                    ToastUtils.show(getApplication(), getApplication<Application>().getString(R.string.taxi_order_load_failed))
                    post(16384)
                    return
                }
                show(order)
                if (order.orderStatus != 1) {
                    // ended or cancelled meanwhile
                    post(4101)
                    return
                }
                // At step 0 the screen gets 4096 and then 6553. At any later step it gets 8195
                // alone.
                if (navigationStep.get() == 0) post(4096)
                post(if (navigationStep.get() == 0) 6553 else 8195)
            }
        })
    }

    fun refreshOrder(id: Int) {
        // Cleared before the reload, so one reconnect asks for only one reload.
        needRefreshOrder = false
        getOrderDetail(id)
    }

    fun updateNetworkState(connected: Boolean) {
        needRefreshOrder = connected
    }

    fun updateHawkEye(mode: Int) {
        hawkEye = mode
        if (mode == 1) {
            // With the manager gone, every mileageManager call below is skipped. Nothing in this
            // class creates it again.
            mileageManager = null
        }
    }

    /** Passenger aboard. */
    fun startTrip() {
        tripAction(20480) { api.startTrip(it.token, orderId) }
    }

    /** Off to the destination: the mileage counts from here. */
    fun continueTrip() {
        tripAction(20481) { api.continueTrip(it.token, orderId) }
    }

    /** Arrived: the trip ends at the price the pricing plug-in last reported. */
    fun endTrip() {
        tripAction(20482) { api.endTrip(it.token, orderId, price) }
    }

    /** Each slider goes back to its start (resetCode) whatever the answer. */
    private fun tripAction(resetCode: Int, call: (User) -> Observable<Results<OrderDetailEntity>>) {
        val user = user
        if (user == null) {
            post(resetCode)
            return
        }
        call(user).subscribe(object : BaseObserver<Results<OrderDetailEntity>>() {
            override fun onSuccess(t: Results<OrderDetailEntity>) {
                // The reset goes out before the answer is checked, so a failed answer also returns
                // the slider.
                post(resetCode)
                val order = t.data
                if (t.code != 0 || order == null) {
                    ToastUtils.show(getApplication(), getApplication<Application>().getString(R.string.taxi_order_action_failed))
                    return
                }
                show(order)
                // Any other stroke status posts nothing beyond the reset.
                when (order.strokeStatus) {
                    110 -> post(8195)
                    120 -> {
                        // Counting starts only when a manager exists, that is, without hawk-eye.
                        mileageManager?.let {
                            it.setContext(getApplication())
                            it.initRoutePlan()
                            // uid must be a decimal integer string, or toInt throws. The service
                            // type falls back to 2 when none is stored.
                            it.setLocationServiceState(true, orderId, user.uid.toInt(),
                                PreferenceHelper.get(getApplication(), AppConstants.serviceType, 2).toString().toInt())
                            it.setGetPointState(true)
                            it.setStarted(true)
                        }
                        // Posted in this order: 8193 first, then 4100.
                        post(8193)
                        post(4100)
                    }
                    130 -> {
                        mileageManager?.stop()
                        post(8194)
                    }
                }
            }

            override fun onError(e: Throwable) {
                // A failed request resets the slider too, before the base handles the error.
                post(resetCode)
                super.onError(e)
            }
        })
    }

    fun cancelOrder(isPersonal: Int, reason: String) {
        val user = user ?: return
        api.cancelOrder(user.token, orderId, isPersonal, reason).subscribe(object : BaseObserver<Results<OrderDetailEntity>>() {
            override fun onSuccess(t: Results<OrderDetailEntity>) {
                val order = t.data
                // A failed cancel shows a toast and posts no event, so the screen stays as it was.
                if (t.code != 0 || order == null) {
                    ToastUtils.show(getApplication(), getApplication<Application>().getString(R.string.taxi_order_action_failed))
                    return
                }
                show(order)
                post(12288)
            }
        })
    }

    /** The passenger's real destination, set by the driver. */
    fun updateDestination(adCode: String, address: String, lat: Double, lon: Double) {
        val user = user ?: return
        api.updateDestination(user.token, orderId, adCode, address, lat, lon).subscribe(object : BaseObserver<Results<OrderDetailEntity>>() {
            override fun onSuccess(t: Results<OrderDetailEntity>) {
                val order = t.data
                if (t.code != 0 || order == null) {
                    ToastUtils.show(getApplication(), getApplication<Application>().getString(R.string.taxi_order_action_failed))
                    return
                }
                show(order)
                // the go-on slider starts over, now that the trip has somewhere to go
                post(20481)
                post(8195)
            }
        })
    }

    /** The driver's current address, from the location service. */
    fun updateAddress(address: String) {
        currentAddress.set(address)
    }

    /** A navigation that ends before the passenger is aboard plans the way to the passenger again (type 0). */
    fun resetRoute(type: Int) {
        // Any other type clears an earlier request for a new route.
        needRefreshRoute = type == 0
        post(8192)
    }

    fun updateNavigating(navigating: Boolean) {
        layoutMode.set(if (navigating) 1 else 0)
    }

    /** Remaining metres and seconds, for the hawk-eye track on the server. */
    fun updateHawkEyeRemain(distance: Int, duration: Int) {
        val user = user ?: return
        api.updateRemain(user.token, orderId, distance, duration).subscribe(object : BaseObserver<Results<Any>>() {
            override fun onSuccess(t: Results<Any>) {
            }
        })
    }

    /** Shows the remaining distance and time, and has the screen tell the passenger (and, on the trip, the pricing plug-in). */
    fun updateRemainInfo(distance: Int, duration: Int) {
        val app = getApplication<Application>()
        // Worked example: 12345 m becomes 12.345, formatted to one decimal. The seconds round up
        // to whole minutes: 61 s gives 2, 60 s gives 1, and 0 s gives 0.
        remainText.set(app.getString(R.string.taxi_remain, NumberUtil.format(distance / 1000.0, 1), (duration + 59) / 60))
        // Only the mileage manager's count replaces distance here. Under hawk-eye the manager is
        // null, so distance keeps the order's value.
        mileageManager?.queryMileage(orderId)?.let { this.distance = it }
        post(4102)
        // 4100 goes out only while driving to the destination.
        if (navigationStep.get() == 2) {
            post(4100)
        }
    }

    fun updatePrice(price: String?) {
        // A null or empty price keeps the last one, which endTrip then sends.
        if (!price.isNullOrEmpty()) {
            this.price = price
            priceText.set("￥$price")
        }
    }

    /** The price goes to the server, for the passenger to see. */
    fun syncPrice(price: String) {
        val user = user ?: return
        api.syncPrice(user.token, orderId, price).subscribe(object : BaseObserver<Results<Any>>() {
            override fun onSuccess(t: Results<Any>) {
            }
        })
    }

    private fun post(code: Int) {
        uiEvent.value = code
    }

    private fun show(order: OrderDetailEntity) {
        orderInfo = order
        orderStatus = order.orderStatus
        strokeStatus = order.strokeStatus
        passengerPhone = order.passengerPhone
        tenantId = order.tenantId
        pricingModel = order.pricingModel
        agentId = order.agentId
        startTime = order.startTime
        cityCode = order.cityCode
        lowSpeedDistance = order.lowSpeedDistance
        // Without hawk-eye, the manager's own count is kept rather than the server's.
        if (hawkEye == 1) {
            distance = order.distance
        }
        startLocation = order.start?.let { toLocation(it) }
        // A destination with no address leaves endLocation null, the same as having no destination
        // at all.
        endLocation = order.destination?.takeIf { !it.address.isNullOrEmpty() }?.let { toLocation(it) }
        // The step follows the stroke status: 100 gives 0, 110 gives 1, and 120 or more gives 2. A
        // value below 100 gives 0, since the division truncates toward zero and the result is then
        // clamped.
        navigationStep.set(((strokeStatus - 100) / 10).coerceIn(0, 2))
        val statuses = getApplication<Application>().resources.getStringArray(R.array.taxi_stroke_status)
        // Clamped to 0..3, so the string array needs at least four entries. A status of 130 or
        // more shows the fourth entry.
        statusText.set(statuses[((strokeStatus - 100) / 10).coerceIn(0, 3)])
        passengerText.set(order.passengerPhone)
        startAddress.set(order.start?.address)
        endAddress.set(order.destination?.address)
        updatePrice(order.price)
    }

    private fun toLocation(address: OrderDetailEntity.Address): Location {
        val location = Location("order")
        location.latitude = address.lat
        location.longitude = address.lon
        return location
    }
}
