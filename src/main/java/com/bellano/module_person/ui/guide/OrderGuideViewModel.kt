package com.bellano.module_person.ui.guide

import com.bellano.module_person.base.PersonalBaseViewModel

/** The order guide page; its button asks for the order popup (4128). */
class OrderGuideViewModel : PersonalBaseViewModel() {

    override fun onViewClick(id: Int): Boolean {
        // The event is posted whatever the base class then answers.
        if (id == 1) getUiEvent().value = 4128
        return super.onViewClick(id)
    }
}
