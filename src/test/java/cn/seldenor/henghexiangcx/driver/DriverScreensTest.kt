/*
 * Checks that the driver screens' data-bound layouts show their view models' data and send clicks
 * back to them. The main activity is started in full, and its root's binding is looked up. The
 * other layouts are inflated detached, given a view model by variable id and refreshed with
 * executePendingBindings. Their texts are then read through the rows helper from
 * DriverDialogsTest, or their views are clicked.
 */
package cn.seldenor.henghexiangcx.driver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.status.StatusCodes
import cn.seldenor.henghexiangcx.driver.databinding.ActivityMainBindingImpl
import cn.seldenor.henghexiangcx.driver.databinding.FragmentMessageBindingImpl
import cn.seldenor.henghexiangcx.driver.databinding.FragmentMessageMainBindingImpl
import cn.seldenor.henghexiangcx.driver.databinding.FragmentPattertGrabItemBindingImpl
import cn.seldenor.henghexiangcx.driver.databinding.LayoutTopBindingImpl
import cn.seldenor.henghexiangcx.driver.viewmodel.MainViewModel
import cn.seldenor.henghexiangcx.driver.viewmodel.MessageCenterViewModel
import cn.seldenor.henghexiangcx.driver.viewmodel.MessageViewModel
import cn.seldenor.henghexiangcx.driver.viewmodel.ModelSettingViewModel
import cn.seldenor.lpublic.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DriverScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(app)

    @Test
    fun mainScreenIsBoundToItsViewModel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first child of the content frame is the layout root, and DataBindingUtil finds the
        // binding the activity attached to it.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(root) as ActivityMainBindingImpl
        assertTrue(binding.variable is MainViewModel)
    }

    @Test
    fun messageListsTopBarAndGrabRowShowAndClick() {
        val messages = MessageViewModel()
        // Rows added before binding are listed in the order they were added.
        messages.messageList.add(MessageViewModel.MessageItemViewModel("您有一笔新订单"))
        messages.messageList.add(MessageViewModel.MessageItemViewModel("行程已结束"))
        val list = DataBindingUtil.inflate<FragmentMessageBindingImpl>(inflater, R.layout.fragment_message, null, false)
        list.setVariable(StatusCodes.vm_message, messages)
        list.executePendingBindings()
        assertEquals(listOf("您有一笔新订单", "行程已结束"), rows(list.recyclerView).map { it.text.toString() })
        // A row added after binding shows once pending bindings run again, so the list follows
        // messageList.
        messages.messageList.add(MessageViewModel.MessageItemViewModel("账户已到账"))
        list.executePendingBindings()
        assertEquals(3, rows(list.recyclerView).size)

        val centre = MessageCenterViewModel()
        centre.listTitle.set("系统消息")
        centre.dataView.add(MessageViewModel.MessageItemViewModel("车辆审核已通过"))
        val main = DataBindingUtil.inflate<FragmentMessageMainBindingImpl>(inflater, R.layout.fragment_message_main, null, false)
        main.setVariable(StatusCodes.vm_main_message, centre)
        main.executePendingBindings()
        assertEquals("系统消息", main.nameText.text.toString())
        // The included layout gets the same view model object as the outer layout.
        assertSame(centre, main.includedLayout!!.viewModel)
        assertEquals(listOf("车辆审核已通过"), rows(main.recyclerView).map { it.text.toString() })

        centre.title.set("消息中心")
        val top = DataBindingUtil.inflate<LayoutTopBindingImpl>(inflater, R.layout.layout_top, null, false)
        // The top bar is bound to the message centre model under the top variable.
        top.setVariable(StatusCodes.top, centre)
        top.executePendingBindings()
        assertEquals("消息中心", top.titleText.text.toString())
        // Clicking the top bar's first bound view posts -1 to viewClick.
        top.mboundView1.performClick()
        assertEquals(-1, centre.viewClick.value)

        val setting = ModelSettingViewModel()
        // GrabItem is created through a setting instance, so the row reports itself to that
        // model's clickedItem when its icon is clicked.
        val item = setting.GrabItem("自动抢单")
        val row = DataBindingUtil.inflate<FragmentPattertGrabItemBindingImpl>(inflater, R.layout.fragment_pattert_grab_item, null, false)
        row.setVariable(StatusCodes.item_grandaddies_entity, item)
        row.executePendingBindings()
        assertEquals("自动抢单", row.titleText.text.toString())
        row.iconImage.performClick()
        assertSame(item, setting.clickedItem.value)
    }
}
