/*
 * Checks that ItemClickListener, set as a plain view's click listener, calls its callback exactly
 * once per click with the position given at construction and the clicked view itself.
 */
package app

import android.view.View
import app.ui.click.ItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemClickListenerTest {

    @Test
    fun clickCallsBackWithThePositionBoundAtCreation() {
        val clicks = mutableListOf<Pair<Int, View>>()
        val view = View(RuntimeEnvironment.getApplication())
        // Position 3 is fixed here, so the callback must echo 3 and not look the position up.
        view.setOnClickListener(ItemClickListener({ pos, v -> clicks.add(pos to v) }, 3))
        view.performClick()
        assertEquals(1, clicks.size)
        assertEquals(3, clicks[0].first)
        assertSame(view, clicks[0].second)
    }
}
