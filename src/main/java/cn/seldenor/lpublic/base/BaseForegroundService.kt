/*
 * Base class for services that run in the foreground on a notification channel named after the
 * app; subclasses supply only the channel id. onCreate fetches the application object. Each
 * onStartCommand on Android 8.0 and later creates the channel and promotes the service with
 * notification id 1. showNotification and showFullScreenNotification post a separate alert under
 * id 2 on the same channel, so each call replaces the previous alert but not the foreground one.
 * The service cannot be bound, and the remaining lifecycle overrides only log in debug builds.
 */
package cn.seldenor.lpublic.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cn.seldenor.lpublic.MainActivity
import cn.seldenor.lpublic.R

import core.shared.common.ui.NotificationActivity
import app.foreground.AppLogger
import core.shared.common.util.AppUtils

import navigation.activity.intent.util.IntentFactory

abstract class BaseForegroundService: Service() {


    /**
     * Must return the same id on every call. Channel creation, the foreground notification and
     * both alert builders each read it separately.
     */
    abstract fun getChannelId(): String
    /**
     * Set in onCreate. The notification methods read it, so they need onCreate to have run first.
     */
    lateinit var application: BaseApplication

    /**
     * Returning null refuses binding, so the service can only be used by starting it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (AppLogger.isDebug()) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onConfigurationChanged")
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (AppLogger.isDebug()) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onCreate")
        }
        // Relies on BaseApplication.onCreate, which has already run by the time any service of the
        // process is created.
        application = BaseApplication.instance()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        // Creating a channel whose id already exists does not add a second one, so repeated start
        // commands keep a single channel.
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = getChannelId()
        val channelName = AppUtils.getAppName(this)
        // High importance lets alerts on this channel show as heads-up. The app cannot raise a
        // channel's importance after it is first created.
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(channelId, channelName, importance)
        notificationManager.createNotificationChannel(mChannel)

        val builder:Notification.Builder = Notification.Builder(application,getChannelId())

        val notification = builder
                .build()
        startForeground(1, notification)
    }

    override fun onDestroy() {
        // Passing true also removes the id 1 notification. This runs only on the versions where
        // onStartCommand promoted the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            stopForeground(true)
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (AppLogger.isDebug()) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onLowMemory")
        }
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        if (AppLogger.isDebug()) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onRebind")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (AppLogger.isDebug()) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onStartCommand")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            createChannel()
        }
        // Keeps the base Service restart mode instead of choosing one.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        if (AppLogger.isDebug()) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onTaskRemoved")
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (AppLogger.isDebug()) {
            Log.d("GLOBL_LOG_PREFIX-->" + Service::class.simpleName, "Service  >onTrimMemory")
        }
    }

    fun showFullScreenNotification(){
        val hangIntent = IntentFactory.of(NotificationActivity::class.java).create(this)
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK makes the
        // opened activity the only one in its task.
        hangIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with only FLAG_IMMUTABLE means a matching pending intent already held is
        // reused as it stands.
        val pendingIntent = PendingIntent.getActivity(
                application,
                0,
                hangIntent,
                PendingIntent.FLAG_IMMUTABLE
        )

        val mBuilder = NotificationCompat.Builder(application, getChannelId())
        mBuilder.setContentIntent(pendingIntent)


        mBuilder.setSmallIcon(R.mipmap.icon)
        val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.icon)
        mBuilder.setLargeIcon(largeIcon)
        mBuilder.setAutoCancel(true)//点击后让通知将消失
        mBuilder.setContentTitle(AppUtils.getAppName(this))
        mBuilder.setContentText(getString(R.string.public_system_recommends_orders_for_you))

        //全屏展示
        val intentFullScreen = Intent()
        intentFullScreen.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intentFullScreen.setClass(this, MainActivity::class.java)
        // FLAG_CANCEL_CURRENT cancels any earlier matching pending intent, so each alert gets a
        // fresh full-screen target.
        val fullScreenPendingIntent = PendingIntent.getActivity(
                this,
                0,
                intentFullScreen,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Passing true marks the alert as urgent. The system may open MainActivity at once when
        // the device is locked, or show a heads-up otherwise.
        mBuilder.setFullScreenIntent(fullScreenPendingIntent,true)

        NotificationManagerCompat.from(application)
                .notify(2, mBuilder.build())
    }

    /**
     * A plain alert without a full-screen intent. Its expanded view shows the fixed BigTextStyle
     * text in place of the content text.
     */
    fun showNotification() {

        val hangIntent = IntentFactory.of(NotificationActivity::class.java).create(this)
        hangIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(
                application,
                0,
                hangIntent,
                PendingIntent.FLAG_IMMUTABLE
        )

        // Priority matters only below Android 8.0; on later versions the channel's high importance
        // decides how the alert shows.
        val builder = NotificationCompat.Builder(application, getChannelId())
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(AppUtils.getAppName(this))
                .setContentText(getString(R.string.public_system_recommends_orders_for_you))
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText("long notification content")
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        // Uses the same id 2 as the full-screen variant, so it replaces that alert if it is still
        // shown.
        NotificationManagerCompat.from(application)
                .notify(2, builder.build())
    }
}
