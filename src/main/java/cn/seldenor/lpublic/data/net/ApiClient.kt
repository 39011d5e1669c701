/*
 * Builds the Retrofit API service and builds it again only when the stored server address changes.
 * Each call to service reads the setting again, so a new address takes effect on the next call.
 * Requests pass through a wrapping call adapter: the RxJava2 adapter subscribes each call on the
 * IO scheduler, and every Observable it returns is moved onto the main thread before the caller
 * gets it.
 */
package cn.seldenor.lpublic.data.net

import android.content.Context
import app.foreground.PreferenceHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Builds the [ApiService] for the server whose address the "baseUrl" setting holds. Its requests run
 * on the IO scheduler and answer on the main thread, so callers subscribe to them directly.
 */
object ApiClient {

    const val BASE_URL_KEY = "baseUrl"
    /**
     * Used when no address is stored. Retrofit requires a base URL that ends in a slash; any other
     * stored value makes the builder throw.
     */
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    /**
     * The address the current service was built for. It starts empty, so the first call with a
     * non-empty address builds the service.
     */
    private var baseUrl = ""
    private lateinit var service: ApiService

    /**
     * Synchronized so that two threads cannot build at once or find baseUrl and service out of
     * step with each other.
     */
    @JvmStatic
    @Synchronized
    fun service(context: Context): ApiService {
        // toString() turns whatever the helper returns into the address string.
        val url = PreferenceHelper.get(context, BASE_URL_KEY, DEFAULT_BASE_URL).toString()
        if (url != baseUrl) {
            service = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(MainThreadCallAdapterFactory)
                .build()
                .create(ApiService::class.java)
            // Set only after the service is created, so a build that throws is tried again on the
            // next call.
            baseUrl = url
        }
        return service
    }

    private object MainThreadCallAdapterFactory : CallAdapter.Factory() {
        /**
         * Each call is subscribed on the IO scheduler instead of the caller's thread.
         */
        private val rx = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            @Suppress("UNCHECKED_CAST")
            val adapter = rx.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
            return object : CallAdapter<Any, Any> {
                override fun responseType(): Type = adapter.responseType()
                /**
                 * The cast expects an Observable. Every ApiService method returns one.
                 */
                override fun adapt(call: Call<Any>): Any = (adapter.adapt(call) as Observable<*>).observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
