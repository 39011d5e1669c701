package cn.seldenor.henghexiangcx.driver.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.seldenor.lpublic.base.BaseApplication

/**
 * Base of the driver's view models: the title their screen shows, and the event codes their views'
 * events post for the screen to act on.
 */
open class MainBaseViewModel : ViewModel() {

    /** Set from construction on, so subclasses can read resources in their init blocks. */
    val application: Application = BaseApplication.instance()

    /**
     * A new observer gets the last posted code at once, because LiveData keeps its latest value.
     */
    private val eventData = MutableLiveData<Int>()

    /**
     * Holds null until a subclass or its screen sets a title.
     */
    private val titleText = ObservableField<String>()

    fun eventData(): MutableLiveData<Int> = eventData

    fun titleText(): ObservableField<String> = titleText

    /**
     * An event of the view numbered [position]; the subclasses post its event code.
     */
    open fun onEvent(position: Int): Boolean = true
}
