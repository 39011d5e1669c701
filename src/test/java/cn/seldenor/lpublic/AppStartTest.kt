/*
 * Starts the app and its main activity, then checks the database, the first screen and the
 * foreground-state broadcasts. foregroundStates reads the is_foreground flag of every matching
 * broadcast the application has sent, in order. Each assertion therefore lists the whole history
 * from the start of the app.
 */
package cn.seldenor.lpublic

import android.content.Intent
import android.widget.TextView
import app.foreground.ForegroundDetector
import cn.seldenor.lpublic.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val action = "cn.seldenor.henghexiangcx.driver.foreground_state.action"

    private fun foregroundStates(): List<Boolean> = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        .filter { it.action == action }
        .map { it.getBooleanExtra("cn.seldenor.henghexiangcx.driver.is_foreground", false) }

    @Test
    fun appStartsAndShowsTheMainScreen() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val database = app.db.openHelper.writableDatabase
        // Opening the writable database makes Room create it; the schema version must be 2 and the
        // file path must end in seldenor.
        assertEquals(2, database.version)
        assertTrue(database.path!!.endsWith("seldenor"))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        // The first child of the layout root shows the app name.
        assertEquals(app.getString(R.string.app_name), ((root as android.view.ViewGroup).getChildAt(0) as TextView).text)
        assertEquals(listOf(true), foregroundStates())
    }

    @Test
    fun foregroundDetectorReportsBackgroundOnlyAfterTheGracePeriod() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A pause resumed within 300 ms sends no false; the list only gains a second true.
        controller.pause()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        controller.resume()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf(true, true), foregroundStates())

        controller.pause()
        // This pause is left idle for 1000 ms in total, so exactly one false follows. The grace
        // period is therefore longer than 300 ms and no longer than 1000 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf(true, true, false), foregroundStates())
        assertEquals(false, ForegroundDetector.getInstance().isForegroundState)
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        // The last broadcast, the background one, is limited to the app's own package.
        assertEquals(RuntimeEnvironment.getApplication().packageName, intent.`package`)
    }
}
