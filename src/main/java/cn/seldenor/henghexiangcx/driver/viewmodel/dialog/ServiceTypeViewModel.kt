/*
 * Dialog view model translating six click positions into consecutive event codes: positions 1 to 6
 * post 4096 through 4101, so position 3 posts 4098; other positions post nothing.
 */
package cn.seldenor.henghexiangcx.driver.viewmodel.dialog

import cn.seldenor.henghexiangcx.driver.viewmodel.MainBaseViewModel

class ServiceTypeViewModel:MainBaseViewModel() {
    override fun onEvent(position: Int): Boolean {
        if (!super.onEvent(position)) return false
        when (position) {
            1->eventData().value=4096
            2->eventData().value=4097
            3->eventData().value=4098
            4->eventData().value=4099
            5->eventData().value=4100
            6->eventData().value=4101
        }
        return super.onEvent(position)
    }
}
