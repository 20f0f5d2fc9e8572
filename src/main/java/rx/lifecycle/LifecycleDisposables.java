/*
 * Acts both as a disposable container and as a disposable itself. It exposes a backing
 * CompositeDisposable, varargs add and remove methods, and a separate release call, whose relation
 * to dispose is left to implementations.
 */
package rx.lifecycle;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

import org.jetbrains.annotations.NotNull;

/**
 * 生命周期相关的监听对象 CompositeDisposable
 */
public interface LifecycleDisposables extends DisposableContainer, Disposable {
    @NotNull CompositeDisposable getLifecycleComposite();
    void add(@NotNull Disposable... disposables);
    void remove(@NotNull Disposable... disposables);
    void release();
}
