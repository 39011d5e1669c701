package cn.seldenor.lbaidu.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.seldenor.lpublic.base.BaseApplication

/**
 * Base of the Baidu module's view models: codes for the view go out through viewCode; view events
 * are taken until the model is destroyed.
 */
open class BaiduBaseViewModel : ViewModel() {

    val viewCode = MutableLiveData<Int>()

    private var destroyed = false

    /**
     * Returns false once onDestroy has run, so overrides can stop handling events from then on.
     */
    open fun onViewEvent(code: Int): Boolean = !destroyed

    open fun onDestroy() {
        destroyed = true
    }

    /**
     * Unchecked: asking for the wrong Application type fails with ClassCastException where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = BaseApplication.instance() as T
}
