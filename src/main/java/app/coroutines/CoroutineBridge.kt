/*
 * Starts suspend lambdas on the calling thread, with no dispatcher, by calling their compiled form
 * directly with a continuation. The two start functions pass the outcome to the completion: a
 * thrown error resumes it exceptionally, COROUTINE_SUSPENDED leaves resumption to the block, and
 * any other value resumes it at once. runUndispatched instead completes a ScopeCoroutine and
 * returns the result to its own caller.
 */
@file:JvmName("CoroutineBridge")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

@Suppress("UNCHECKED_CAST")
fun startCoroutine(block: suspend () -> Any?, completion: Continuation<Any?>) {
    val probeContinuation = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Context elements apply only during the synchronous call and are restored in finally,
        // even if the block throws.
        val reusedToken = updateThreadContext(context, null)
        try {
            (block as Function1<Continuation<Any?>, Any?>).invoke(probeContinuation)
        } finally {
            restoreThreadContext(context, reusedToken)
        }
    } catch (e: Throwable) {
        probeContinuation.resumeWithException(e)
        return
    }

    // A suspended block resumes the completion itself later, so resuming here as well would resume
    // it twice.
    if (result === COROUTINE_SUSPENDED) return
    probeContinuation.resume(result)
}

@Suppress("UNCHECKED_CAST")
fun startCoroutineWithReceiver(
    block: suspend Any?.() -> Any?,
    receiver: Any?,
    completion: Continuation<Any?>
) {
    val probeContinuation = probeCoroutineCreated(completion)

    val result = try {
        val context = completion.context
        val reusedToken = updateThreadContext(context, null)
        try {
            (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, probeContinuation)
        } finally {
            restoreThreadContext(context, reusedToken)
        }
    } catch (e: Throwable) {
        probeContinuation.resumeWithException(e)
        return
    }

    if (result === COROUTINE_SUSPENDED) return
    probeContinuation.resume(result)
}

@Suppress("UNCHECKED_CAST")
fun runUndispatched(
    scope: ScopeCoroutine<Any?>,
    value: Any?,
    block: suspend Any?.() -> Any?
): Any? {
    val result: Any? = try {
        (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, scope)
    } catch (e: Throwable) {
        // Errors are wrapped so that they complete the scope the same way results do.
        CompletedExceptionally(e)
    }

    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val success = scope.makeCompletingOnce(result)
    // Waiting children mean the scope is not done yet, so the caller suspends. An exceptional
    // final state is rethrown, and anything else is unwrapped.
    return if (success === COMPLETING_WAITING_CHILDREN) {
        COROUTINE_SUSPENDED
    } else if (success is CompletedExceptionally) {
        throw success.cause
    } else {
        unboxState(success)
    }
}
