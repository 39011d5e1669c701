/*
 * Dialog view model holding a bindable list of ItemBase entries in items; once the base onEvent
 * accepts, position 1 posts 4112 to eventData.
 */
package cn.seldenor.henghexiangcx.driver.viewmodel.dialog

import androidx.databinding.ObservableArrayList

import app.base.common.item.ItemBase
import cn.seldenor.henghexiangcx.driver.viewmodel.MainBaseViewModel

open class AdvertingDialogModel : MainBaseViewModel() {
    val items = ObservableArrayList<ItemBase>()

    override fun onEvent(position: Int): Boolean {
        if (!super.onEvent(position)) return false
        when (position) {
            1 -> eventData().value = 4112
        }
        return super.onEvent(position)
    }
}
