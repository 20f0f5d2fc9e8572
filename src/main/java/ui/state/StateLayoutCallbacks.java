package ui.state;

/**
 * The state switches of a state layout: loading, empty, error or the content itself.
 */
public interface StateLayoutCallbacks {

    void showErrorView();

    void showEmptyView();

    void showContentView();

    void showLoadingView();

    void hideLoadingView();

    void hideStateLayout();

    /**
     * Defaults for implementations without state handling of their own: none of these does
     * anything.
     */
    abstract class StateLayoutCallbacksDefaults {
        public static void showErrorView(StateLayoutCallbacks callbacks) {
        }

        public static void showEmptyView(StateLayoutCallbacks callbacks) {
        }

        public static void showContentView(StateLayoutCallbacks callbacks) {
        }

        public static void showLoadingView(StateLayoutCallbacks callbacks) {
        }

        public static void hideLoadingView(StateLayoutCallbacks callbacks) {
        }

        public static void hideStateLayout(StateLayoutCallbacks callbacks) {
        }
    }
}
