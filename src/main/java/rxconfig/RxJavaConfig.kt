package rxconfig

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import log.callback.ToastLogCallbacks

/**
 * Routes errors RxJava cannot deliver (stream already disposed) to the installed callbacks
 * instead of crashing the app.
 */
object RxJavaConfig {
    @JvmStatic
    fun install(builder: Builder) {
        RxJavaPlugins.setErrorHandler { error ->
            builder.getLogger()?.invoke("Undeliverable RxJava error: $error")
            builder.getThrowable()?.invoke(error)
        }
    }

    /** The callbacks; the toast one is kept for code that shows errors to the user. */
    class Builder : ToastLogCallbacks {
        private var loggerCallback: ((String) -> Unit)? = null
        private var throwableCallback: ((Throwable) -> Unit)? = null
        private var toastCallback: ((String) -> Unit)? = null

        override fun getLogger(): ((String) -> Unit)? = loggerCallback

        override fun getThrowable(): ((Throwable) -> Unit)? = throwableCallback

        override fun getToast(): ((String) -> Unit)? = toastCallback

        override fun setLogger(logger: ((String) -> Unit)?) {
            loggerCallback = logger
        }

        override fun setThrowable(throwable: ((Throwable) -> Unit)?) {
            throwableCallback = throwable
        }

        override fun setToast(toast: ((String) -> Unit)?) {
            toastCallback = toast
        }
    }
}
