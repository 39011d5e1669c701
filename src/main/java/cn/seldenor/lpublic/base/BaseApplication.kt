/*
 * Sets up process-wide state when the app starts. It forces a Chinese locale on the base context,
 * exposes itself through a static accessor, and builds the shared Room database, the WeChat API
 * handle and the push service. onCreate must finish before instance(), context, db or api are
 * read, since they are assigned only there. Push registration runs only when the stored "isChoose"
 * preference is true. AppDatabase is the Room schema for the four entity tables and their DAOs.
 */
package cn.seldenor.lpublic.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.StrictMode
import android.util.Log

import androidx.multidex.MultiDexApplication
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import cn.seldenor.lpublic.data.database.bean.BDLocationBean
import cn.seldenor.lpublic.data.database.bean.BDdistanceBean
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.database.dao.BDLocationDao
import cn.seldenor.lpublic.data.database.dao.DistanceDao
import cn.seldenor.lpublic.data.database.dao.UserDao
import cn.seldenor.lpublic.other.LocationForegroundService

import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.foreground.AppLogger
import app.foreground.ForegroundDetector
import app.foreground.PreferenceHelper
import app.foreground.WaitTimeManager

import record.data.local.room.dao.RecordDao
import record.data.local.room.entity.RecordBean

import java.util.Locale

import kotlin.properties.Delegates

open class BaseApplication : MultiDexApplication() {

    /**
     * Set in onCreate to the application context. It is lateinit, so reading it earlier throws.
     */
    lateinit var context: Context
    lateinit var db: AppDatabase
    lateinit var api:IWXAPI
    /**
     * Nullable rather than lateinit, so the guard in onCreate can test whether it is already set.
     */
    var activityRegistry: WaitTimeManager? = null

    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    /**
     * Runs before onCreate. The wrapped context resolves its resources with Locale.CHINA, whatever
     * the device language.
     */
    override fun attachBaseContext(base: Context) {
        val configuration = base.resources.configuration//获取设置的配置信息
        configuration.setLocale(Locale.CHINA)
        super.attachBaseContext(base.createConfigurationContext(configuration))
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so instance() works for anything started from the rest of onCreate.
        // Before this line, Delegates.notNull makes instance() throw IllegalStateException.
        instance = this
        context = applicationContext
        // The guard means a registry set earlier is kept rather than replaced.
        if (activityRegistry == null) {
            activityRegistry = WaitTimeManager.getInstance(this.context)
        }
        ForegroundDetector.register(this)

        // Database file "seldenor" at version 2; the 1-to-2 migration does no schema work, so those
        // tables must not differ between the two versions.
        db = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java, "seldenor").addMigrations(MIGRATION_1_2).build()

        //android 7.0不允许文件的原生访问
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",true)
        // Registers the app with WeChat again whenever this broadcast arrives. The receiver stays
        // registered for the life of the process.
        registerReceiver(object :BroadcastReceiver(){
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp("YOUR_WX_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))

        //阿里云推送
        PushServiceFactory.init(this)
        // The stored value is turned into text and parsed, so only text equal to "true" (in any
        // case) starts registration, and the default false skips it. PushServiceFactory.init above
        // runs either way.
        if(PreferenceHelper.get(this,"isChoose",false).toString().toBoolean()){
            registerPush()
        }
    }
    /**
     * Success and failure are only logged, and only when AppLogger.isDebug() is true; a failure is
     * not retried.
     */
    private fun registerPush(){
        val pushService = PushServiceFactory.getCloudPushService()
        pushService.register(this,object:CommonCallback{
            override fun onSuccess(response: String?) {
                if (AppLogger.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "Push 注册成功: $response")
                }
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
                if (AppLogger.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "Push 注册失败: $errorCode ;$errorMessage")
                }
            }
        })
    }

    /**
     * Stops the location foreground service before the base teardown runs.
     */
    override fun onTerminate() {
        val serviceIntent = Intent(this, LocationForegroundService::class.java)
        stopService(serviceIntent)
        if (AppLogger.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "BaseApplication -->onTerminate")
        }
        super.onTerminate()
    }

    /**
     * Version 2 must match the end version of MIGRATION_1_2, or Room has no path to open a version
     * 1 file.
     */
    @Database(entities = [UserBean::class, RecordBean::class, BDdistanceBean::class, BDLocationBean::class], version = 2)
    abstract class AppDatabase : RoomDatabase() {

        abstract fun distanceDao(): DistanceDao

        abstract fun recordDao(): RecordDao

        abstract fun userDao(): UserDao

        abstract fun bdLocationDao(): BDLocationDao
    }

    companion object {

        private var instance: BaseApplication by Delegates.notNull()

        fun instance(): BaseApplication = instance
    }




}
