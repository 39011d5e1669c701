/*
 * View model for the certification review guide: it exposes the stored city, with the Shenzhen
 * string as fallback, and a showGuide flag that starts true and is switched by event keys.
 */
package com.bellano.module_person.ui.certification.guide

import androidx.databinding.ObservableField
import app.foreground.PreferenceHelper
import cn.seldenor.lpublic.base.BaseApplication
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

/**
 *认证审核指引
 */
class CertGuideVModel : PersonalBaseViewModel() {

    /**
     * 当前城市
     */
    val city : ObservableField<String>

    /**
     * 显示指引
     */
    val showGuide : ObservableField<Boolean>

    init {
        //默认选择位置
        val defCity = getApplication<BaseApplication>().getString(R.string.public_shenzhen)
        this.city =  ObservableField (PreferenceHelper.get(getApplication<BaseApplication>(), "city", defCity).toString())
        showGuide =  ObservableField (true)
    }

    override fun dispatchEvent(key: Int): Boolean {
        // Keys the base class rejects leave showGuide untouched; key 1 sets it true, key 2 false,
        // and other keys change nothing.
        if (!super.dispatchEvent(key)) return false
        when(key){
            1 -> {
                showGuide.set(true)
            }
            2 -> {
                showGuide.set(false)
            }
        }
        return super.dispatchEvent(key)
    }


}
