/*
 * Base for services that emit results through a shared subject; subclasses supply a default result
 * and a pending error, and a flag records release.
 */
package io.galvafen.factory.service

import result.ResultEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

abstract class ResultEmitterService : ResultEmitter, Releasable {
    /**
     * Serialized so that calls from several threads are delivered one at a time.
     */
    override val resultSubject: Subject<Any> by lazy { PublishSubject.create<Any>().toSerialized() }
    override val resultObserver by lazy { resultSubject.hide() }

    protected fun createResult(): Any {
        // A pending error wins and becomes Observable.error; otherwise the subclass default is
        // returned.
        return currentError?.let { Observable.error<Any>(it) } ?: createDefaultResult()
    }

    protected abstract fun createDefaultResult(): Any

    protected abstract val currentError: Throwable?

    private var released = false
    override fun isRelease(): Boolean = released
    override fun setRelease(release: Boolean) {
        released = release
    }

    override fun release() {
        Releasable.ReleaseHelper.releaseOnce(this)
    }
}
