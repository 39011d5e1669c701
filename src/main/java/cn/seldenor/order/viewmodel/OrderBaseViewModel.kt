package cn.seldenor.order.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Base of the view models behind OrderBaseActivity: event codes posted to [uiEvent] reach the
 * activity's onUiEvent.
 */
open class OrderBaseViewModel(application: Application) : AndroidViewModel(application) {

    val uiEvent = MutableLiveData<Int>()

    /** A click in the layout posts its event code for the screen to act on. */
    fun onViewClick(code: Int) {
        // setValue must run on the main thread, as LiveData throws otherwise. Only the latest code
        // is kept.
        uiEvent.value = code
    }
}
