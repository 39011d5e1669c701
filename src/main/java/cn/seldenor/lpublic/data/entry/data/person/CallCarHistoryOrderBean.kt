/*
 * Turns one order history record into a list item that names its own layout and binding variable,
 * and builds display text from the raw fields through getters that read strings from the
 * application context each time they run.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import app.config.RequestCodes
import app.config.binding.BaseBindingItem
import app.config.util.DateUtil

data class CallCarHistoryOrderBean(
    var mobile: String,
    var orderCreateTime: String,
    var orderId: Int,
    var voiceUrl: String,
    var voiceTime: Int,
    var strokeStatus: Int
) : BaseBindingItem() {
    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode and copy;
     * every new bean starts with it false.
     */
    var isPlayAudio: Boolean = false

    override fun getvariableId(): Int {
        return RequestCodes.callCarItemBean
    }

    override fun getLayout(): Int {
        return R.layout.public_callcar_recycle_main_order_item
    }

    /**
     * Keeps the characters from index 7 onward, so 12345678901 shows as 8901 after the prefix; a
     * mobile shorter than 7 characters throws.
     */
    val mobileText: String
        get() = BaseApplication.instance().context.getString(R.string.public_text_callcar_phone) + mobile.substring(7)

    // Fixed when the bean is created; later changes to voiceTime do not update it
    val voiceTimeText: String = voiceTime.toString() + "\u2019\u2019"

    /**
     * orderCreateTime must be a numeric string, because toLong throws on anything else.
     */
    val orderCreateTimeText: String
        get() = DateUtil.formatTime(orderCreateTime.toLong())

    /**
     * Codes 3 and 4 share one label, and 0 or any unlisted code gives an empty string.
     */
    val orderStatus: String
        get() = when (strokeStatus) {
            -1 -> BaseApplication.instance().context.getString(R.string.public_callcar_status_1)
            1 -> BaseApplication.instance().context.getString(R.string.public_callcar_status_2)
            2 -> BaseApplication.instance().context.getString(R.string.public_callcar_status_3)
            3, 4 -> BaseApplication.instance().context.getString(R.string.public_callcar_status_4)
            5 -> BaseApplication.instance().context.getString(R.string.public_callcar_status_5)
            else -> ""
        }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    val orderStatusTextColor: Int
        get() = if (strokeStatus == 1) R.color.public_app_color else R.color.public_black_c

    override fun onClickView(tag: Int): Boolean {
        if (!super.onClickView(tag)) return false
        return super.onClickView(tag)
    }
}
