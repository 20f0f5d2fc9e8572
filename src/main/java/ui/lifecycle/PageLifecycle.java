/*
 * Declares four no-argument setup hooks for a page; nothing here enforces their call order.
 */
package ui.lifecycle;

public interface PageLifecycle {
    void beforeInitView();
    void initView();
    void initData();
    void initListener();
}
