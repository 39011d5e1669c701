package com.bellano.module_person.dialog

import androidx.databinding.ObservableField
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

/** The wheel dialog: its title by mode (0 service type, 1 month), the service-type codes, confirm (4096). */
class SelectServiceTypeViewModel : PersonalBaseViewModel() {

    val title = ObservableField<String>("")

    private var serviceType = ""

    fun setDialogMode(mode: Int) {
        title.set(getResString(if (mode == 1) R.string.public_select_time else R.string.person_select_service_type))
    }

    /** [type]: the driver's service-type codes, comma-separated, e.g. "2,5". */
    fun setServiceType(type: String) {
        serviceType = type
    }

    /**
     * "2,5" gives ["2", "5"]. An empty string gives a single empty entry.
     */
    fun getServiceTypes(): List<String> = serviceType.split(",").map { it.trim() }

    override fun onViewClick(id: Int): Boolean {
        // Only confirm (1) posts 4096, and every id still takes the base result.
        if (id == 1) getUiEvent().value = 4096
        return super.onViewClick(id)
    }
}
