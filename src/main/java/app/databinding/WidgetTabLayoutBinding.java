/*
 * Binds a tab layout view model onto the root TabLayout. setViewModel sets dirty bit 0x1, notifies
 * property id 2 and requests a rebind, and invalidateAll sets 0x2. executeBindings then pushes the
 * model's tab width, tab model and selected index in that order. Nothing inside the model is
 * observed, so later changes reach the view only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.core.viewmodel.common.component.TabLayoutVModel;
import io.galvafen.tab.model.TabModel;
import io.galvafen.tab.view.TabLayout;

/** Binding of widget_tab_layout: the root TabLayout gets the view model's model, width and index. */
public class WidgetTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tab;
    @Nullable
    protected TabLayoutVModel viewModel;
    /**
     * -1 until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public WidgetTabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private WidgetTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tab = (TabLayout) bindings[0];
        this.tab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 matches the property setViewModel notifies, and other ids return false.
        if (2 == variableId) {
            setViewModel((TabLayoutVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TabLayoutVModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public TabLayoutVModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a setViewModel during the pass leaves
        // its bit for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        TabLayoutVModel vm = viewModel;
        // Mask 0x3 covers both bits, and a null view model leaves the tabs unchanged.
        if ((flags & 0x3L) != 0 && vm != null) {
            // The width goes first so the tabs are added with it.
            tab.setTabWidth(vm.getTabWidth());
            TabModel model = vm.getTabModel();
            tab.setTabModel(model);
            tab.setSelectedIndex(vm.getSelectedIndex());
        }
    }
}
