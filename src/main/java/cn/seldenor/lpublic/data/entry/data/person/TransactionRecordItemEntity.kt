/*
 * Represents one transaction row as a list item with its own layout and binding variable, plus a
 * signed amount string.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.R
import app.config.RequestCodes
import app.config.binding.BaseBindingItem
import app.foreground.NumberUtil

/**
 * Describe: 交易数据
 */
data class TransactionRecordItemEntity(
    val amount: Double?,
    val createdAt: String?,
    val id: Int?,
    val title: String?,
    val type: Int?
):BaseBindingItem() {
    override fun getvariableId(): Int = RequestCodes.item_record_entity

    override fun getLayout(): Int = R.layout.person_item_record


    /**
     * Types 1, 4 and 6 get a plus sign, and all others, null included, get a minus; a null amount
     * is formatted as 0.0.
     */
    val mPrice: String
        /**
         * 订单价格
         */
        get() = "${ if(type == 1 || type == 4 || type == 6) "+" else "-"} ${NumberUtil.format(amount ?: 0.0, 2)}"

}
