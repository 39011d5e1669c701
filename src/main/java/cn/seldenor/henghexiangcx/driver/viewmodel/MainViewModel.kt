package cn.seldenor.henghexiangcx.driver.viewmodel

import app.base.common.item.ItemBase
import app.status.StatusCodes
import cn.seldenor.henghexiangcx.driver.R

/**
 * The main screen's view model (activity_main).
 */
class MainViewModel : MainBaseViewModel() {

    /** A row of item_service_type. */
    class ServiceTypeItem : ItemBase() {
        override fun getLayout(): Int = R.layout.item_service_type
        /**
         * Uses vm_service_type_item, not the dialog's vm_service_type; rows are set under this id.
         */
        override fun getvariableId(): Int = StatusCodes.vm_service_type_item
    }
}
