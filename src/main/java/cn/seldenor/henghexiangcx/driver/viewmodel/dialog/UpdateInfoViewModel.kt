/*
 * Dialog view model exposing bindable mode, title and state fields for the view; onEvent posts
 * 4112 only for position 1, and only when the base onEvent accepts.
 */
package cn.seldenor.henghexiangcx.driver.viewmodel.dialog

import androidx.databinding.ObservableField

import cn.seldenor.henghexiangcx.driver.viewmodel.MainBaseViewModel

class UpdateInfoViewModel : MainBaseViewModel() {

    var mode = ObservableField<Int>()
    var title = ObservableField<String>()
    var state = ObservableField<Int>()

    override fun onEvent(position: Int): Boolean {
        if (!super.onEvent(position)) {
            return false
        }
        if (position == 1) {
            eventData().value = 4112
        }
        return super.onEvent(position)
    }


}
