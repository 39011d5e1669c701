package com.bellano.module_person.ui.center.updatephone

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bellano.module_person.base.PersonalBaseViewModel

/**
 * Changing the phone number: the current number, and the step the flow is at; the slide check shows
 * until it is passed (step 4). The back click (-1) closes the screen (8192).
 */
class PersonalCenterUpdatePhoneVModel : PersonalBaseViewModel() {

    val phone = ObservableField<String>("")
    val captchaPassed = ObservableBoolean(false)
    /**
     * Starts at step 1, so the check shows until updateStep runs with step 4 or more.
     */
    private val step = ObservableInt(1)

    fun setPhone(phone: String) {
        this.phone.set(phone)
    }

    fun getStep(): ObservableInt = step

    fun updateStep() {
        // A later step below 4 hides the passed note again.
        captchaPassed.set(step.get() >= 4)
    }

    override fun onViewClick(id: Int): Boolean {
        if (id == -1) getUiEvent().value = 8192
        return super.onViewClick(id)
    }
}
