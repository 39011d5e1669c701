/*
 * Represents one withdrawal record as a list item with its own layout and binding variable. Its
 * getters derive the title from type, and the status text and color from checkStatus, each time
 * they are read.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import app.config.RequestCodes
import app.config.binding.BaseBindingItem
import app.foreground.NumberUtil

/**
 * Describe: Withdraw 提现记录
 */
data class WithdrawItemEntity(
    val id: Int,
    val cashPrice: Double,
    val type: Int,
    val checkStatus: Int,
    val createdAt:String?
):BaseBindingItem(){

    override fun getvariableId(): Int = RequestCodes.item_withdraw_entity

    override fun getLayout(): Int = R.layout.person_item_withdraw

    /**
     * Only type 0 gets the first label, and every other type value gets the second.
     */
    val mTitle: String
    /**
     * 订单标题 提现类型
     */
        get() = if(type== 0)
            BaseApplication.instance().context.getString(R.string.public_withdraw_status_1) else
            BaseApplication.instance().context.getString(R.string.public_withdraw_status_2)

    val mPrice: String
    /**
     * 订单价格
     */
        get() = "￥${NumberUtil.format(cashPrice, 2)}"

    /**
     * Codes 0 and 1 have their own labels, and any other code falls through to the third.
     */
    val mStatus: String

    /**
     * 订单状态 提现状态
     */
        get() {
            return when (checkStatus) {
                0 -> BaseApplication.instance().context.getString(R.string.public_withdraw_status_3)
                1 -> BaseApplication.instance().context.getString(R.string.public_withdraw_status_4)
                else -> BaseApplication.instance().context.getString(R.string.public_withdraw_status_5)
            }
        }

    /**
     * Uses the same split on checkStatus as mStatus, so each status text keeps a matching color
     * resource id.
     */
    val mTextColor: Int

    /**
     * 颜色 审核状态的颜色
     */
        get() = when (checkStatus) {
            0 -> R.color.public_btn_blue_pressed
            1 -> R.color.public_app_color
            else -> R.color.public_gray_ff1
        }
}
