/*
 * Checks the person module's three wheel-picker dialogs: a year and month date picker, a list of
 * recent months and a list of service types, through the views they inflate and the results they
 * report. Dialogs are shown in a fresh activity from the shared support helpers, idle lets their
 * transactions settle, and drag turns a wheel with synthetic touches. One test recreates the host
 * activity to show the fragment manager restores all three dialogs and that the restored ones
 * still work.
 */
package com.bellano.module_person

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.lib.common.callback.IDialog
import com.bellano.module_person.dialog.DateSelectDialog
import com.bellano.module_person.dialog.RecordTimeSelectDialog
import com.bellano.module_person.dialog.SelectServiceTypeDialog
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PersonDialogsTest {

    /**
     * Read once per test instance; expected year, month count and labels are all computed from
     * this instant.
     */
    private val now: Calendar = Calendar.getInstance()

    /**
     * Year followed by the zero-padded month number, so month index 2 gives "03".
     */
    private fun label(c: Calendar) = "%d年%02d月".format(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)

    /**
     * Collects each reported string in order, so tests compare the whole sequence of results.
     */
    private fun callback(sink: MutableList<String>) = object : IDialog<String> {
        override fun onResult(t: String) {
            sink.add(t)
        }
    }

    @Test
    fun datePickerOffersFebruary1996ToTodayAndReturnsThePickedMonth() {
        val picked = ArrayList<Date>()
        val dialog = DateSelectDialog { picked.add(it) }
        dialog.show(activity().supportFragmentManager, "date")
        idle()
        // Destructuring takes the first two wheels in depth-first layout order, years then months.
        val (years, months) = wheels(dialog.requireView())
        assertEquals("1996年", years.adapter.getItem(0))
        assertEquals("${now.get(Calendar.YEAR)}年", years.adapter.getItem(years.currentItem))
        // The year wheel starts on the current year, so the month wheel only offers months up to
        // the current one.
        assertEquals(now.get(Calendar.MONTH) + 1, months.adapter.itemsCount)

        drag(years, 0)
        // In the first year the month list starts at February rather than January.
        assertEquals("2月", months.adapter.getItem(0))
        // Counting from February, index 3 is May; the result is the first of that month at
        // midnight.
        drag(months, 3)
        leaves(dialog.requireView()).first { (it as TextView).text == "确定" }.performClick()
        idle()
        // clear() zeroes every field before set, so the expected Date is exactly midnight on that
        // day in local time.
        assertEquals(listOf(Calendar.getInstance().apply { clear(); set(1996, Calendar.MAY, 1) }.time), picked)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun openPickersAreRebuiltWhenTheScreenIs() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        DateSelectDialog {}.show(screen.get().supportFragmentManager, "date")
        RecordTimeSelectDialog(callback(ArrayList())).showDialog(screen.get().supportFragmentManager)
        SelectServiceTypeDialog("2", callback(ArrayList())).showDialog(screen.get().supportFragmentManager)
        idle()
        // recreate destroys and rebuilds the activity, and the fragment manager re-creates each
        // open dialog from its saved state.
        screen.recreate()
        idle()
        val rebuilt = screen.get().supportFragmentManager.fragments
        // The restored fragments keep the order they were shown in.
        assertEquals(listOf(DateSelectDialog::class, RecordTimeSelectDialog::class, SelectServiceTypeDialog::class), rebuilt.map { it::class })
        // The restored month list has the same length rule as the month picker test: 12 entries in
        // December, 13 otherwise.
        assertEquals(if (now.get(Calendar.MONTH) == Calendar.DECEMBER) 12 else 13, (rebuilt[1] as RecordTimeSelectDialog).optionsItems.size)
        // Confirming the restored date picker dismisses it, so its click handling survived
        // recreation.
        leaves(rebuilt[0].requireView()).first { (it as TextView).text == "确定" }.performClick()
        idle()
        assertFalse(rebuilt[0].isAdded)
    }

    @Test
    fun monthPickerListsTheLastMonthsNewestFirstAndReturnsThePick() {
        val results = ArrayList<String>()
        val dialog = RecordTimeSelectDialog(callback(results))
        // Preselects the month two before now; with the list newest first it sits at index 2.
        dialog.setTime(label((now.clone() as Calendar).apply { add(Calendar.MONTH, -2) }))
        dialog.showDialog(activity().supportFragmentManager)
        idle()
        val wheel = dialog.requireView().findViewById<WheelView>(R.id.wheelview)
        // The list holds 12 entries when the current month is December and 13 otherwise.
        assertEquals(if (now.get(Calendar.MONTH) == Calendar.DECEMBER) 12 else 13, wheel.adapter.itemsCount)
        assertEquals(label(now), wheel.adapter.getItem(0))
        assertEquals(2, wheel.currentItem)
        assertEquals("选择时间", dialog.getBinding().titleText.text)

        val sure = dialog.requireView().findViewById<View>(R.id.tv_sure)
        sure.performClick() // untouched: the preselected month
        drag(wheel, 5)
        sure.performClick()
        idle()
        // Each confirm reports the item under the wheel at that moment, so two results arrive in
        // click order.
        assertEquals(listOf(wheel.adapter.getItem(2), wheel.adapter.getItem(5)), results)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun serviceTypePickerShowsTheHeldTypesInTheFixedOrder() {
        val results = ArrayList<String>()
        // The codes arrive as 10,5,2, yet the names show in an order that does not follow the
        // input.
        val dialog = SelectServiceTypeDialog("10,5,2", callback(results))
        dialog.showDialog(activity().supportFragmentManager)
        idle()
        val wheel = dialog.requireView().findViewById<WheelView>(R.id.wheelview)
        assertEquals(listOf("专车", "出租车", "电召"), (0 until wheel.adapter.itemsCount).map { wheel.adapter.getItem(it) })
        assertEquals("选择服务类型", dialog.getBinding().titleText.text)

        drag(wheel, 1)
        dialog.requireView().findViewById<View>(R.id.tv_sure).performClick()
        // The result is checked without idle, so the callback fires synchronously on the click.
        assertEquals(listOf("出租车"), results)
    }

    @Test
    fun unknownCodesAndAnUnlistedTimeAreLeftOut() {
        val types = SelectServiceTypeDialog("3,7,9", callback(ArrayList()))
        types.showDialog(activity().supportFragmentManager)
        val months = RecordTimeSelectDialog(callback(ArrayList()))
        // A month not in the list leaves the wheel at index 0.
        months.setTime("1999年01月")
        months.showDialog(activity().supportFragmentManager)
        idle()
        // Of the codes 3, 7 and 9 only one maps to a name; the other two are dropped.
        assertEquals(listOf("跑腿"), types.optionsItems)
        assertEquals(0, months.requireView().findViewById<WheelView>(R.id.wheelview).currentItem)
    }
}
