/*
 * A contract for holding a non-null target and building a proxy for it, which may be null.
 */
package app.proxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProxyHolder<T> {
    void setTarget(@NotNull T target);
    @NotNull
    T getTarget();
    @Nullable
    T createProxy();

}
