/*
 * Each Logger method turns msg into text with toString() and passes it, along with the tag and
 * throwable, to the android.util.Log call of the same level. It returns that call's int. A null
 * msg is logged as "null".
 */
package app.log.impl

import android.util.Log

/**
 * Hands each line to android.util.Log.
 */
object LogWriter {
    val logger = Logger()

    class Logger {
        fun verbose(tag: String?, msg: Any?, throwable: Throwable?) = Log.v(tag, msg.toString(), throwable)
        fun debug(tag: String?, msg: Any?, throwable: Throwable?) = Log.d(tag, msg.toString(), throwable)
        fun info(tag: String?, msg: Any?, throwable: Throwable?) = Log.i(tag, msg.toString(), throwable)
        fun warn(tag: String?, msg: Any?, throwable: Throwable?) = Log.w(tag, msg.toString(), throwable)
        fun error(tag: String?, msg: Any?, throwable: Throwable?) = Log.e(tag, msg.toString(), throwable)
    }
}
