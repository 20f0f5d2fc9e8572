/*
 * Declares four no-argument setup hooks for a view; nothing here enforces their call order.
 */
package ui.view;

public interface ViewLifecycle {
    void beforeInitView();
    void initView();
    void initData();
    void initListener();
}
