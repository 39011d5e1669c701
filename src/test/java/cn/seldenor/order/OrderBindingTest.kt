/*
 * Checks two order-module layouts against their view models through the generated binding classes:
 * the push screen's seven texts, a distance text whose visibility follows column, and the number
 * each of its three buttons posts; and the pool row's texts, colour, visibility rules and
 * click-through to its view model. Values set through Observable fields after binding reach the
 * views on the next executePendingBindings, while the pool bean's directly assigned properties are
 * refreshed only after invalidateAll.
 */
package cn.seldenor.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.status.StatusCodes
import cn.seldenor.order.databinding.OrderFragmentMainItemOrderPoolBindingImpl
import cn.seldenor.order.databinding.OrderFragmentOrderPushBindingImpl
import cn.seldenor.order.viewmodel.OrderPoolViewModel
import cn.seldenor.order.viewmodel.OrderPushViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderBindingTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pushScreenShowsTheOrderAndEachButtonReachesItsOwnNumber() {
        val binding = DataBindingUtil.inflate<OrderFragmentOrderPushBindingImpl>(LayoutInflater.from(app), R.layout.order_fragment_order_push, null, false)
        val vm = OrderPushViewModel()
        vm.title.set("实时单")
        vm.price.set("¥36.50")
        vm.subPrice.set("含调度费 5.00")
        vm.subtitle.set("距您 1.2 公里")
        vm.address.set("深南大道 1001 号")
        vm.distance.set("全程 12.3 公里")
        vm.remark.set("后备箱有行李")
        // The variable id comes from StatusCodes, so setVariable only binds if the layout's
        // variable is registered under that same id.
        binding.setVariable(StatusCodes.order_vm_order_push, vm)
        binding.executePendingBindings()
        assertEquals(listOf("实时单", "¥36.50", "含调度费 5.00", "距您 1.2 公里", "深南大道 1001 号", "全程 12.3 公里", "后备箱有行李"),
            listOf(binding.titleText, binding.priceText, binding.subPriceText, binding.subtitleText, binding.addressText,
                binding.distanceText, binding.remarkText).map { it.text.toString() })
        // With column still at its initial value the distance text is hidden; column 1 below makes
        // it visible.
        assertEquals(View.GONE, binding.distanceText.visibility)

        vm.column.set(1)
        vm.title.set("预约单")
        // Both Observable changes are picked up in this one pending pass.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.distanceText.visibility)
        assertEquals("预约单", binding.titleText.text.toString())

        // Each click is read back at once, so the list holds the buttonEvent value after each
        // button in turn.
        val pressed = listOf(binding.firstButton, binding.secondButton, binding.thirdButton).map {
            it.performClick()
            vm.buttonEvent.value
        }
        // The first button posts 2 and the second 1, so the buttons' on-screen order is not their
        // number order.
        assertEquals(listOf(2, 1, 3), pressed)
    }

    @Test
    fun poolRowShowsItsFieldsColourAndVisibilities() {
        val binding = DataBindingUtil.inflate<OrderFragmentMainItemOrderPoolBindingImpl>(LayoutInflater.from(app), R.layout.order_fragment_main_item_order_pool, null, false)
        // Runs the bindings with no bean set, so the layout's expressions must not throw on a null
        // bean.
        binding.executePendingBindings() // the row's first frame, before its bean arrives
        val vm = OrderPoolViewModel()
        // OrderBean is an inner class, created from the view model that its row's click is
        // reported to.
        val bean = vm.OrderBean()
        bean.count.set(1)
        bean.orderNo.set("NO.20261212001")
        bean.price.set("¥28.00")
        bean.endPrice.set("一口价 ¥30.00")
        bean.label.set("12-12 09:30")
        bean.desc.set("宝安机场 → 福田口岸")
        bean.bottomText.set("3 位乘客")
        // statusText, endText, endColor, state and orderType are assigned directly instead of
        // through set, which is why the later change to state and orderType is followed by
        // invalidateAll.
        bean.statusText = "待抢单"
        bean.endText = "即将过期"
        bean.endColor = R.color.order_end_highlight
        bean.state = 1
        bean.orderType = 1
        binding.setVariable(StatusCodes.order_fragment_main_item_order_bean, bean)
        binding.executePendingBindings()

        assertEquals(listOf("待抢单", "NO.20261212001", "3 位乘客", "¥28.00", "一口价 ¥30.00", "宝安机场 → 福田口岸", "即将过期", "12-12 09:30"),
            listOf(binding.statusText, binding.orderNoText, binding.bottomText, binding.priceText, binding.endPriceText,
                binding.descText, binding.endTextView, binding.timeText).map { it.text.toString() })
        // endColor holds a colour resource id and the binding resolves it to the colour value the
        // text view uses.
        assertEquals(ContextCompat.getColor(app, R.color.order_end_highlight), binding.endTextView.currentTextColor)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(binding.root, binding.priceText, binding.endPriceText).map { it.visibility })

        binding.detailLayout.performClick()
        // Clicking the row's detail layout hands this exact bean instance to the view model.
        assertSame(bean, vm.detailOrder.value)

        // State 0 with order type 2 hides both price texts.
        bean.state = 0
        bean.orderType = 2
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals(listOf(View.GONE, View.GONE), listOf(binding.priceText, binding.endPriceText).map { it.visibility })
        // count is Observable, so setting it to 0 hides the whole row on the next pass without
        // invalidateAll.
        bean.count.set(0)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.root.visibility)
    }
}
