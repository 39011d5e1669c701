/*
 * Runs the driver's screen for one taxi order that is in progress. It loads the order into the
 * view model from the launching intent. It turns three slide-to-confirm seek bars into start,
 * continue and end trip calls, and feeds navigation callbacks and app broadcasts into the view
 * model. The view model answers with integer codes through onUiEvent, which redraws map routes,
 * toggles panels, opens dialogs, sends order broadcasts or finishes with a result. The cached
 * remaining distance and time, the view model's shared Location object and the "hawkEye"
 * preference link these paths. The preference decides whether remaining info and prices go through
 * the view model's hawkEye calls or through the mileage manager and location broadcasts.
 */
package cn.seldenor.taxi

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.data.jedis.Sp
import cn.seldenor.lpublic.data.socket.Sendpassenger
import cn.seldenor.order.dialog.OrderCancleDialog
import cn.seldenor.order.dialog.OrderDriverSetAddressDialog
import cn.seldenor.order.ui.OrderBaseActivity
import cn.seldenor.order.ui.OrderCancleReasonActivity
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.taxi.databinding.TaxiActivityOrderDetailBinding
import cn.seldenor.taxi.viewmodel.TaxiOrderDetailViewModel

import app.constants.AppConstants
import app.base.common.navigation.RouteMapFragment
import app.base.common.navigation.NavigationListener
import app.base.common.service.ActivityService
import app.base.common.service.RouteService
import app.foreground.NumberUtil
import app.foreground.JsonUtil
import app.foreground.AppLogger
import app.foreground.PreferenceHelper
import app.foreground.WindowUtil
import app.foreground.LocationUtil

import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Gets navigation callbacks as a NavigationListener; the view model and the binding come from
 * OrderBaseActivity through getViewModelClass and getLayout.
 */
class TaxiOrderDetailActivity : OrderBaseActivity<TaxiOrderDetailViewModel, TaxiActivityOrderDetailBinding>(),
    NavigationListener {

    //服务与活动之间的通信
    private var locationReceiver: LocationReceiver? = null
    /**
     * Handles the "finish", price detail and connectivity actions; it stays null until init
     * registers it, and onDestroy's safe calls then skip unregistering.
     */
    private var actionReceiver: ActionReceiver? = null


    /**
     * Both arrow drawables are loaded in initData and swapped onto tvToggle when code 4099 toggles
     * the bottom bar.
     */
    var downArrow: Drawable? = null
    var upArrow: Drawable? = null
    /**
     * Last values from onRemainInfo, in whatever units the navigation listener reports; both stay
     * 0 until the first callback, so an earlier 4102 push sends zeros.
     */
    var remainDistance = 0
    var remainTime = 0
    var pendingCount = 0

    /**
     * Set in init only when the fragment with id map is a RouteMapFragment; while it is null,
     * every route method here does nothing.
     */
    private var mapFragment: RouteMapFragment? = null

    var cancelDialog: OrderCancleDialog? = null  //取消的弹窗

    var addressDialog: OrderDriverSetAddressDialog? = null//修改当前订单的终点地址弹窗

    /**
     * Flips on each 4099 event: false means the next event expands the bar (state 1, down arrow),
     * true means it collapses it (state 0, up arrow).
     */
    var arrowToggled = false//展开收起
    /**
     * When true, the next 4103 event shows the address row; when false, it hides it; the flag
     * flips each time.
     */
    var addressVisible = false//乘客地址显示与隐藏

    /**
     * A missing orderId extra falls back to 0, and that same value is both stored and used for the
     * detail request.
     */
    override fun initData() {
        mViewModel.orderId = intent.getIntExtra("orderId", 0)
        mViewModel.location = intent.getParcelableExtra<Location>("location")
        mViewModel.getOrderDetail(intent.getIntExtra("orderId", 0))
        downArrow = ContextCompat.getDrawable(this, R.mipmap.white_arrow_b)
        upArrow = ContextCompat.getDrawable(this, R.mipmap.white_arrow_t)
    }

    override fun getLayout(): Int {
        return R.layout.taxi_activity_order_detail
    }

    /**
     * The "hawkEye" preference defaults to 1, so the hawkEye mode is switched on unless 0 has been
     * saved.
     */
    override fun initConfig() {
        if (PreferenceHelper.get(this, "hawkEye", 1) == 1) {
            mViewModel.updateHawkEye(1)
        }
    }

    /**
     * The storage permission pair passed to RxPermissions by requestStoragePermission.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    /**
     * Wires the map fragment, the three seek bar gestures and both broadcast receivers.
     */
    override fun init() {
        val mapFrgment = supportFragmentManager.findFragmentById(R.id.map)
        if (mapFrgment != null && mapFrgment is RouteMapFragment) {
            mapFragment = mapFrgment
        }

        //三个滑动条共用的滑动状态
        var state = 1
        // The three bars share one gesture state: state 1 means the current drag hasn't been
        // judged yet; the first progress change records in process whether it began at or below
        // 50, and state 2 locks that verdict until release.
        var process = false
        //滑动订单操作条监听
        mBinding.seekbarStart.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (state == 1) {
                    // For example, a drag whose first reported progress is 10 sets process true,
                    // while one first seen at 60 sets it false and the bar just snaps back to 0 on
                    // release.
                    process = seekBar!!.progress <= 50
                    state = 2
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (process) {
                    //判断是否滑动到末端
                    if (seekBar!!.progress < seekBar.max - 20) {
                        // Released short of the end snaps back without any action; if max were
                        // 100, any release below 80 lands here.
                        seekBar.progress = 0
                    } else {
                        // Reached only when the drag began at or below 50 and was released within
                        // 20 of max.
                        mViewModel.startTrip()
                    }
                } else {
                    // The drag began past the midpoint, so it counts as no gesture and only the
                    // position is reset.
                    seekBar?.progress = 0
                }
                // Clears the shared state on every release so the next drag on any of the three
                // bars is judged again.
                state = 1
                process = false
            }
        })

        // Same gesture rules as seekbarStart; a full slide continues the trip only if the order's
        // destination has an address, and otherwise opens the address dialog so the driver can set
        // one.
        mBinding.seekbarGoOn.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (state == 1) {
                    process = seekBar!!.progress <= 50
                    state = 2
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (process) {
                    //判断是否滑动到末端
                    if (seekBar!!.progress < seekBar.max - 20) {
                        seekBar.progress = 0
                    } else {
                        //判断是否有乘客的实际地址
                        if (LocationUtil.isEmpty(mViewModel.orderInfo?.destination?.address)) {
                            //乘客没有实际地址，显示修改实际地址弹窗
                            showAddressDialog()
                        } else {
                            //乘客有实际地址，继续行程
                            mViewModel.continueTrip()
                        }
                    }
                } else {
                    seekBar?.progress = 0
                }
                state = 1
                process = false
            }
        })

        // Same gesture rules again; a full slide calls endTrip.
        mBinding.seekbarEnd.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (state == 1) {
                    process = seekBar!!.progress <= 50
                    state = 2
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (process) {
                    //判断是否滑动到末端
                    if (seekBar!!.progress < seekBar.max - 20) {
                        seekBar.progress = 0
                    } else {
                        mViewModel.endTrip()
                    }
                } else {
                    seekBar?.progress = 0
                }
                state = 1
                process = false
            }
        })


        //注册定位服务接收器
        locationReceiver = LocationReceiver()
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from the app itself;
        // LocationReceiver then forwards each location's address to the view model.
        var filter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        ContextCompat.registerReceiver(this, locationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        //注册活动接收器
        actionReceiver = ActionReceiver()
        // The filter variable is reused, so the second receiver listens only to the "finish",
        // price detail and connectivity actions.
        filter = IntentFilter()
        filter.addAction("finish")
        filter.addAction("pricedetailed.action")
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

    }

    override fun getViewModelClass(): Class<TaxiOrderDetailViewModel> {
        return TaxiOrderDetailViewModel::class.java
    }

    override fun initWindow() {
        super.initWindow()
        WindowUtil.initStatusBar(window)
        WindowUtil.initNavigationBar(window)
    }

    override fun initBinding(savedInstanceState: Bundle?) {
        mBinding.setViewModel(mViewModel)
    }

    /**
     * Only a navigationStep below 2 resets the route, with argument 0; at higher steps the end of
     * navigation only logs.
     */
    override fun onNavigationEnd() {
        if (AppLogger.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + TaxiOrderDetailActivity::class.simpleName, "导航结束----")
        }
        if (mViewModel.navigationStep.get() < 2) {
            mViewModel.resetRoute(0)
        }
    }

    /**
     * Guide info is only logged in debug builds and drives nothing else.
     */
    override fun onGuideInfo(distance: Int, roadName: String, turnIcon: Bitmap) {
        if (AppLogger.isDebug()) {
            Log.i(
                "GLOBL_LOG_PREFIX-->" + TaxiOrderDetailActivity::class.simpleName,
                "guideInfo-->distance=$distance\troadName=$roadName\tturnIcon=$turnIcon"
            )
        }
    }

    /**
     * Caches the remaining values for later 4102 passenger pushes and marks navigation as active.
     * It then sends them to the hawkEye path or to the mileage manager (skipped if that is null),
     * and always to updateRemainInfo.
     */
    override fun onRemainInfo(distance: Int, duration: Int) {
        remainDistance = distance
        remainTime = duration
        mViewModel.updateNavigating(true)
        if (AppLogger.isDebug()) {
            Log.i(
                "GLOBL_LOG_PREFIX-->" + TaxiOrderDetailActivity::class.simpleName,
                "onRemainInfo-->remainDistance=$distance\tremainTime=$duration"
            )
        }
        if (PreferenceHelper.get(this, "hawkEye", 1) == 1) {
            mViewModel.updateHawkEyeRemain(distance, duration)
        } else {
            mViewModel.mileageManager?.setDistanceAndDuration(distance, duration)
        }
        mViewModel.updateRemainInfo(distance, duration)
    }


    /**
     * Filters fixes before they touch the shared location: identical coordinates are dropped even
     * if the speed changed, and only speeds from 1 to 40 inclusive pass, so 0.5 and 45 are
     * rejected while 1 and 40 are kept.
     */
    override fun onLocationChanged(latitude: Double, longitude: Double, speed: Float, direction: Float) {
        if (mViewModel.location.latitude == latitude && mViewModel.location.longitude == longitude) {//屏蔽重复数据
            return
        } else if (speed > 40 || speed < 1) {//屏蔽速度异常的数据
            return
        }
        // Writes into the view model's Location object in place, so everything else that reads
        // mViewModel.location sees the new fix.
        mViewModel.location.latitude = latitude
        mViewModel.location.longitude = longitude
        mViewModel.location.speed = speed
        // Stored as a string extra so sendPassengerInfo can read it back, with "0" as the default
        // before any fix arrives.
        mViewModel.location.extras.putString("direction", direction.toString())
        // Only with hawkEye set to 0 is the accepted fix rebroadcast on "bdnavlocation.action".
        if (PreferenceHelper.get(
                this,
                "hawkEye",
                1
            ) == 0
        ) {//上报位置信息
            val intent = Intent("bdnavlocation.action")
            intent.putExtra("location", mViewModel.location)
            sendBroadcast(intent)
        }
    }


    /**
     * super runs first; codes not listed below are ignored here.
     */
    override fun onUiEvent(code: Int) {
        super.onUiEvent(code)
        when (code) {
            6553 //刷新地图数据
            -> {
                updateMapRoute(1)
            }
            12288 //订单结束，返回主界面
            -> {
                // Finishes with orderStatus fixed at 8. The ActivityService proxy is released
                // first, and the safe call skips release when getActivityManagerProxy returns
                // null.
                val intent = Intent()
                intent.putExtra("orderStatus", 8)
                intent.putExtra("mOrderId", mViewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                k.a.a.a.a.a(ActivityService::class.java).getActivityManagerProxy()?.release()
                finish()
            }
            4096 //计算路径
            -> startRouteCalculation()
            4097
            -> {
                callPhone(mViewModel.passengerPhone!!)
            }
            4098 //显示取消弹窗
            -> showCancelDialog()
            4099 //显示或者隐藏底部信息状态栏
            -> {
                // Setting bottomBarState before changing the icon keeps the bound layout and the
                // arrow in step; the early return skips the reset below so the flag stays true.
                if (arrowToggled) {
                    mViewModel.bottomBarState.set(0)
                    mBinding.tvToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrow, null)
                } else {
                    mViewModel.bottomBarState.set(1)
                    mBinding.tvToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null)
                    arrowToggled = true
                    return
                }
                arrowToggled = false
            }
            4100 //发送计价插件信息
            -> sendSpecialInfo()
            4101 //返回主界面
            -> {
                // Unlike code 12288, the result carries the view model's current orderStatus, and
                // no proxy is released.
                val intent = Intent()
                intent.putExtra("orderStatus", mViewModel.orderStatus)
                intent.putExtra("mOrderId", mViewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            4102 //向乘客推送司机的状态
            -> sendPassengerInfo(mViewModel.orderId, remainDistance, remainTime)
            4103 //显示或者隐藏乘客信息状态栏
            -> {
                // The bottom bar height depends on layoutMode: mode 1 uses order_185 when the row
                // is shown and order_125 when hidden, and other modes use order_150 and order_110.
                if (addressVisible) {
                    mBinding.llAddress.visibility = View.VISIBLE
                    mViewModel.addressToggleIcon.set(BitmapFactory.decodeResource(resources, R.mipmap.icon_shrink, null))
                    if (mViewModel.layoutMode.get() == 1) {
                        mViewModel.bottomBarHeight.set(resources.getDimensionPixelSize(R.dimen.order_185))
                    } else {
                        mViewModel.bottomBarHeight.set(resources.getDimensionPixelSize(R.dimen.order_150))
                    }
                    addressVisible = false
                } else {
                    mBinding.llAddress.visibility = View.GONE
                    mViewModel.addressToggleIcon.set(BitmapFactory.decodeResource(resources, R.mipmap.icon_open, null))
                    if (mViewModel.layoutMode.get() == 1) {
                        mViewModel.bottomBarHeight.set(resources.getDimensionPixelSize(R.dimen.order_125))
                    } else {
                        mViewModel.bottomBarHeight.set(resources.getDimensionPixelSize(R.dimen.order_110))
                    }
                    addressVisible = true
                }
            }
            8192 //刷新地图数据
            -> {
                // Redraws only when the view model asks for it, using type 3, which plans mode 2
                // toward the start location.
                if (mViewModel.needRefreshRoute) {
                    updateMapRoute(3)
                }
            }
            8193 //刷新地图数据
            -> {
                updateMapRoute(2)
            }
            8194 //发送行程更新广播，并更改当前的订单状态
            -> {
                // Order matters: the stroke update and the updateStatus broadcast (orderStatus 2,
                // strokeStatus 130) go out before openConfirmBill finishes this activity.
                sendStrokeUpdate()
                val intent = Intent("updateStatus")
                intent.putExtra("orderStatus", 2)
                intent.putExtra("strokeStatus", 130)
                intent.putExtra("mOrderId", mViewModel.orderId)
                sendBroadcast(intent)
                openConfirmBill()
            }
            8195 //刷新地图数据
            -> {
                updateMapRoute(4)
            }
            16384//返回主页面
            -> {
                finish()
            }

            //滑动条的状态回归默认
            20480//接单上车回归默认
            -> {
                // Codes 20480, 20481 and 20482 each put one bar back to 0, for example after its
                // trip call has been handled.
                mBinding.seekbarStart.progress = 0
            }
            20481//接单送达回归默认
            -> {
                mBinding.seekbarGoOn.progress = 0
            }
            20482//驾到回归默认
            -> {
                mBinding.seekbarEnd.progress = 0
            }
        }
    }

    /**
     * 计算路径
     */
    private fun startRouteCalculation() {
        // Both ends must be known, but the route service is asked only for the leg from the
        // current location to the start location.
        if (mViewModel.startLocation != null && mViewModel.endLocation != null) {
            k.a.a.a.a.a(RouteService::class.java).calculateRoute(
                this,
                mViewModel.location,
                mViewModel.startLocation!!
            )
        }
    }

    /**
     * Maps type to a planRoute call from the current location: 1 gives mode 1 to start, 2 gives
     * mode 2 to end, 3 gives mode 2 to start and 4 gives mode 1 to end. Other types, a missing end
     * or a missing fragment draw nothing.
     */
    private fun updateMapRoute(type: Int) {
        if (mViewModel.startLocation != null && mViewModel.endLocation != null) {
            // The local copy lets the null check smart-cast, which the mutable property would not
            // allow.
            val mapFragment = mapFragment
            when (type) {
                1 -> {
                    if (mapFragment != null) {
                        mapFragment.planRoute(1, mViewModel.location, mViewModel.startLocation!!)
                    }
                }
                2 -> {
                    if (mapFragment != null) {
                        mapFragment.planRoute(2, mViewModel.location, mViewModel.endLocation!!)
                    }

                }
                3 -> {
                    if (mapFragment != null) {
                        mapFragment.planRoute(2, mViewModel.location, mViewModel.startLocation!!)
                    }
                }
                4 -> {
                    if (mapFragment != null) {
                        mapFragment.planRoute(1, mViewModel.location, mViewModel.endLocation!!)
                    }
                }
            }
        }
    }

    /**
     * Draws only when the fragment and both locations are present; otherwise it silently does
     * nothing, as does drawRouteWithTraffic.
     */
    private fun drawRoute(start: Location?, end: Location?, color: String?) {
        val fragment = mapFragment
        if (fragment != null && start != null && end != null) {
            fragment.drawRoute(start, end, color)
        }
    }

    private fun drawRouteWithTraffic(start: Location?, end: Location?, color: String?) {
        val fragment = mapFragment
        if (fragment != null && start != null && end != null) {
            fragment.drawTrafficRoute(start, end, color)
        }
    }

    /**
     * Sends flag 16 on the stroke update action; code 8194 calls this before ending the screen.
     */
    private fun sendStrokeUpdate() {
        val intent = Intent("cn.seldenor.lpublic.other.JedisForegroundService.StrokeReceiver.Action.UPDATE")
        intent.putExtra("flag", 16)
        sendBroadcast(intent)
    }

    //获取权限
    private fun requestStoragePermission() {
        // RxPermissions emits a single verdict for the whole array, so the toast appears if either
        // storage permission is refused.
        RxPermissions(this).request(*storagePermissions).subscribe { permissionGranted ->
            // 有权限未被授予时提示
            if (!permissionGranted) {
                Toast.makeText(this, R.string.public_need_permision, Toast.LENGTH_SHORT).show()
            }
        }.addTo(CompositeDisposable())
    }


    //发送给计价插件的所需要的数据
    private fun sendSpecialInfo() {
        // Without a logged-in user, nothing is built or sent.
        val user = mViewModel.user
        if (user == null) {
            return
        }
        val stroke = Sp.Specially()
        stroke.orderId = mViewModel.orderId
        // The message gets id 30, a messageId taken from the current millisecond time, and a
        // service type from the preference (default 2).
        stroke.id = 30
        //消息id
        stroke.messageId = System.currentTimeMillis().toString()
        //用户id
        stroke.uid = user.uid.toInt()
        stroke.type = PreferenceHelper.get(this.application, AppConstants.serviceType, 2).toString().toInt()
        val data = Sp.Data()
        data.tenantId = mViewModel.tenantId
        data.pricingModel = mViewModel.pricingModel
        data.agentId = mViewModel.agentId
        data.startTime = mViewModel.startTime
        // adCode comes from the location extras and is empty until something has stored it.
        data.adCode = mViewModel.location.extras.getString("adcode", "")
        data.cityCode = mViewModel.cityCode
        data.distance = mViewModel.distance
        data.hawkEye = PreferenceHelper.get(this.application, "hawkEye", 1).toString().toInt()
        data.lowSpeedDistance = mViewModel.lowSpeedDistance
        stroke.data = data
        stroke.driver = 1
        // Flag 16 goes with the payload on "senddistance.action"; the JSON text is built each time
        // but only logged in debug.
        val intent = Intent("senddistance.action")
        intent.putExtra("flag", 16)
        intent.putExtra("stroke", stroke)
        sendBroadcast(intent)
        val json = "传输数据-----" + JsonUtil.toJson(stroke)
        if (AppLogger.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + TaxiOrderDetailActivity::class.simpleName, json)
        }

    }

    /**
     * Gives up after building the empty message if there is no user; otherwise it sends id 50 with
     * the cached remaining distance and time and the latest location fields.
     */
    private fun sendPassengerInfo(orderId: Int, distance: Int, duration: Int) {//向乘客发送司机的数据
        val send = Sendpassenger.SendpassengerBran()
        if (mViewModel.user == null) return
        send.id = 50
        send.uid = mViewModel.user?.uid?.toInt() ?: 0
        send.messageId = System.currentTimeMillis().toString()
        send.orderId = orderId
        send.driver = 1
        send.type = PreferenceHelper.get(this.application, AppConstants.serviceType, 2).toString().toInt()
        val data = Sendpassenger.Data()
        data.speed = mViewModel.location.speed
        val direction = mViewModel.location.extras.getString("direction", "0")
        data.direction = direction
        data.distance = distance
        data.duration = duration
        data.strokeStatus = mViewModel.strokeStatus
        data.orderStatus = mViewModel.orderStatus
        data.price = mViewModel.price
        data.lat = mViewModel.location.latitude
        data.lon = mViewModel.location.longitude
        // Seconds, not milliseconds: for example 12_345_678 ms becomes 12_345.
        data.time = System.currentTimeMillis() / 1000

        send.data = data
        val intent = Intent("sendpassengerinfo.action")
        intent.putExtra("stroke", send)
        sendBroadcast(intent)
    }


    //打开确认账单页面
    private fun openConfirmBill() {
        // Hands the order id and the current location to the bill screen and finishes, so Back
        // does not return here.
        val intent = Intent(this, OrderConfirmBillActivity::class.java)
        intent.putExtra("orderId", mViewModel.orderId)
        intent.putExtra("location", mViewModel.location)
        startActivity(intent)
        finish()
    }


    //显示取消行程弹窗
    private fun showCancelDialog() {
        // The dialog is built once and reused; isAdded stops a second show while it is already
        // attached. Confirming starts the reason screen before dismissing.
        if (cancelDialog == null) {
            cancelDialog = OrderCancleDialog(
                object : OrderCancleDialog.OnDialogClickListener {
                    override fun onCancel() {
                        cancelDialog?.dismiss()
                    }

                    override fun onConfirm() {
                        openCancelReason()
                        cancelDialog?.dismiss()
                    }
                }
            )
        }
        if (!cancelDialog!!.isAdded) {
            cancelDialog!!.showDialog(this.supportFragmentManager)
        }
    }

    //打开取消理由页
    private fun openCancelReason() {
        // Request code 16 is matched in onActivityResult, which then cancels the order.
        startActivityForResult(
            Intent(this, OrderCancleReasonActivity::class.java),
            16
        )
    }

    /**
     * Acts as a toggle: it dismisses the dialog if it is attached, and otherwise shows it with the
     * current location and order id.
     */
    private fun showAddressDialog() {
        if (addressDialog == null) {
            addressDialog = OrderDriverSetAddressDialog()
        }
        if (addressDialog != null && addressDialog!!.isAdded) {
            if (addressDialog != null) {
                addressDialog!!.dismiss()
            }
        } else {
            if (addressDialog != null) {
                addressDialog!!.showDialog(supportFragmentManager, mViewModel.location, mViewModel.orderId)
            }
        }
    }


    /**
     * Only two pairs are handled: request 16 with RESULT_OK cancels the order, and request 2 with
     * result 1001 applies a picked destination; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            //取消理由
            val text = data?.getStringExtra("orderCancleReason") ?: ""
            // A missing reason becomes empty text and a missing isPersonal becomes 1 before
            // cancelOrder runs.
            val isPersonal = data?.getIntExtra("isPersonal", 1) ?: 1
            mViewModel.cancelOrder(isPersonal, text)
        } else if (requestCode == 2 && resultCode == 1001) {
            //修改当前订单的乘客真实地址业务处理
            if (data != null) {
                val address = data.getStringExtra("RESULT_ADDRESS").toString() //乘客的真实地址
                val longitude = data.getDoubleExtra("RESULT_LON", 0.0)  //乘客真实地址的经纬度信息
                val latitude = data.getDoubleExtra("RESULT_LAT", 0.0) //乘客真实地址的经纬度信息
                val adCode = data.getStringExtra("RESULT_ADCODE").toString() //乘客真实地址的城市编码

                // The dialog is closed and dropped only for a non-empty address, but
                // updateDestination runs either way, with coordinates falling back to 0.0.
                if (!LocationUtil.isEmpty(address)) {
                    //地址不为空时关闭弹窗
                    if (addressDialog != null) {
                        addressDialog!!.dismiss()
                        addressDialog = null
                    }
                }
                //更新乘客真实地址
                mViewModel.updateDestination(adCode, address, latitude, longitude)

            }
        }
    }

    /**
     * Both receivers are unregistered before super.onDestroy; the safe calls skip any receiver
     * that init never created.
     */
    override fun onDestroy() {
        locationReceiver?.let { unregisterReceiver(it) }
        actionReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }


    //定位服务接收器
    inner class LocationReceiver : BroadcastReceiver() {
        /**
         * Sends only the address extra of the location onward, using empty text when it is absent.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>("location")
            mViewModel.updateAddress(location.extras.getString("address", ""))
        }

    }

    //当前活动接收器
    inner class ActionReceiver : BroadcastReceiver() {
        /**
         * The branches are exclusive. "finish" releases the proxy and closes the screen. A
         * connectivity change updates the network state and refreshes the order only when
         * needRefreshOrder is set. The price detail action updates every fee label.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "finish") {
                k.a.a.a.a.a(ActivityService::class.java).getActivityManagerProxy()?.release()
                finish()
            } else if (intent.action.contains(ConnectivityManager.CONNECTIVITY_ACTION)) {
                mViewModel.updateNetworkState(LocationUtil.isNetworkConnected(this@TaxiOrderDetailActivity))
                if (mViewModel.needRefreshOrder) {
                    mViewModel.refreshOrder(mViewModel.orderId)
                }
            } else if (intent.action == "pricedetailed.action") {
                //本次计价里程
                val mileageFee = intent.getStringExtra("mileageFee")
                // The fee is formatted with scale 2 and then followed by the yuan string.
                mViewModel.mileageFee.set(NumberUtil.format(mileageFee.toDouble(), 2) + getString(R.string.order_yuan))
                //不够1公里按照米计算
                val mileage = intent.getStringExtra("mileage")
                //时间
                val time = intent.getStringExtra("time")
                // A mileage below 1 is shown in meters: 0.456 becomes 456.0 formatted with scale 1
                // plus the meter unit, while 2.34 keeps its value with the kilo unit.
                if (mileage.toDouble() < 1) {
                    mViewModel.mileageRemark
                        .set(getString(R.string.order_price_remark) + NumberUtil.format(mileage.toDouble() * 1000, 1) + context.getString(
                            R.string.public_meter) + getString(R.string.order_price_remark2))
                } else {
                    mViewModel.mileageRemark.set(getString(R.string.order_price_remark) + NumberUtil.format(mileage.toDouble(), 1) + context.getString(
                        R.string.public_kilo2) + getString(R.string.order_price_remark2))
                }

                //计价器计算费用
                val howFee = intent.getStringExtra("howFee")
                mViewModel.meterFee.set(NumberUtil.format(howFee.toDouble(), 2) + getString(R.string.order_yuan))
                //计时计费
                mViewModel.timeRemark.set(getString(R.string.order_price_remark3) + m.h1.d.y(NumberUtil.div(time.toDouble(), 60.0, 1)) + context.getString(
                    R.string.order_minute) + getString(R.string.order_price_remark2))
                //司机实收
                val driverPrice = intent.getStringExtra("driverPrice")
                // The driver's amount is formatted with scale 2 after a ￥ prefix, unlike the other
                // fees, which take the yuan string as a suffix.
                mViewModel.driverPrice.set("￥" + NumberUtil.format(driverPrice.toDouble(), 2))
                //实收
                val price = intent.getStringExtra("price")
                // updatePrice has to run first, because with hawkEye set to 1 syncPrice reads the
                // view model's price after that update.
                mViewModel.updatePrice(price)
                if (PreferenceHelper.get(this@TaxiOrderDetailActivity, "hawkEye", 1) == 1) {
                    mViewModel.syncPrice(mViewModel.price)
                }
            }
        }
    }
}
