package rx

import io.galvafen.http.gg.response.HttpResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import response.ApiResponseTransformer

/**
 * compose() transformers for request streams.
 */
object RxSchedulers {

    /** Subscribes on io, delivers on the main thread. */
    @JvmStatic
    fun <T : Any> ioMain(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Checks each [HttpResponse] envelope (see [ApiResponseTransformer]) and emits its data;
     * an envelope without data emits nothing. Items that are no envelope pass as they are.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> responseTransformer(): ObservableTransformer<Any, T> = ObservableTransformer { upstream ->
        upstream.flatMap { item ->
            if (item is HttpResponse<*>) {
                ApiResponseTransformer().applyInterceptor(Observable.just<Any>(item))
                    .flatMap { response ->
                        (response as HttpResponse<*>).data?.let { Observable.just(it) } ?: Observable.empty()
                    }
            } else {
                Observable.just(item)
            }
        }.map { it as T }
    }
}
