/*
 * Turns location broadcasts into a per-order mileage total and a stored track. setContext
 * registers a receiver whose location action feeds onLocationChanged, which drops repeated and
 * out-of-range-speed fixes and then calls updatePosition. That method measures the straight-line
 * step from the previous accepted fix: shorter steps are added at once, while steps of 200 m or
 * more start an asynchronous driving-route search whose listener picks the distance later.
 * updatePosition, the route listener and addLocation all share mutable state such as mLocation,
 * the previous point, mAddDistance and startTime. Nothing is counted until setLocationServiceState
 * enables it, and route searches need initRoutePlan to have run.
 */
package cn.seldenor.lbaidu.util.mileageutil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.util.Log
import common.base.data.trace.correct.TrackCorrector
import app.foreground.AppLogger
import app.foreground.PreferenceHelper
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.BDLocationBean
import cn.seldenor.lpublic.data.database.bean.BDdistanceBean
import cn.seldenor.lpublic.data.socket.Locations
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.mapapi.utils.DistanceUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 里程计算工具内核
 */
class MileageCalculationCoreManager  {
    /**
     * Latest fix from the location broadcast; the route listener and addLocation read it later, so
     * they see whatever fix is current when they run.
     */
    private var mLocation: Location? = null

    // 服务是否开启状态
    private var mStarted: Boolean = false
    // 找单后是否更新rebueId
    private var mRebuildState: Boolean = false
    // 是否保存里程
    private var mGetPointState: Boolean = false

    // 位置更新时间
    private var mLastUpdateTime: Long = 0
    // 上一个定位点座标 lat 值
    private var mPreviousLat: Double = 0.0
    // 上一个定位点座标 lon 值
    private var mPreviousLon: Double = 0.0
    //上一个定位点座标时间
    private var mPreviousTime: Long = 0
    /**
     * Straight-line metres between the previous and current accepted fix; the route listener
     * compares its route length against the value held when the result arrives.
     */
    var mAddDistance: Double = 0.0
    private var mAddCount = 0
    // 是否是第一次开启
    var mFirstRun: Boolean = true

    private var mContext: Context? = null
    private var mRoutePlanSearch: RoutePlanSearch? = null
    private var mRoutePlanListener: OnGetRoutePlanResultListener? = null
    private var receiver: LocationReceiver? = null

    /**
     * Number of waypoints in the first step of the planned route; the elapsed time is divided
     * evenly by it.
     */
    var mInterval = 0
    var mAccumulatedTime:Long = 0

    /**
     * Millisecond time of the previous fix when a route search starts; interpolated waypoint times
     * count forward from it.
     */
    var startTime = 0L

    private var uid = 0
    private var mLocationServiceType:Int = 2

    private var orderId:Int = 0
    /**
     * setLocationServiceState appends the order id, so each order keeps its own upload cursor in
     * preferences.
     */
    private var cursorKey: String = "redis_cursor_time"
    /**
     * Upload cursor in epoch seconds, the start of the query window in cursorData; 0 means it has
     * not been loaded from preferences yet.
     */
    private var cursorTime: Long = 0
    /**
     * Gates all of updatePosition; set together with correctionServiceReady by
     * setLocationServiceState and cleared by deleteData.
     */
    private var correctionEnable: Boolean = false
    private var correctionServiceReady = false

    fun setStarted(started: Boolean) {
        mStarted = started
    }

    fun setRebuildState(rebuildState: Boolean) {
        mRebuildState = rebuildState
    }

    fun setGetPointState(getPointState: Boolean) {
        mGetPointState = getPointState
    }

    /**
     * 注册广播
     */
    private fun registerReceiver() {
        receiver = LocationReceiver()
        val filter = IntentFilter()
        filter.addAction("bdnavlocation.action")
        filter.addAction("getdataaftercorrection.action")
        // Passing RECEIVER_NOT_EXPORTED on Android 13 and later keeps broadcasts from other apps
        // out; older versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext?.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            mContext?.registerReceiver(receiver, filter)
        }
    }

    /**
     * Must run before a jump of 200 m or more arrives; otherwise mRoutePlanSearch is null, and the
     * jump is neither counted nor stored.
     */
    fun initRoutePlan() {
        mRoutePlanSearch = RoutePlanSearch.newInstance()
        mRoutePlanListener = object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {

            }

            override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {

            }

            override fun onGetMassTransitRouteResult(massTransitRouteResult: MassTransitRouteResult?) {

            }

            // Only driving results carry logic. A null result or one without route lines adds no
            // mileage and stores no point for that jump.
            override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {
                if (drivingRouteResult?.routeLines != null && drivingRouteResult.routeLines.size > 0) {
                    val distance = drivingRouteResult.routeLines[0].distance
                    logI("获取需要补点两点路径规划距离和直线距离 $distance------$mAddDistance-----$mPreviousTime")
                    TLogService.logd(TAG, "获取需要补点两点路径规划距离和直线距离","$distance------$mAddDistance-----$mPreviousTime")


                    // Worked case: a 300 m straight step with a 420 m route gives 420 > 350, so
                    // waypoints are stored and 420 is added; with a 330 m route, the 300 m
                    // straight step is added instead.
                    if (distance > mAddDistance + 50) {
                        if (drivingRouteResult.routeLines[0].allStep.size > 0) {
                            //获取补点 并且 估算点和点之间的时间
                            val wayPoints = drivingRouteResult.routeLines[0].allStep[0].wayPoints
                            mInterval = wayPoints.size
                            //补点的平均值时间
                            val addTime = (System.currentTimeMillis() - startTime) / mInterval
                            mAccumulatedTime = 0L
                            for (i in 0 until wayPoints.size) {
                                // The first pass starts from 0, so it becomes startTime + addTime;
                                // later passes add addTime. The example gives 1,010,000 up to
                                // 1,060,000, so the last waypoint lands on the current time.
                                mAccumulatedTime += if (mAccumulatedTime==0L) {
                                    startTime + addTime
                                }else{
                                    addTime
                                }
                                logI("获取补点所以点和对应时间 " + wayPoints[i]+"------"+mAccumulatedTime)
                                TLogService.logd(TAG, "获取补点所以点和对应时间",wayPoints[i].toString()+"------"+mAccumulatedTime)
                                logPoint(2, wayPoints[i], mAccumulatedTime)
                            }
                            // The route distance is saved only while point saving is switched on;
                            // the waypoints are stored either way.
                            if (mGetPointState){
                                GlobalScope.launch {
                                    mileage = saveDistance(orderId = orderId, addDistance =  distance.toDouble())
                                }
                            }
                        }
                    } else {
                        //路径规划距离未超出直线距离50米 直接存储里程
                        logPoint(3, LatLng(mLocation?.latitude ?: 0.0, mLocation?.longitude ?: 0.0), mLastUpdateTime)
                        // Without a real previous point, no distance is added, though the current
                        // fix is still stored with flag 3.
                        if (mGetPointState && mPreviousLat!=0.0 &&  mPreviousLon!=0.0){
                            GlobalScope.launch {
                                mileage = saveDistance(orderId = orderId, addDistance =  mAddDistance)
                            }
                        }
                    }
                }
            }

            override fun onGetIndoorRouteResult(indoorRouteResult: IndoorRouteResult?) {

            }

            override fun onGetBikingRouteResult(bikingRouteResult: BikingRouteResult?) {

            }
        }
        mRoutePlanSearch?.setOnGetRoutePlanResultListener(mRoutePlanListener)
    }




    /**
     * 注销广播
     */
    fun stop() {
        // Only unregisters and clears the current fix; the previous point, flags and cursor keep
        // their values.
        unRegisterMapBroadcast()
        mLocation = null
    }

    /**
     * Clears stored points for all orders in the background, switches counting and uploads off and
     * zeroes the saved cursor for the current key; the in-memory cursorTime keeps its value.
     * Requires setContext first because of mContext!!.
     */
    fun deleteData(){
        GlobalScope.launch {
            clearLocations()
        }
        mRebuildState = false
        correctionEnable = false
        mGetPointState = false
        correctionServiceReady = false
        PreferenceHelper.put(mContext!!, cursorKey, 0L)
    }

    private fun unRegisterMapBroadcast() {
        if (receiver != null) { //注销广播
            mContext?.unregisterReceiver(receiver)
        }
    }

    /**
     * Reads points whose locationTime, in seconds, lies between the cursor and now. Null entries
     * become 0.0 or 0 values. The points are corrected and sent as a bean with id 40 to this app's
     * own "senddataaftercorrection.action" receiver. If corrector is still null, nothing is sent
     * and the cursor stays put.
     */
    fun cursorData(){
        GlobalScope.launch {
            val storedLocations =
                queryLocations(cursorTime, System.currentTimeMillis() / 1000)
            val stroke: ArrayList<Locations.Location> =
                ArrayList<Locations.Location>()
            if (storedLocations != null) {
                for (i in 0 until storedLocations.size) {
                    stroke.add(
                        Locations.Location(storedLocations[i]?.latitude?:0.0, storedLocations[i]?.longitude?:0.0, storedLocations[i]?.locationTime?:0L)
                    )
                }
                logI("获取定位点数据数量---" + storedLocations.size)
                // With two points or fewer, nothing is sent and the cursor is not advanced, so the
                // next call retries a wider window.
                if (stroke.size > 2) {
                    val correctionLocations = corrector?.correct(stroke)
                    if (correctionLocations != null) {
                        logI(
                            "获取定位点数据数量---" + correctionLocations.size
                        )
                        val locationBean = Locations.LocationBean()
                        locationBean.id = 40
                        locationBean.messageId = System.currentTimeMillis().toString()
                        locationBean.uid = uid
                        locationBean.driver = 1
                        locationBean.type = mLocationServiceType
                        locationBean.orderId = orderId
                        val data = Locations.Data()
                        data.location = correctionLocations
                        locationBean.data = data
                        val intent = Intent("senddataaftercorrection.action")
                        // Only this app receives the track and the user id.
                        intent.setPackage(mContext?.packageName)
                        intent.putExtra("stroke", locationBean)
                        mContext?.sendBroadcast(intent)
                        // The cursor moves only after the broadcast goes out, and it is saved
                        // under the per-order key.
                        cursorTime = System.currentTimeMillis() / 1000
                        PreferenceHelper.put(mContext!!, cursorKey, cursorTime)
                    }
                }
            }
        }
    }

    /**
     * Registers the receiver at once; it must be called before any broadcast arrives and before
     * deleteData or checkCorrection, which dereference mContext with !!.
     */
    fun setContext(context: Context?) {
        mContext = context
        registerReceiver()
    }

    /**
     * A single enable value drives both counting and uploads. cursorTime itself is not reloaded
     * here; checkCorrection reloads it only while it is 0.
     */
    fun setLocationServiceState(enable: Boolean, orderId: Int, uid: Int, locationServiceType:Int){
        mLocationServiceType = locationServiceType
        correctionEnable = enable
        correctionServiceReady = enable
        this.orderId = orderId
        this.uid = uid
        cursorKey = "redis_cursor_time$orderId"
    }

    /**
     * Location broadcasts need a "location" extra, since the fix is dereferenced with !!. The
     * corrector is created on the first fix, so cursorData can send only after one has arrived.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("bdnavlocation.action" == intent.action) {
                mLocation = intent.getParcelableExtra("location")
                if (corrector == null)  corrector = TrackCorrector()
                onLocationChanged(mLocation!!)

            }else if("getdataaftercorrection.action" == intent.action) {
                logI("纠偏返回---")
                // Writes the current cursor back to preferences under the current key when the
                // corrected data returns.
                PreferenceHelper.put(mContext!!, cursorKey, cursorTime)
            }
        }
    }
    private var corrector: TrackCorrector?=null

    /**
     * 判断是否需要上传纠偏数据
     */
    private fun checkCorrection() {
        // Loads the saved cursor only while the in-memory value is 0.
        if (cursorTime == 0L) cursorTime = PreferenceHelper.get(mContext!!,cursorKey,0L) as Long
        if (mFirstRun) {
            cursorData()
            mFirstRun = false
        }else{
            TLogService.logd(TAG,"--准备上传纠偏 判断条件之前---","--准备上传纠偏 判断条件之前---")
            // Example: with a cursor of 1,000 s, a fix at 1,300 s reaches the 300-second gap and
            // uploads; one at 1,299 s does not.
            if ((System.currentTimeMillis()/1000) - cursorTime >= 5 * 60) {
                logI("上次传输时间戳---" + cursorTime+"当前时间戳"+System.currentTimeMillis()/1000)
                cursorData()
            }
        }
    }

    /**
     * 处理新的定位点
     */
    private fun onLocationChanged(location: Location) {
        //同一个点会重复获取 坐标相同直接返回
        if (mPreviousLat == location.latitude && mPreviousLon == location.longitude) return

        // The stored time is the device clock at receipt in milliseconds, not the fix's own time.
        val currentTime = System.currentTimeMillis()

        //之前有点就判断速度
        if (mPreviousLat != 0.0 &&  mPreviousLon != 0.0) {
            logI("--speed---"+location.speed.toString())
            TLogService.logd(TAG, "--speed---", location.speed.toString())
            // Location.speed is in m/s, so fixes above 144 km/h or below 1 m/s are dropped without
            // moving the previous point, and standing still adds nothing. The very first fix is
            // accepted at any speed.
            if (location.speed > 40 || location.speed <1) return
        }

        // Also read by the route listener as the time of a flag 3 point.
        mLastUpdateTime = currentTime

        mLocation = location
        updatePosition(location.latitude, location.longitude, mLastUpdateTime)

    }

    /**
     * 更新经纬度
     * @param latitude
     * @param longitude
     * @param timestamp
     */
    private fun updatePosition(latitude: Double, longitude: Double, timestamp: Long) {
        // Fixes at exactly 0.0 latitude or longitude are ignored, and while correctionEnable is
        // false, the previous point never advances.
        if (latitude != 0.0 && longitude != 0.0)   {
            mLocation?.latitude = latitude
            mLocation?.longitude = longitude
            if (correctionEnable) {
                // On the first accepted fix, the previous point is (0,0), so this distance is
                // huge; the previous-point checks below keep it from being counted or routed.
                mAddDistance = calcDistance(
                    from = LatLng(mPreviousLat, mPreviousLon),
                    to = LatLng(
                        mLocation?.latitude ?: 0.0,
                        mLocation?.longitude ?: 0.0
                    )
                )
                // Jumps of 200 m or more from a previous point are not counted directly. A driving
                // route is requested, and the listener decides the distance later.
                if (mAddDistance >= 200 && mPreviousLat != 0.0 && mPreviousLon != 0.0) {
                    logI(
                        "----22222--mPreviousLat---" + mPreviousLat + "---mPreviousLon--" + mPreviousLon + "---latitude---" + mLocation?.latitude + "---longitude---" + mLocation?.longitude + "--mAddDistance--" + mAddDistance
                    )
                    TLogService.logd(
                        TAG,
                        "--路径规划---",
                        "----22222--mPreviousLat---" + mPreviousLat + "---mPreviousLon--" + mPreviousLon + "---latitude---" + mLocation?.latitude + "---longitude---" + mLocation?.longitude + "--mAddDistance--" + mAddDistance
                    )
                    // Waypoint times are spread between the previous fix and the moment the route
                    // result arrives.
                    startTime = mPreviousTime
                    val fromNode = PlanNode.withLocation(LatLng(mPreviousLat, mPreviousLon))
                    val toNode = PlanNode.withLocation(
                        LatLng(
                            mLocation?.latitude ?: 0.0,
                            mLocation?.longitude ?: 0.0
                        )
                    )
                    // The search is asynchronous; a newer fix may change mAddDistance, mLocation
                    // and startTime before the listener reads them.
                    mRoutePlanSearch?.drivingSearch(DrivingRoutePlanOption().from(fromNode).to(toNode))
                } else {
                    // The fix is stored as a normal point (flag 1), including the first fix, which
                    // has no previous point.
                    logPoint(1, LatLng(latitude, longitude), timestamp)
                    //点更新
                    mAddCount++
                    if (mGetPointState && mPreviousLat!=0.0 &&  mPreviousLon!=0.0 && mAddDistance>0) {
                        GlobalScope.launch {
                            mileage =
                                saveDistance(orderId = orderId, addDistance = mAddDistance)

                        }
                    }
                }

                //检查是否需要上传纠偏数据
                if (correctionServiceReady && distance != 0) {
                    // Uploads are checked only after setDistanceAndDuration has given a nonzero
                    // distance.
                    checkCorrection()
                }
                // The previous point advances even while a route search is pending, so the next
                // step is measured from this fix.
                mPreviousLat = latitude
                mPreviousLon = longitude
                mPreviousTime = timestamp
                logI("--这里怎么会没走呢---" + mPreviousTime + "----" + mPreviousLat +"------"+mPreviousLon+"-----")
            }
        }
    }
    /**
     * Both values are copied into every stored point, and a nonzero distance also enables upload
     * checks.
     */
    fun setDistanceAndDuration(distance: Int, duration: Int) {
        this.distance = distance
        this.duration = duration
    }

    /**
     * Starts the query in the background and returns the cached total at once, so the result comes
     * from an earlier save or query; the very first call returns null.
     */
    fun queryMileage(mOrderId: Int): Double? {
        GlobalScope.launch {
            mileage = BaseApplication.instance().db.distanceDao().query(mOrderId)?.distance
        }
        logE("------获取里程--$mileage")
        return mileage
    }

    /**
     * 根据两点算距离 返回值为米
     */
    private fun calcDistance(from: LatLng, to: LatLng): Double {
        // Result in metres.
        return DistanceUtil.getDistance(from, to)
    }

    /**
     * Last total from saveDistance or queryMileage, written from background coroutines.
     */
    private var mileage: Double? = null
    private val saveLock = Mutex()

    private var distance: Int = 0
    private var duration: Int = 0

    /**
     * 保存里程
     */
    suspend fun saveDistance(orderId: Int, addDistance: Double): Double? {
        // Saves run one at a time, so two quick fixes cannot both add to the same old total.
        saveLock.withLock {
            // Read-modify-write under the lock: the first save creates the row with addDistance,
            // and later saves add to the stored total, e.g. 1,200 + 300 = 1,500.
            val dao = BaseApplication.instance().db.distanceDao()
            var b: BDdistanceBean? = dao.query(orderId)
            if (b == null) {
                b = BDdistanceBean(orderId)
                b.distance = addDistance
                dao.insert(b)
                logE("------创建里程--" + b.distance)
            } else {
                b.distance = b.distance + addDistance
                dao.update(b)
                logE("------总里程--" + b.distance + "-----增量里程--" + addDistance)
                TLogService.logd(TAG, "--里程---", "------总里程--" + b.distance + "-----增量里程--" + addDistance)
            }

            // Re-reads the row so that the returned total is what the DAO holds.
            b = dao.query(orderId)

            return b?.distance
        }
    }

    /**
     * 记录日志并保存定位点
     * @param flag 2 补点, 3 路径规划点, 其他为正常点
     */
    private fun logPoint(flag: Int, latLng: LatLng, timestamp: Long) {
        // Flags only change the log text; every flag stores the point the same way.
        when (flag) {
            2 ->{
                logI(
                    "--存入补点的经纬度和时间--- " + latLng.latitude + "--" + latLng.longitude + "---" + timestamp + "---"
                )
                TLogService.logd(TAG,"--存入补点的经纬度和时间---","--"+ latLng.latitude + "--" + latLng.longitude + "---" + timestamp + "----")
            }
            3 ->{
                logI(
                    "--路径规划里程大于2倍不符合正常存点--- " + latLng.latitude + "--" + latLng.longitude + "---" + timestamp + "---"
                )
                TLogService.logd(TAG,"--路径规划里程大于2倍不符合正常存点---","--"+ latLng.latitude + "--" + latLng.longitude + "---" + timestamp + "----")
            }
            else ->{
                logI(
                    "--正常存点--- " + latLng.latitude + "--" + latLng.longitude + "---" + timestamp + "---"
                )
                TLogService.logd(TAG,"--正常存点---","--"+ latLng.latitude + "--" + latLng.longitude + "---" + timestamp + "----")
            }
        }

        // Stored in the background, so the row can appear after later log lines.
        GlobalScope.launch {
            addLocation(latLng, timestamp)
        }
    }

    /**
     * Address, bearing, city code and speed come from the current fix, so interpolated waypoints
     * carry the latest fix's details rather than their own.
     */
    suspend fun addLocation(latLng: LatLng, timestamp: Long) {

        logI("--mLocationTime---$timestamp")
        val dao = BaseApplication.instance().db.bdLocationDao()
        val b = BDLocationBean(timestamp)
        b.orderId = orderId
        b.address = mLocation?.extras?.getString("address")
        b.bearing = mLocation?.extras?.getString("direction")?.toFloat()
        b.cityCode = mLocation?.extras?.getString("cityCode")
        b.distance = distance
        b.duration = duration
        b.latitude = latLng.latitude
        b.longitude = latLng.longitude
        b.speed = mLocation?.speed
        // Seconds, to match the seconds-based window that cursorData queries.
        b.locationTime = timestamp / 1000
        dao.insert(b)
    }

    suspend fun clearLocations() {
        // Removes every stored point, not only the current order's.
        BaseApplication.instance().db.bdLocationDao().deleteAll()
    }

    suspend fun queryLocations(startTime: Long, endTime: Long): List<BDLocationBean?>? {
        // Both bounds are epoch seconds, compared with locationTime.
        return BaseApplication.instance().db.bdLocationDao().queryTime(startTime, endTime)
    }


    /**
     * True once saveDistance has created a row for the order.
     */
    suspend fun hasDistance(mOrderId: Int): Boolean {
        return BaseApplication.instance().db.distanceDao().query(mOrderId) != null
    }

    private fun logI(msg: String) {
        // Logs only in debug builds; logE follows the same rule.
        if (AppLogger.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName, msg)
        }
    }

    private fun logE(msg: String) {
        if (AppLogger.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName, msg)
        }
    }

    companion object {
        private const val TAG = "MileageCalculationCoreManager"
    }
}
