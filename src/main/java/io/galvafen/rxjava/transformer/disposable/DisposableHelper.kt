/*
 * Wraps one lazily created CompositeDisposable behind the LifecycleDisposables interface, and
 * instances come only from create(). Every add, remove, delete and dispose call goes through
 * getLifecycleComposite(), so all of them share that one composite, which is built on first use.
 * Null arguments are ignored and report false.
 */
package io.galvafen.rxjava.transformer.disposable

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import rx.lifecycle.LifecycleDisposables

class DisposableHelper private constructor() : LifecycleDisposables {

    companion object {
        fun create(): LifecycleDisposables {
            return DisposableHelper()
        }
    }

    private val compositeLazy = lazy {
        CompositeDisposable()
    }

    override fun add(vararg disposables: Disposable) {
        lifecycleComposite.addAll(*disposables)
    }

    override fun remove(vararg disposables: Disposable) {
        // Each item goes through the single-item remove, which disposes it as
        // CompositeDisposable.remove does; delete would drop it without disposing.
        disposables.forEach {
            remove(it)
        }
    }

    override fun add(disposable: Disposable?): Boolean {
        return disposable?.let { lifecycleComposite.add(it) } ?: false
    }

    override fun remove(disposable: Disposable?): Boolean {
        return disposable?.let { lifecycleComposite.remove(it) } ?: false
    }

    override fun delete(disposable: Disposable?): Boolean {
        return disposable?.let { lifecycleComposite.delete(it) } ?: false
    }

    override fun dispose() {
        // Afterwards the composite stays disposed, so later add calls dispose their argument at
        // once and return false.
        lifecycleComposite.run {
            dispose()
            clear()
        }
    }

    override fun getLifecycleComposite(): CompositeDisposable = compositeLazy.value

    override fun isDisposed(): Boolean =
        lifecycleComposite.isDisposed

    override fun release() {
        dispose()
    }

}
