package com.bellano.module_person.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.foreground.PreferenceHelper
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.net.ApiClient
import cn.seldenor.lpublic.data.net.ApiService

/**
 * Base of the person module's view models: the application, the event codes for the screen, the
 * click hooks its layouts call, the logged-in user and the server API.
 */
open class PersonalBaseViewModel : ViewModel() {

    /**
     * Taken from the application singleton, not from a constructor argument.
     */
    val application: BaseApplication = BaseApplication.instance()

    private val uiEvent = MutableLiveData<Int>()

    /**
     * Unchecked: asking for the wrong type throws ClassCastException at the call site.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T

    /** Event codes for the screen to act on. */
    fun getUiEvent(): MutableLiveData<Int> = uiEvent

    /**
     * The same LiveData that getUiEvent returns.
     */
    val viewStateLiveData: MutableLiveData<Int>
        get() = uiEvent

    /** The layouts' click hooks; a subclass handles its codes and keeps the result of the base, which takes every code. */
    open fun onViewClick(id: Int): Boolean = true

    open fun onAction(what: Int): Boolean = true

    open fun dispatchEvent(key: Int): Boolean = true

    /** Runs [block] with the logged-in user's uid and token; nothing runs while no user is logged in. */
    fun withToken(block: (uid: String, token: String) -> Unit) {
        // An empty token skips the block. The uid falls back to "" when none is stored.
        val token = PreferenceHelper.get(application, "token", "").toString()
        if (token.isNotEmpty()) {
            block(PreferenceHelper.get(application, "uid", "").toString(), token)
        }
    }

    fun withUserToken(block: (userId: String, token: String) -> Unit) = withToken(block)

    fun getApi(): ApiService = ApiClient.service(application)

    fun getRepository(): ApiService = getApi()

    fun getResString(@StringRes id: Int): String = application.getString(id)
}
