/*
 * Joins the state callbacks and the state-view registry into one controller type, which is
 * attached to a ViewGroup through bindStateLayout; that parameter may be null. The nested
 * StateLayoutDefaults offers static helpers, each passing the given controller unchanged to the
 * same-named method in StateLayoutCallbacks.StateLayoutCallbacksDefaults.
 */
package ui.state;

import android.view.ViewGroup;

/**
 * {@link StateLayoutController}:
 * 一些关于{@link #bindStateLayout(ViewGroup)}，{@link StateLayoutCallbacks}、{@link StateViewRegistry}相关的信息
 *
 */
public interface StateLayoutController extends StateLayoutCallbacks, StateViewRegistry {

    /**
     * 绑定StateLayout
     *
     */
    void bindStateLayout(@org.jetbrains.annotations.Nullable ViewGroup layout);


    /**
     * 默认实现，转发给{@link StateLayoutCallbacks}的默认实现。
     */
    abstract class StateLayoutDefaults {

        /**
         * Adds no logic of its own; whatever showing the error state does comes wholly from
         * StateLayoutCallbacksDefaults.showErrorView.
         */
        public static void showErrorView2(StateLayoutController controller) {
            StateLayoutCallbacks.StateLayoutCallbacksDefaults.showErrorView(controller);
        }

        public static void showEmptyView2(StateLayoutController controller) {
            StateLayoutCallbacks.StateLayoutCallbacksDefaults.showEmptyView(controller);
        }

        public static void showContentView2(StateLayoutController controller) {
            StateLayoutCallbacks.StateLayoutCallbacksDefaults.showContentView(controller);
        }

        public static void showLoadingView2(StateLayoutController controller) {
            StateLayoutCallbacks.StateLayoutCallbacksDefaults.showLoadingView(controller);
        }

        /**
         * The hide helpers forward the same way, with no checks before delegating.
         */
        public static void hideLoadingView2(StateLayoutController controller) {
            StateLayoutCallbacks.StateLayoutCallbacksDefaults.hideLoadingView(controller);
        }

        public static void hideStateLayout2(StateLayoutController controller) {
            StateLayoutCallbacks.StateLayoutCallbacksDefaults.hideStateLayout(controller);
        }
    }

}
