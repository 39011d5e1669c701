package cn.seldenor.lpublic

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app the way the launcher does and prints what its first screen shows.
 * Not part of the test suite: run it with `mvn -B test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    private fun print(view: View, depth: Int) {
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        if (view.visibility == View.VISIBLE) println("  ".repeat(depth) + view.javaClass.simpleName + text)
        // A view that is not visible is neither printed nor descended into.
        if (view is ViewGroup && view.visibility == View.VISIBLE) {
            (0 until view.childCount).forEach { print(view.getChildAt(it), depth + 1) }
        }
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // This is the manifest's launcher intent; without a launcher activity the !! throws.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        println("${app.javaClass.name} started ${launcher.name}, showing:")
        print(activity.findViewById<View>(android.R.id.content)!!, 0)
    }
}
