package cn.seldenor.henghexiangcx.driver.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.common.item.ItemBase
import app.status.StatusCodes
import cn.seldenor.henghexiangcx.driver.R

/**
 * The mode-setting screen (activity_mode_setting) and its grab-order rows.
 */
class ModelSettingViewModel : MainBaseViewModel() {

    /** The row whose icon the driver clicked last, for the screen to act on. */
    val clickedItem = MutableLiveData<GrabItem>()

    /** A row of fragment_pattert_grab_item. */
    inner class GrabItem(title: String) : ItemBase() {
        val title = ObservableField<String>(title)

        override fun getLayout(): Int = R.layout.fragment_pattert_grab_item
        override fun getvariableId(): Int = StatusCodes.item_grandaddies_entity

        // Every tag gives the same result: this row goes to clickedItem, replacing the previous
        // one, and true is returned.
        override fun onClickView(tag: Int): Boolean {
            // setValue, so clicks must arrive on the main thread; clicking the same row twice
            // notifies observers twice.
            clickedItem.value = this
            return true
        }
    }
}
