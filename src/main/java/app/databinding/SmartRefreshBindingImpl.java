/*
 * Binds the refresh layout root together with its included recycler binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the included binding,
 * so the two rebind as one. setViewModel only stores the model and schedules nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.core.viewmodel.common.frame.SmartRefreshVModel;
import io.galvafen.layout.SmartRefreshWrapLayout;
import res.BR;
import res.LayoutRes;

/**
 * Binding of widget_smart_refresh_layout: the refresh layout (root) holding the included
 * widget_recycler_view; the model is stored and the included binding runs with this one.
 */
public class SmartRefreshBindingImpl extends SmartRefreshBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are two slots: index 0 is the refresh layout, and its include goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Layout index 0 includes one layout, widget_recycler_view, whose binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"widget_recycler_view"}, new int[]{1}, new int[]{LayoutRes.widget_recycler_view});
    }

    private long mDirtyFlags = -1L;

    public SmartRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private SmartRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included binding and slot 0 the root refresh layout.
        super(bindingComponent, root, 0, (RecyclerViewBinding) bindings[1], (SmartRefreshWrapLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        // Registers the include as a contained binding of this one.
        setContainedBinding(this.recyclerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind also refreshes the recycler views.
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        return recyclerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SmartRefreshVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SmartRefreshVModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The pass only runs the include's bindings, since this layout has no expressions of its
        // own.
        executeBindingsOn(recyclerBinding);
    }
}
