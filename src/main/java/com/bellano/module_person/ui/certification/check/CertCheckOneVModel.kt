/*
 * View model for the first certification check screen: it fills the city from stored preferences
 * and a fixed hint from resources, and turns event keys that the base class accepts into numeric
 * view-state codes posted on the base class's viewStateLiveData.
 */
package com.bellano.module_person.ui.certification.check

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.foreground.PreferenceHelper
import cn.seldenor.lpublic.base.BaseApplication
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class CertCheckOneVModel : PersonalBaseViewModel() {
    /**
     * 状态码
     */
    var stateCode = 0

    /**
     * 城市
     */
    val city: ObservableField<String>

    /**
     * 认证模式
     */
    val mode: Int

    /**
     * hint信息
     */
    val hint: ObservableField<String>

    /**
     * 信息发送
     */
    val mViewStateLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }


    init {
        //默认选择位置
        val defCity = getApplication<BaseApplication>().getString(R.string.public_shenzhen)
        // The saved "city" preference wins; the Shenzhen string is used only when nothing is
        // stored.
        //初化值
        this.city = ObservableField(PreferenceHelper.get(getApplication<BaseApplication>(), "city", defCity).toString())
        this.mode = 1
        this.hint = ObservableField(getApplication<BaseApplication>().getString(R.string.person_certification_one_hint2))
    }

    override fun dispatchEvent(key: Int): Boolean {
        // A key the base class rejects returns false with nothing posted; otherwise keys 1, 2 and
        // 10 post 4097, 4098 and 4112, other keys post nothing, and the base method is called a
        // second time for the return value.
        if (!super.dispatchEvent(key)) return false
        when (key) {
            1 -> {
                viewStateLiveData.value = 4097
            }
            2 -> {
                viewStateLiveData.value = 4098
            }
            10 -> {
                viewStateLiveData.value = 4112
            }
        }
        return super.dispatchEvent(key)
    }
}
