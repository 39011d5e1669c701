/*
 * Builds the car levels a driver may pick for the current level and highlights the preset ones.
 * Callers set level and keyword, then call loadLevels, which refills levels with fresh
 * CarLevelBean rows and passes the matches to markSelected, which sets their bound flags and
 * leaves selected on the last one. onEvent turns position 1 into event code 4096.
 */
package cn.seldenor.henghexiangcx.driver.viewmodel.dialog

import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.base.common.item.ItemBase
import app.foreground.AppLogger
import app.foreground.LocationUtil
import app.status.StatusCodes
import cn.seldenor.henghexiangcx.driver.R
import cn.seldenor.henghexiangcx.driver.viewmodel.MainBaseViewModel
import cn.seldenor.henghexiangcx.driver.viewmodel.ModelSettingViewModel

class SelectLevelViewModel : MainBaseViewModel() {

    /*属性*/
    @JvmField
    var selected: CarLevelBean? = null
    val levels = ObservableArrayList<ItemBase>()
    /**
     * Level texts to preselect; when empty, the first row in levels is chosen instead.
     */
    var keyword: String = ""
    var level: Int = 1

    init {
        titleText().set(application.getString(R.string.model_setting_carlevel_setting))
    }

    fun loadLevels() {
        levels.clear()
        val message = "----------$keyword"
        if (AppLogger.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + ModelSettingViewModel::class.simpleName, message)
        }
        // Rows are listed highest first: level 3 yields three, two, one; level 5 yields five and
        // four; a value outside 1 to 5 adds no rows.
        when (level) {
            1 -> levels.add(CarLevelBean(1, application.getString(R.string.public_car_level_one)))
            2 -> {
                levels.add(CarLevelBean(2, application.getString(R.string.public_car_level_two)))
                levels.add(CarLevelBean(1, application.getString(R.string.public_car_level_one)))
            }
            3 -> {
                levels.add(CarLevelBean(3, application.getString(R.string.public_car_level_three)))
                levels.add(CarLevelBean(2, application.getString(R.string.public_car_level_two)))
                levels.add(CarLevelBean(1, application.getString(R.string.public_car_level_one)))
            }
            4 -> levels.add(CarLevelBean(4, application.getString(R.string.public_car_level_four)))
            5 -> {
                levels //ObservableArrayList
                    .add(CarLevelBean(5, application.getString(R.string.public_car_level_five)))
                levels.add(CarLevelBean(4, application.getString(R.string.public_car_level_four)))
            }
        }
        val list = ObservableArrayList<CarLevelBean>();
        // With no keyword the first row, which is the highest level, is preselected; for example,
        // level 2 preselects level two.
        if (TextUtils.isEmpty(keyword)) {
            list.add(levels[0] as CarLevelBean)
        } else {
            list.clear()
            // Each split entry is compared by exact text with the row content, so an entry that
            // names no built level selects nothing.
            val strings: List<String> = LocationUtil.splitToList(keyword)
            strings.forEach { s ->
                val line = "--------------------$s"
                if (AppLogger.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + SelectLevelViewModel::class.simpleName, line)
                }
                // take the first level whose text matches this entry
                for (itemBase in levels) {
                    val bean = itemBase as CarLevelBean
                    if (s == bean.content.get()) {
                        list.add(bean)
                        break
                    }
                }
            }

        }
        markSelected(list);


    }

    /**
     * Marks every bean in list as selected with the highlighted background. The rows are rebuilt
     * on each load, so none needs unmarking, and selected ends on the last bean: two matches leave
     * the second.
     */
    private fun markSelected(list: List<CarLevelBean>) {
        list.forEachIndexed { index, _ ->
            selected = list[index]
            selected?.isSelect?.set(true)
            selected?.background?.set(R.drawable.order_radius_bg1ca_d5)
        }
    }

    override fun onEvent(position: Int): Boolean {

        if (!super.onEvent(position)) return false
        when (position) {
            1 -> eventData().setValue(4096)
        }
        return super.onEvent(position)
    }

    /**
     * Bindable row for one level; it starts unselected with the plain background until
     * markSelected changes both.
     */
    inner class CarLevelBean(id: Int, level: String) : ItemBase() {
        val id = ObservableField<Int>(id)
        val content = ObservableField<String>(level)
        val background = ObservableInt(R.drawable.order_radius_bgede_d5)
        val isSelect = ObservableBoolean(false)

        override fun getLayout(): Int = R.layout.level_activity_item
        override fun getvariableId(): Int = StatusCodes.level_activity_item_bean
    }
}
