/*
 * Holds the certification form state, which is the city, real name and ID number, and maps view
 * actions to UI event codes. The city starts from the saved preference, falling back to the
 * public_shenzhen string.
 */
package com.bellano.module_person.ui.certification

import androidx.databinding.ObservableField

import app.foreground.PreferenceHelper

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class CertificationVModel : PersonalBaseViewModel() {

    val city = ObservableField<String>(PreferenceHelper.get(application, "city", application.getString(R.string.public_shenzhen)).toString())

    //real_name 实名认证
    var certName: String = ""
    //idcard 身份证号
    var certNumber: String = ""

    // 1 选择副驾驶证, 2 选择载客证, 3 选择保险单， 4 提交
    override fun onAction(what: Int): Boolean {
        if (!super.onAction(what)) return false

        // Actions 1 to 4 and 10 raise events 4097 to 4100 and 4112; other codes raise nothing.
        when (what) {
            1 -> getUiEvent().setValue(4097)
            2 -> getUiEvent().setValue(4098)
            3 -> getUiEvent().setValue(4099)
            4 -> getUiEvent().setValue(4100)
            10 -> getUiEvent().setValue(4112)
        }
        return super.onAction(what)
    }
}
