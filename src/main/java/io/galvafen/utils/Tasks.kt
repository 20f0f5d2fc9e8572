/*
 * Runs work on the main thread through one Handler bound to the main Looper, created lazily on
 * first use. The delayed helpers always post, while the runOnUiThread helpers run inline when
 * already on the main thread and post otherwise.
 */
package io.galvafen.utils

import android.content.Context
import android.os.Handler
import android.os.Looper

@get:JvmName("lazyHandler")
private val handler:Handler by lazy{
    Handler(Looper.getMainLooper())
}
private val crashLogger : (Throwable) -> Unit = { throwable ->
    throwable.printStackTrace()
}

fun getHandler() : Handler {
    return handler
}

/**
 * delay is in milliseconds, as Handler.postDelayed expects.
 */
fun postDelayed2(delay: Long,f: ()->Unit){
    getHandler().postDelayed({
        f.invoke()
    },delay)
}

fun Context.postDelayedWithContext(delay: Long,f: (Context)->Unit){
    getHandler().postDelayed({
        f.invoke(this)
    },delay)

}

fun Context.runOnUiThreadWithContext(f: (Context)->Unit){
    if(Looper.getMainLooper() === Looper.myLooper()){
        f.invoke(this)
    } else {
        getHandler().post{
            f.invoke(this)
        }
    }
}

fun runOnUiThread(f: ()->Unit){
    if(Looper.getMainLooper() === Looper.myLooper()){
        f.invoke()
    } else {
        getHandler().post{
            f.invoke()
        }
    }
}
