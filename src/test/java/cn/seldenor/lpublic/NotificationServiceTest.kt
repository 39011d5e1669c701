/*
 * Starts the location foreground service and checks its channel, its foreground notification and
 * the two order notifications it posts. Both notifications use id 2, so the full-screen one
 * replaces the plain one, and each is read back right after it is posted. A tap on either opens
 * NotificationActivity, while the full-screen intent opens MainActivity.
 */
package cn.seldenor.lpublic

import android.app.NotificationManager
import android.content.Context
import cn.seldenor.lpublic.other.LocationForegroundService
import core.shared.common.ui.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {

    @Test
    fun serviceGoesForegroundAndPostsTheOrderNotifications() {
        val app = RuntimeEnvironment.getApplication()
        // create followed by startCommand with flags 0 and start id 1 runs onCreate and
        // onStartCommand. After that, the channel must exist and the service must be in the
        // foreground.
        val service = Robolectric.buildService(LocationForegroundService::class.java).create().startCommand(0, 1).get()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel(service.getChannelId()))
        val manager = shadowOf(notifications)
        assertNotNull(shadowOf(service).lastForegroundNotification)

        service.showNotification()
        val notification = manager.getNotification(2)
        // The plain notification takes the app name as its title and the recommendation string as
        // its text.
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence("android.title").toString())
        assertEquals(app.getString(R.string.public_system_recommends_orders_for_you), notification.extras.getCharSequence("android.text").toString())
        assertEquals(NotificationActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        service.showFullScreenNotification()
        val fullScreen = manager.getNotification(2)
        assertEquals(NotificationActivity::class.java.name, shadowOf(fullScreen.contentIntent).savedIntent.component!!.className)
        assertEquals(MainActivity::class.java.name, shadowOf(fullScreen.fullScreenIntent).savedIntent.component!!.className)
        // Android 12 and later refuse a pending intent that does not say whether it is mutable.
        assertEquals(listOf(true, true, true), listOf(notification.contentIntent, fullScreen.contentIntent, fullScreen.fullScreenIntent).map { it.isImmutable })
    }
}
