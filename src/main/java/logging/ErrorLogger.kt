package logging

import app.log.LogFacade
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumers for subscribe(onNext, onError): each logs the throwable under its tag.
 */
object ErrorLogger {
    @JvmStatic
    fun errorConsumer(tag: String): Consumer<Throwable> = Consumer { LogFacade.e(it, tag) }
}
