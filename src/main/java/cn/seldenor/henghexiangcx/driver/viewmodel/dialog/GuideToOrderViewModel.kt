/*
 * Dialog view model mapping clicks to event codes: after the base onEvent accepts, position 1
 * posts 4112 and position 2 posts 4128.
 */
package cn.seldenor.henghexiangcx.driver.viewmodel.dialog

import cn.seldenor.henghexiangcx.driver.viewmodel.MainBaseViewModel

class GuideToOrderViewModel : MainBaseViewModel() {
    override fun onEvent(position: Int): Boolean {
        if (!super.onEvent(position)) return false
        when (position) {
            1 -> eventData().value = 4112
            2 -> eventData().value = 4128
        }
        return super.onEvent(position)
    }
}
