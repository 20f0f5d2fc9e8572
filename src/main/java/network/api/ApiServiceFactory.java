/*
 * A contract for creating an instance of a given API interface type.
 */
package network.api;

import org.jetbrains.annotations.NotNull;

public interface ApiServiceFactory {
    <S> S createApiService(@NotNull Class<S> apiClass);
}
