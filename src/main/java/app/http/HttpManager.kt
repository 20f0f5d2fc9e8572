/*
 * Holds one shared HttpManager, reached through instance(). Its Config keeps an optional callback
 * for unauthorized answers, which is read with the no-argument method and set with the
 * one-argument method.
 */
package app.http

/**
 * Process-wide HTTP settings.
 */
class HttpManager private constructor() {
    private val config = Config()

    fun config(): Config = config

    class Config {
        private var onUnauthorized: (() -> Unit)? = null

        /** Runs when an answer says 403; null when unset. */
        fun unauthorizedCallback(): (() -> Unit)? = onUnauthorized

        /**
         * Returns the same Config so that calls can be chained. Passing null clears the callback.
         */
        fun unauthorizedCallback(callback: (() -> Unit)?): Config = apply { onUnauthorized = callback }
    }

    companion object {
        private val instance = HttpManager()

        @JvmStatic
        fun instance(): HttpManager = instance
    }
}
