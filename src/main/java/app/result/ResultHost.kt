/*
 * Lets an Activity or Fragment hand one result back through an RxJava Subject that the caller
 * stores in resultEmitter before the result is sent.
 */
package app.result

import io.reactivex.rxjava3.subjects.Subject

/**
 *
 * <pre>
 * @Description Activity & Fragment结果传递能力接口
 * </pre>
 */
interface ResultHost {
    /**
     * Host内设置结果
     */
    fun sendResult(result: Any)

    /**
     * result通信emitter
     */
    var resultEmitter: Subject<Any>?

    /**
     * result相关工具
     */
    abstract class ResultHelper {
        companion object {
            /**
             * emitter发射结果
             */
            fun emitResult(resultHost: ResultHost, result: Any) {
                // Throws with the host's class name rather than failing silently when no emitter
                // was set.
                if (resultHost.resultEmitter == null) {
                    throw RuntimeException(resultHost.javaClass.simpleName + " resultEmitter cannot be null!!!")
                }
                resultHost.resultEmitter!!.onNext(result)
                // Completing right after onNext makes each emitter deliver a single result.
                resultHost.resultEmitter!!.onComplete()
            }
        }
    }
}
