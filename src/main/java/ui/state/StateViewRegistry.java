/*
 * Lists the ways to register StateViewCreator instances: one general method keyed by a string,
 * plus one per built-in state (error, empty, loading, network error).
 */
package ui.state;

import org.jetbrains.annotations.NotNull;

/**
 * {@link StateViewRegistry}: 用于注册自定义的{@link StateViewCreator}{@link #addCreator(String, StateViewCreator)}。
 *
 */
public interface StateViewRegistry {

    /**
     * Both the key and the creator are marked not null.
     */
    void addCreator(@NotNull String key,@NotNull StateViewCreator creator);

    void addErrorViewCreator(@NotNull StateViewCreator creator);

    void addEmptyViewCreator(@NotNull StateViewCreator creator);

    void addLoadingViewCreator(@NotNull StateViewCreator creator);

    void addNetworkErrorViewCreator(@NotNull StateViewCreator creator);

}
