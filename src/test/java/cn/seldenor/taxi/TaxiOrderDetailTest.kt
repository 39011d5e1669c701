/*
 * Drives the taxi order detail screen end to end against a local backend server and the shared
 * TaxiOrders table, with order 12 seeded before each test. Tests open the activity with a location
 * extra and an optional order id, then step it through seek-bar slides, dialogs, activity results
 * and broadcasts, with waitFor pumping the main looper until network callbacks land. Assertions
 * read both the bound views and the server's order record, so each step checks what the screen
 * shows and what reached the server. Tests change order 12 in the shared map, so setUp replaces
 * the entry each time.
 */
package cn.seldenor.taxi

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.foreground.PreferenceHelper
import cn.seldenor.backend.BackendServer
import cn.seldenor.backend.TaxiOrders
import cn.seldenor.order.ui.OrderCancleReasonActivity
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderSelectAddressActivity
import cn.seldenor.taxi.databinding.TaxiActivityOrderDetailBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TaxiOrderDetailTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // BackendServer.start returns the base URL the app is pointed at, and the same uid and
        // token are put on both the server and the preferences so the app's credentials match what
        // the server holds.
        PreferenceHelper.put(app, "baseUrl", BackendServer.start())
        BackendServer.uid = "7"
        BackendServer.token = "t-7"
        PreferenceHelper.put(app, "uid", "7")
        PreferenceHelper.put(app, "token", "t-7")
        // Replacing order 12 undoes changes earlier tests made to the shared entry; its
        // destination is null, so the pickup flow has to ask for one.
        TaxiOrders.orders[12] = TaxiOrders.Order(12, "13800001111", TaxiOrders.Address("北京站", 39.9028, 116.4271), null)
    }

    private fun waitFor(check: () -> Boolean) {
        // Polls at most 250 times with 20 ms sleeps, about 5 seconds, draining the main looper
        // before each check so callbacks posted from background threads have run.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        // Reached only when no poll returned true.
        fail("timed out")
    }

    private fun open(orderId: Int?): TaxiOrderDetailActivity {
        val location = Location("gps")
        location.latitude = 39.9100
        location.longitude = 116.4100
        // The adcode travels in the Location's extras Bundle.
        location.extras = Bundle().apply { putString("adcode", "110101") }
        val intent = Intent(app, TaxiOrderDetailActivity::class.java).putExtra("location", location)
        if (orderId != null) intent.putExtra("orderId", orderId)
        // setup() takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(TaxiOrderDetailActivity::class.java, intent).setup().get()
    }

    /** A drag from the start of the bar to [to], then let go. */
    private fun slide(bar: SeekBar, to: Int) {
        // Setting 5 first and then the target makes the change listener see a drag that starts
        // near the beginning; the screen only acts on drags that begin there.
        bar.progress = 5
        bar.progress = to
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    /**
     * Robolectric records every broadcast the application sent, so this returns every one with the
     * action since the test began.
     */
    private fun sent(action: String) = shadowOf(app).broadcastIntents.filter { it.action == action }

    private fun text(view: TextView) = view.text.toString()

    @Test
    fun driverRunsTheOrderFromPickupToTheBill() {
        val activity = open(12)
        val b = activity.mBinding as TaxiActivityOrderDetailBindingImpl
        val order = TaxiOrders.orders[12]!!
        // The passenger's phone showing means the order has loaded from the server.
        waitFor { text(b.passengerText) == "13800001111" }
        assertEquals(listOf("前往接乘客", "北京站", ""), listOf(b.tvToggle, b.startAddressText, b.endAddressText).map(::text))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.seekbarStart, b.seekbarEnd).map { it.visibility })

        // A full slide on the start bar moves the order to stroke status 110 and snaps the bar
        // back to 0.
        slide(b.seekbarStart, 100)
        waitFor { b.seekbarGoOn.visibility == View.VISIBLE }
        assertEquals(listOf(110, 0), listOf(order.strokeStatus, b.seekbarStart.progress))

        // no destination yet: the address dialog, its picker, and the address that comes back
        slide(b.seekbarGoOn, 100)
        // Lets the dialog fragment's transaction commit so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("OrderDriverSetAddressDialog") as DialogFragment
        ((dialog.view as ViewGroup).getChildAt(1) as Button).performClick()
        // The second child of the dialog's root opens the address picker, which is started with
        // request code 2.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf(OrderSelectAddressActivity::class.java.name, 2), listOf(picker.intent.component!!.className, picker.requestCode))
        // The screen takes result code 1001 and the RESULT_ extras as the picked address; the
        // adcode ends up on the server order's destination.
        shadowOf(activity).receiveResult(picker.intent, 1001, Intent().putExtra("RESULT_ADDRESS", "北京西站")
            .putExtra("RESULT_LAT", 39.8948).putExtra("RESULT_LON", 116.3217).putExtra("RESULT_ADCODE", "110106"))
        waitFor { text(b.endAddressText) == "北京西站" }
        assertEquals("110106", order.destination!!.adCode)
        // The dialog has dismissed itself once the address came back.
        assertTrue(!dialog.isAdded)

        // off to the destination: navigation reports the way left, the passenger and the pricing plug-in are told
        slide(b.seekbarGoOn, 100)
        // The go-on bar slid again, now with a destination, moves the order to stroke status 120
        // and sends both the distance and the passenger broadcasts.
        waitFor { sent("senddistance.action").isNotEmpty() && sent("sendpassengerinfo.action").isNotEmpty() }
        assertEquals(listOf(120, View.VISIBLE), listOf(order.strokeStatus, b.seekbarEnd.visibility))
        assertTrue(text(b.remainText).startsWith("剩余"))

        // both panels toggle
        b.tvToggle.performClick()
        // Each toggle changes bound state, so the views update only after the pending bindings
        // run.
        b.executePendingBindings()
        assertEquals(View.VISIBLE, b.feePanel.visibility)
        b.tvToggle.performClick()
        b.executePendingBindings()
        assertEquals(View.GONE, b.feePanel.visibility)
        b.addressToggle.performClick()
        b.executePendingBindings()
        // Hiding the address list shrinks the bottom bar to order_125, and showing it again
        // restores order_185.
        assertEquals(listOf(View.GONE, app.resources.getDimensionPixelSize(R.dimen.order_125)), listOf(b.llAddress.visibility, b.bottomBar.layoutParams.height))
        b.addressToggle.performClick()
        b.executePendingBindings()
        assertEquals(listOf(View.VISIBLE, app.resources.getDimensionPixelSize(R.dimen.order_185)), listOf(b.llAddress.visibility, b.bottomBar.layoutParams.height))

        // the pricing plug-in's figures
        app.sendBroadcast(Intent("pricedetailed.action").putExtra("mileageFee", "20.5").putExtra("mileage", "0.35")
            .putExtra("time", "750").putExtra("howFee", "22").putExtra("driverPrice", "18.4").putExtra("price", "23.50"))
        waitFor { order.price == "23.50" }
        b.executePendingBindings()
        // Figures come out with two decimals; mileage 0.35 shows as 350.0 and time 750 as 12.5,
        // which fits kilometres to metres and seconds to minutes.
        assertEquals(listOf("20.50元", "（里程350.0米）", "22.00元", "（时长12.5分钟）", "￥18.40", "￥23.50"),
            listOf(b.mileageFeeText, b.mileageRemarkText, b.meterFeeText, b.timeRemarkText, b.driverPriceText, b.priceText).map(::text))

        // navigation: the remaining way shows and goes to the hawk-eye track
        activity.onRemainInfo(3200, 600)
        // 3200 m and 600 s show as 3.2 and 10 in the remaining-way text, and the distance is also
        // stored on the server order.
        waitFor { order.remainDistance == 3200 }
        b.executePendingBindings()
        assertEquals("剩余3.2公里 10分钟", text(b.remainText))

        // back on the network, the order is read again
        order.destination = TaxiOrders.Address("北京南站", 39.8652, 116.3786, "110106")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { text(b.endAddressText) == "北京南站" }
        b.executePendingBindings()
        assertEquals("剩余3.2公里 10分钟", text(b.remainText)) // still the way to the destination

        // Sliding the end bar gives order status 2 and stroke status 130, keeps the plug-in's
        // price, opens the bill for order 12 and finishes the screen.
        slide(b.seekbarEnd, 100)
        waitFor { activity.isFinishing }
        assertEquals(listOf(2, 130, "23.50"), listOf(order.orderStatus, order.strokeStatus, order.price))
        // single() also fails if updateStatus was broadcast more than once during the whole run.
        assertEquals(130, sent("updateStatus").single().getIntExtra("strokeStatus", 0))
        val bill = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(OrderConfirmBillActivity::class.java.name, 12), listOf(bill.component!!.className, bill.getIntExtra("orderId", 0)))
    }

    @Test
    fun cancelWithAReasonEndsTheOrder() {
        val activity = open(12)
        val b = activity.mBinding as TaxiActivityOrderDetailBindingImpl
        waitFor { text(b.passengerText) == "13800001111" }
        // The cancel button opens a confirm dialog whose positive button starts the reason screen
        // with request code 16.
        b.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("OrderCancleDialog") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reasons = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf(OrderCancleReasonActivity::class.java.name, 16), listOf(reasons.intent.component!!.className, reasons.requestCode))
        // The returned reason and isPersonal value are saved on the order with order status 8, and
        // the screen finishes with RESULT_OK carrying that status.
        shadowOf(activity).receiveResult(reasons.intent, Activity.RESULT_OK, Intent().putExtra("orderCancleReason", "乘客要求取消").putExtra("isPersonal", 0))
        waitFor { activity.isFinishing }
        val order = TaxiOrders.orders[12]!!
        assertEquals(listOf(8, "乘客要求取消", 0), listOf(order.orderStatus, order.cancelReason, order.cancelPersonal))
        assertEquals(listOf(Activity.RESULT_OK, 8), listOf(shadowOf(activity).resultCode, shadowOf(activity).resultIntent.getIntExtra("orderStatus", 0)))
    }

    @Test
    fun withoutAnOrderIdNoOrderLoadsAndTheScreenCloses() {
        // With no orderId extra nothing loads, a load-failure toast shows and the screen finishes.
        val activity = open(null)
        waitFor { activity.isFinishing }
        assertEquals("订单加载失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSlideActsOnlyFromTheStartToTheEndAndTheServerHasTheLastWord() {
        val activity = open(12)
        val b = activity.mBinding as TaxiActivityOrderDetailBindingImpl
        waitFor { text(b.passengerText) == "13800001111" }
        val bar = b.seekbarStart
        bar.progress = 80 // a drag that starts past the middle
        bar.progress = 100
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        slide(bar, 70) // let go short of the end
        // Neither drag moved the order: stroke status stays at 100 and the bar is back at 0.
        assertEquals(listOf(0, 100), listOf(bar.progress, TaxiOrders.orders[12]!!.strokeStatus))

        TaxiOrders.orders[12]!!.strokeStatus = 110 // the order moved on elsewhere
        // A full slide now asks the server for a step it refuses; the bar resets and a failure
        // toast shows, so the server's status decides.
        slide(bar, 100)
        waitFor { bar.progress == 0 }
        assertEquals("操作失败，请重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offlineNothingIsReadAndBackOnlineAnOrderEndedElsewhereClosesTheScreen() {
        val activity = open(12)
        val b = activity.mBinding as TaxiActivityOrderDetailBindingImpl
        waitFor { text(b.passengerText) == "13800001111" }
        // The order ends on the server while the screen is offline.
        TaxiOrders.orders[12]!!.orderStatus = 8
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val active = manager.activeNetworkInfo
        val network = shadowOf(manager)
        // A null active network makes the next connectivity broadcast look like a loss of
        // connection.
        network.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The plain sleep gives any background request time to run before the looper is drained;
        // waitFor does not fit because the expected outcome is that nothing happens.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing)
        network.setActiveNetworkInfo(active)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { activity.isFinishing }
        // The result intent carries the server's order status 8.
        assertEquals(8, shadowOf(activity).resultIntent.getIntExtra("orderStatus", 0))
    }

    @Test
    fun withoutTheHawkEyeTheLocationAndRemainingWayStayOnThePhone() {
        // With hawkEye at 0 location fixes go out as broadcasts and the remaining way is not sent
        // to the server.
        PreferenceHelper.put(app, "hawkEye", 0)
        val activity = open(12)
        waitFor { activity.mViewModel.orderInfo != null }
        activity.onLocationChanged(39.9200, 116.4000, 50f, 90f) // too fast: dropped
        // The fix at speed 10 passes and goes out as exactly one bdnavlocation broadcast, with the
        // bearing 90 carried as the direction string "90.0".
        activity.onLocationChanged(39.9200, 116.4000, 10f, 90f)
        val fix = sent("bdnavlocation.action").single().getParcelableExtra<Location>("location")!!
        assertEquals(listOf(39.92, "90.0"), listOf(fix.latitude, fix.extras!!.getString("direction")))
        activity.onRemainInfo(1500, 300)
        // The sleep and idle give any request time to land; the server order's remaining distance
        // staying at 0 shows none was made.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, TaxiOrders.orders[12]!!.remainDistance)
        // In this mode the view model holds a mileage manager.
        assertTrue(activity.mViewModel.mileageManager != null)
    }
}
