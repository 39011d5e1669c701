/*
 * Checks that three record-list row items show their fields, signs and status colours once bound
 * through data binding, and that two socket payload types come back equal after a trip through a
 * parcelled Intent. Each row test builds an item and hands it to show, which inflates the item's
 * own layout, binds the item under its own variable id and returns the root's children as text
 * views in layout order. travel writes a whole Intent carrying the payload to a Parcel and reads
 * it back, so an equal result means the payload survived the Intent's extras marshalling.
 */
package cn.seldenor.lpublic

import android.content.Intent
import android.os.Parcel
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.config.binding.BaseBindingItem
import cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity
import cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity
import cn.seldenor.lpublic.data.socket.Locations
import cn.seldenor.lpublic.data.socket.Sendpassenger
import app.config.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecordRowsTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The texts a row shows once bound the way a data-bound list binds it. */
    private fun show(item: BaseBindingItem): List<TextView> {
        // Inflating with a null parent and attachToRoot false gives a detached view; the layout
        // and the variable id both come from the item, so the same helper serves every row type.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(app), item.getLayout(), null, false)
        binding.setVariable(item.getvariableId(), item)
        // Without this call the bound values would only be applied on a later frame, and the text
        // views read below would still be empty.
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        // Every direct child of the row's root must be a TextView or the cast throws; the list
        // index is the child's position in the layout.
        return (0 until root.childCount).map { root.getChildAt(it) as TextView }
    }

    private fun color(res: Int) = ContextCompat.getColor(app, res)

    @Test
    fun callCarRowShowsPhoneTailTimeAndStatus() {
        // The phone column shows the prefix string followed by the last four digits: 13800138000
        // ends in 8000.
        val row = show(CallCarHistoryOrderBean("13800138000", "1700000000000", 7, "", 12, 1))
        assertEquals(app.getString(R.string.public_text_callcar_phone) + "8000", row[0].text.toString())
        // The value 12 is rendered followed by two right single quotation marks.
        assertEquals("12\u2019\u2019", row[1].text.toString())
        assertEquals(DateUtil.formatTime(1700000000000), row[2].text.toString())
        assertEquals(app.getString(R.string.public_callcar_status_2), row[3].text.toString())
        assertEquals(color(R.color.public_app_color), row[3].currentTextColor)

        // Only the last argument changes, from 1 to 4, and that switches both the status text and
        // its colour.
        val finished = show(CallCarHistoryOrderBean("13800138000", "1700000000000", 7, "", 12, 4))
        assertEquals(app.getString(R.string.public_callcar_status_4), finished[3].text.toString())
        assertEquals(color(R.color.public_black_c), finished[3].currentTextColor)
    }

    @Test
    fun transactionRowSignsTheAmountByType() {
        // An amount of 12.5 with 1 as the third argument gets a plus sign and two decimals: "+
        // 12.50".
        val income = show(TransactionRecordItemEntity(12.5, "2026-12-01", 1, "订单收入", 4))
        assertEquals(listOf("订单收入", "2026-12-01", "+ 12.50"), income.map { it.text.toString() })
        assertEquals("- 3.00", show(TransactionRecordItemEntity(3.0, null, 2, "提现", 2))[2].text.toString())
        // With every other field null the amount still formats, as 0.00 with a minus sign, so the
        // row copes with null amount, date, title and last field.
        assertEquals("- 0.00", show(TransactionRecordItemEntity(null, null, 3, null, null))[2].text.toString())
    }

    @Test
    fun withdrawRowShowsTitlePriceAndStatusByCheckStatus() {
        // 88.0 becomes "￥88.00"; the title and the status are both string resources chosen by the
        // numeric fields.
        val row = show(WithdrawItemEntity(1, 88.0, 0, 0, "2026-12-02"))
        assertEquals(listOf(app.getString(R.string.public_withdraw_status_1), "2026-12-02", "￥88.00",
            app.getString(R.string.public_withdraw_status_3)), row.map { it.text.toString() })
        assertEquals(color(R.color.public_btn_blue_pressed), row[3].currentTextColor)

        // A second set of numeric values selects a different title, a different status and a gray
        // status colour; a null date is accepted.
        val refused = show(WithdrawItemEntity(2, 5.0, 1, 7, null))
        assertEquals(app.getString(R.string.public_withdraw_status_2), refused[0].text.toString())
        assertEquals(app.getString(R.string.public_withdraw_status_5), refused[3].text.toString())
        assertEquals(color(R.color.public_gray_ff1), refused[3].currentTextColor)
    }

    /**
     * Sends the payload through a real Intent parcel and returns what a receiver would read back
     * as the given type.
     */
    private fun <T> travel(extra: android.os.Parcelable, type: Class<T>): T {
        val parcel = Parcel.obtain()
        // The extra is written as part of the whole Intent, so it goes through the Intent's Bundle
        // marshalling rather than only its own writeToParcel.
        Intent("senddataaftercorrection.action").putExtra("stroke", extra).writeToParcel(parcel, 0)
        // Reading must start from the beginning; without the rewind createFromParcel would read
        // past the written data.
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel)
        // Sets the loader used when the extras Bundle is unparcelled, so the payload's class can
        // be resolved.
        intent.setExtrasClassLoader(type.classLoader)
        // The typed getParcelableExtra overload is the API 33 form; the !! makes the test fail if
        // the extra is missing.
        return intent.getParcelableExtra("stroke", type)!!
    }

    @Test
    fun socketPayloadsTravelInAnIntent() {
        val location = Locations.LocationBean(Locations.Data(mutableListOf(Locations.Location(22.5, 113.9, 1700000000))),
            3, 0, 2, 42, "m-1", 9)
        // The check rests on the payload types' equals, so it compares whatever fields that equals
        // covers, here including the nested location list.
        assertEquals(location, travel(location, Locations.LocationBean::class.java))
        val passenger = Sendpassenger.SendpassengerBran(Sendpassenger.Data(speed = 8.5f, price = "23.40", strokeStatus = 130), driver = 0, orderId = 42)
        assertEquals(passenger, travel(passenger, Sendpassenger.SendpassengerBran::class.java))
    }
}
