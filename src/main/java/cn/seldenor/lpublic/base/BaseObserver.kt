package cn.seldenor.lpublic.base

import androidx.lifecycle.MutableLiveData
import app.foreground.ToastUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer of one server request: the answer goes to [onSuccess]; a failed request (no answer, or an
 * HTTP error) is shown to the user as a toast. [uiEvent] is the screen's event LiveData, for the
 * observers that have one.
 */
abstract class BaseObserver<T : Any>(protected val uiEvent: MutableLiveData<Int>? = null) : Observer<T> {

    abstract fun onSuccess(t: T)

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Every item reaches onSuccess as it arrives; checking the server's code is left to the
     * subclass.
     */
    override fun onNext(t: T) {
        onSuccess(t)
    }

    /**
     * Shows the message, or toString when it is null; onSuccess is not called for a failed
     * request.
     */
    override fun onError(e: Throwable) {
        ToastUtils.show(BaseApplication.instance().context, e.message ?: e.toString())
    }

    override fun onComplete() {
    }
}
