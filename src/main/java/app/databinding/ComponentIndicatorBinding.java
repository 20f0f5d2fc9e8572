/*
 * Binds an indicator view model onto the root IndicatorLayout. setViewModel sets dirty bit 0x1,
 * notifies property id 2 and requests a rebind, while invalidateAll sets 0x2. executeBindings then
 * copies the model's relative paddings and, if not zero, its width into the layout. Nothing inside
 * the model is observed, so changes to it need another setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.core.viewmodel.common.component.IndicatorVModel;
import io.solritec.indicator.IndicatorLayout;

/**
 * Binding of component_indicator: the root IndicatorLayout. The view model's paddings and width
 * are applied when it is set.
 */
public class ComponentIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorLayout indicator;
    @Nullable
    protected IndicatorVModel viewModel;
    private long dirtyFlags = -1;

    public ComponentIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ComponentIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.indicator = (IndicatorLayout) bindings[0];
        this.indicator.setTag(null);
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
        // 2 is the same id setViewModel notifies, and any other id returns false.
        if (2 == variableId) {
            setViewModel((IndicatorVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable IndicatorVModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        IndicatorVModel vm = viewModel;
        // Mask 0x3 covers both the model bit and the invalidateAll bit, and a null model skips the
        // whole update.
        if ((flags & 0x3L) != 0 && vm != null) {
            // Relative padding puts start and end on the sides that follow the layout direction.
            indicator.setPaddingRelative(vm.getPaddingStart().get(), vm.getPaddingTop().get(),
                vm.getPaddingEnd().get(), vm.getPaddingBottom().get());
            int width = vm.getWidth().get();
            // Without layout params the width has nowhere to be stored, so it is skipped.
            ViewGroup.LayoutParams params = indicator.getLayoutParams();
            // 0 means "not set": the layout's own width stays.
            if (width != 0 && params != null) {
                params.width = width;
                // Setting the changed params again makes the view lay itself out with the new
                // width.
                indicator.setLayoutParams(params);
            }
        }
    }
}
