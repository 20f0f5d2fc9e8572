/*
 * Declares a factory for one state view (loading, error, empty and so on) plus a callback for when
 * that view's visibility changes. The nested default notifyStateViewVisibleChanged has an empty
 * body, so calling it does nothing.
 */
package ui.state;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {@link StateViewCreator}: 返回{@link StateViewCreator#createStateView(Context)}状态(Loading、Error、Empty...)布局。
 *
 *
 */
public interface StateViewCreator {

    /**
     * May return null, so callers must handle a creator that supplies no view; the context must
     * not be null.
     */
    @Nullable
    View createStateView(@NotNull Context context);

    /**
     * 视图可见度变化的回调
     *
     * @param isVisible true，当前视图可见
     */
    void onStateViewVisibleChanged(boolean isVisible);


    /**
     * {@link StateViewCreator}的默认提供。
     *
     * </br></br></br>
     *
     * 包含{@link StateViewCreatorDefaults#notifyStateViewVisibleChanged(StateViewCreator, boolean)}
     *
     */
    abstract class StateViewCreatorDefaults {
        /**
         * {@link StateViewCreator#onStateViewVisibleChanged(boolean)}
         */
        public static void notifyStateViewVisibleChanged(StateViewCreator stateViewCreator, boolean isVisible) {
        }

    }

}
