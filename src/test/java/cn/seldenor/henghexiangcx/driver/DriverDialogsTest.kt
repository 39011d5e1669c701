/*
 * Drives the driver app's dialog view models, some through their inflated data-bound layouts, and
 * checks what they show and which event codes they post. Each binding test inflates a layout
 * detached, sets the view model under its variable id and calls executePendingBindings so the
 * views reflect it. It then clicks bound views or calls onEvent and reads the last posted code
 * from eventData(). The top-level rows helper is shared with the other driver screen tests in this
 * package.
 */
package cn.seldenor.henghexiangcx.driver

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.status.StatusCodes
import cn.seldenor.henghexiangcx.driver.databinding.DialogSelectlevelBindingImpl
import cn.seldenor.henghexiangcx.driver.databinding.DialogTheGuideToOrderBindingImpl
import cn.seldenor.henghexiangcx.driver.databinding.DialogUpdateBindingImpl
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.AdvertingDialogModel
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.GuideToOrderViewModel
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.SelectLevelViewModel
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.ServiceTypeViewModel
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.UpdateInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rows a list shows, once laid out. */
fun rows(list: RecyclerView): List<TextView> {
    // A list inflated with no parent is never laid out by a window, so it is measured and laid out
    // here at 1080 by 1920 px so that its row views exist.
    list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    // A row that falls outside the laid-out area has no view, and casting that null to TextView
    // throws, so every checked list must fit in 1920 px and every row must be a TextView.
    return (0 until list.adapter!!.itemCount).map { list.layoutManager!!.findViewByPosition(it) as TextView }
}

@RunWith(RobolectricTestRunner::class)
class DriverDialogsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(app)

    @Test
    fun carLevelDialogListsTiersHighestFirstAndMarksThem() {
        val vm = SelectLevelViewModel()
        // A null parent with attachToParent false gives a detached binding; the view model is then
        // set by the same variable id the layout declares.
        val binding = DataBindingUtil.inflate<DialogSelectlevelBindingImpl>(inflater, R.layout.dialog_selectlevel, null, false)
        binding.setVariable(StatusCodes.vm_level, vm)
        binding.executePendingBindings()
        assertEquals("车型等级设置", binding.titleText.text.toString())

        // Levels 1 to 5 are loaded in turn into the same binding; with no keyword only the first
        // row is marked, and the selection holds that first row's text.
        val shown = (1..5).map { level ->
            vm.level = level
            vm.loadLevels()
            val rows = rows(binding.recyclerView)
            // With level 3, for example, this expects true, false, false: only the first row is
            // selected.
            assertEquals(listOf(true) + List(rows.size - 1) { false }, rows.map { it.isSelected })
            assertEquals(rows[0].text.toString(), vm.selected!!.content.get())
            rows.map { it.text.toString() }
        }
        // Levels 1 to 3 grow one tier list, shown highest first, and levels 4 and 5 start a second
        // list, so level 4 shows one row and level 5 shows two.
        assertEquals(listOf(listOf("经济型"), listOf("舒适型", "经济型"), listOf("豪华型", "舒适型", "经济型"),
            listOf("商务型"), listOf("尊享型", "商务型")), shown)

        // A keyword naming two tiers marks both, here the last and the first of three rows. The
        // selection is the first marked row in list order, not the first tier named in the
        // keyword.
        vm.level = 3
        vm.keyword = "经济型, 豪华型"
        vm.loadLevels()
        val rows = rows(binding.recyclerView)
        assertEquals(listOf(true, false, true), rows.map { it.isSelected })
        assertEquals("豪华型", vm.selected!!.content.get())
        // The background colour follows the mark: marked rows get one colour and the unmarked row
        // another, read from each row's GradientDrawable.
        assertEquals(listOf(0xFF1CA0E8.toInt(), 0xFFEDEDED.toInt(), 0xFF1CA0E8.toInt()),
            rows.map { (it.background as GradientDrawable).color!!.defaultColor })

        // The confirm button posts 4096 through the view model's event data.
        binding.confirmText.performClick()
        assertEquals(4096, vm.eventData().value)
    }

    @Test
    fun levelOutsideOneToFiveListsNothing() {
        val vm = SelectLevelViewModel()
        vm.level = 6
        // with no keyword the first tier is marked, and there is none
        assertThrows(IndexOutOfBoundsException::class.java) { vm.loadLevels() }
        // With a keyword set, no row is marked by position, so level 0 ends with an empty list and
        // a null selection instead of throwing.
        vm.level = 0
        vm.keyword = "经济型"
        vm.loadLevels()
        assertEquals(0, vm.levels.size)
        assertNull(vm.selected)
    }

    @Test
    fun driverDialogsPostTheirEvents() {
        val serviceType = ServiceTypeViewModel()
        // Positions 1 to 6 post 4096 to 4101, one code per position; position 3, for example,
        // posts 4098.
        assertEquals((4096..4101).toList(), (1..6).map { serviceType.onEvent(it); serviceType.eventData().value })

        val update = UpdateInfoViewModel()
        // mode drives the progress bar, and state drives mboundView3's visibility: 0 hides it and
        // 1 shows it.
        update.mode.set(40)
        update.title.set("发现新版本 2.1.0")
        update.state.set(0)
        val updateBinding = DataBindingUtil.inflate<DialogUpdateBindingImpl>(inflater, R.layout.dialog_update, null, false)
        updateBinding.setVariable(StatusCodes.vm_update, update)
        updateBinding.executePendingBindings()
        assertEquals(40, updateBinding.progressBar.progress)
        assertEquals("发现新版本 2.1.0", updateBinding.messageView.text.toString())
        assertEquals(View.GONE, updateBinding.mboundView3.visibility)
        // Changed fields reach the views only after the next executePendingBindings.
        update.state.set(1)
        update.mode.set(75)
        updateBinding.executePendingBindings()
        assertEquals(View.VISIBLE, updateBinding.mboundView3.visibility)
        assertEquals(75, updateBinding.progressBar.progress)
        updateBinding.mboundView3.performClick()
        assertEquals(4112, update.eventData().value)

        val guide = GuideToOrderViewModel()
        val guideBinding = DataBindingUtil.inflate<DialogTheGuideToOrderBindingImpl>(inflater, R.layout.dialog_the_guide_to_order, null, false)
        guideBinding.setVariable(StatusCodes.vm_guide_to_order, guide)
        guideBinding.executePendingBindings()
        // The guide dialog's first bound view posts 4128 and its second posts 4112; each click
        // overwrites the previous value.
        guideBinding.mboundView1.performClick()
        assertEquals(4128, guide.eventData().value)
        guideBinding.mboundView2.performClick()
        assertEquals(4112, guide.eventData().value)

        val advertising = AdvertingDialogModel()
        // Event 1 of the advertising dialog also posts 4112.
        advertising.onEvent(1)
        assertEquals(4112, advertising.eventData().value)
    }

    @Test
    fun positionsOutsideTheDialogPostNothing() {
        // Positions 0 and 7 lie outside 1 to 6, so neither posts and the value stays null.
        val serviceType = ServiceTypeViewModel()
        serviceType.onEvent(0)
        serviceType.onEvent(7)
        assertNull(serviceType.eventData().value)
    }
}
