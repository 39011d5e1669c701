/*
 * Exercises the Baidu address picker's view model: point-of-interest searches by city and keyword,
 * the rows those searches list, and the pick of one row. Search answers arrive on the main looper,
 * so each call is followed by idle() before the list is read. The show helper inflates a row's own
 * layout and binds the row under its own variable id, as the screen's list does.
 */
package cn.seldenor.lbaidu

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel
import core.shared.common.item.BaseRecyclerViewItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressSearchTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Lets the search answers, which come on the main thread, arrive. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The texts a result row shows once bound the way the screen's list binds it. */
    private fun show(item: BaseRecyclerViewItem): List<String> {
        // The row chooses its layout and variable id, so one helper fits every row type.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(app), item.getLayout(), null, false)
        binding.setVariable(item.getvariableId(), item)
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        // Each child of the row's root is taken to be a TextView, in layout order.
        return (0 until root.childCount).map { (root.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun searchListsNamedAddressedPlacesAndAPickGetsItsAdcode() {
        val vm = BaiduSelectAddressViewModel()
        // "北京西站南广场" matches too but has no address, so it is left out.
        vm.searchPoi("北京", "西站")
        idle()
        assertEquals(listOf(listOf("北京西站", "北京市丰台区莲花池东路118号")), vm.addressList.map { show(it) })

        // A later search replaces the list; here three stations come back in this order.
        vm.searchPoi("北京市", "站")
        idle()
        assertEquals(listOf("北京站", "北京西站", "北京南站"), vm.addressList.map { show(it)[0] })

        // A search with no result shows a toast and leaves the previous three rows in place.
        vm.searchPoi("北京", "火星基地")
        idle()
        assertEquals(app.getString(R.string.baidu_the_result_could_not_be_found), ShadowToast.getTextOfLatestToast())
        assertEquals(3, vm.addressList.size)

        val pick = vm.addressList[0] as BaiduSelectAddressViewModel.AddressItem
        // Picking a row stores it, looks up its adcode after idle, and posts 8224.
        vm.selectAddress(pick)
        idle()
        assertSame(pick, vm.selectedItem)
        assertEquals("110101", vm.adcode)
        assertEquals(8224, vm.viewCode.value)
    }

    @Test
    fun viewEventsAreTakenUntilTheModelIsDestroyed() {
        val vm = BaiduSelectAddressViewModel()
        // Event 2 is accepted but posts nothing, while event 1 posts 4096.
        assertTrue(vm.onViewEvent(2))
        assertNull(vm.viewCode.value)
        assertTrue(vm.onViewEvent(1))
        assertEquals(4096, vm.viewCode.value)

        vm.onDestroy()
        // The value is reset first, so a null afterwards shows that the refused event posted
        // nothing.
        vm.viewCode.value = null
        assertFalse(vm.onViewEvent(1))
        assertNull(vm.viewCode.value)
    }
}
