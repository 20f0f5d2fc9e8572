/*
 * Holds three optional Kotlin callbacks, for log text, throwables and toast text, each read and
 * replaced through a getter and setter pair.
 */
package log.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public interface ToastLogCallbacks {
    @Nullable
    Function1<String, Unit> getLogger();

    @Nullable
    Function1<Throwable, Unit> getThrowable();

    @Nullable
    Function1<String, Unit> getToast();

    /**
     * The setters accept functions over supertypes of String, while the getters return them typed
     * on String.
     */
    void setLogger(@Nullable Function1<? super String, Unit> logger);

    void setThrowable(@Nullable Function1<? super Throwable, Unit> throwable);

    void setToast(@Nullable Function1<? super String, Unit> toast);
}
