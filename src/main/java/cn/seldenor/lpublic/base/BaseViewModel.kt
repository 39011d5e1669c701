package cn.seldenor.lpublic.base

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A screen's view model as the top bar (layout_top) shows it: the title, and the clicks its views
 * pass on, -1 being the top bar's icon.
 */
open class BaseViewModel : ViewModel() {

    val title = ObservableField<String>()

    /** The id of the view last clicked, for the screen to act on. */
    val viewClick = MutableLiveData<Int>()

    /**
     * Must run on the main thread, as setValue requires; true is returned for every id.
     */
    open fun onViewClick(id: Int): Boolean {
        viewClick.value = id
        return true
    }
}
