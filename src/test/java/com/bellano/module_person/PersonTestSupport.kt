/*
 * Shared helpers for the person-module Robolectric tests: backend login, capture of a view model's
 * UI events, pumping the main looper, hosting a fragment in a bare activity, walking a view tree
 * for wheels or leaf views, and a touch drag that turns a wheel.
 */
package com.bellano.module_person

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.foreground.PreferenceHelper
import cn.seldenor.backend.BackendServer
import com.bellano.module_person.base.PersonalBaseViewModel
import com.contrarywind.view.WheelView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the backend stand-in, points the app at it and logs user 15 in. */
fun login() {
    val app = RuntimeEnvironment.getApplication()
    PreferenceHelper.put(app, "baseUrl", BackendServer.start())
    BackendServer.uid = "15"
    BackendServer.token = "t-15"
    PreferenceHelper.put(app, "uid", "15")
    PreferenceHelper.put(app, "token", "t-15")
}

/**
 * observeForever needs no lifecycle owner, so events are recorded as soon as they are posted; the
 * observer is never removed and the list grows for the view model's lifetime.
 */
fun events(vm: PersonalBaseViewModel) = ArrayList<Int>().also { list -> vm.getUiEvent().observeForever { list.add(it) } }

/**
 * Advances the main looper's clock by 100 ms and runs everything due by then, including delayed
 * posts.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/**
 * Polls at most 250 times, 20 ms apart, draining the main looper before each check, and fails the
 * test after about 5 seconds.
 */
fun waitFor(check: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(20)
    }
    fail("timed out")
}

fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/**
 * commitNow attaches the fragment synchronously, and idle then runs what it posted while starting.
 */
fun host(fragment: Fragment): AppCompatActivity = activity().also {
    it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    idle()
}

/**
 * Depth-first in child order, so the first wheel returned is the earliest in layout order.
 */
fun wheels(view: View): List<WheelView> = when (view) {
    is WheelView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Returns only views without children; an empty ViewGroup contributes nothing.
 */
fun leaves(view: View): List<View> = when (view) {
    is ViewGroup -> (0 until view.childCount).flatMap { leaves(view.getChildAt(it)) }
    else -> listOf(view)
}

/** Drags the wheel so that item [to] comes to the middle. */
fun drag(wheel: WheelView, to: Int) {
    // Each wheel row is taken as 40 dp high.
    val row = 40 * wheel.resources.displayMetrics.density
    // Moving forward means dragging up one row per step: from item 0 to 3 at density 1 the finger
    // ends at 100 − 120 = −20.
    val endY = 100 + (wheel.currentItem - to) * row
    for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to endY, MotionEvent.ACTION_UP to endY)) {
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
    }
}
