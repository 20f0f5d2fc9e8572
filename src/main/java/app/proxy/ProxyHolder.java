package app.proxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds a non-null target; createProxy may return null.
 */
public interface ProxyHolder {
    void setTarget(@NotNull Object target);
    @NotNull
    Object getTarget();
    @Nullable
    Object createProxy();

}
