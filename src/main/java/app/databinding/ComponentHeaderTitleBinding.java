/*
 * Binds a header view model onto a frame root that holds three linear containers. setViewModel
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings then
 * clears the flags and, when a model is present, applies its background and attaches its left,
 * center and right item lists to the matching containers. No field of the model is observed, so
 * changes inside it show only after another rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mvvm.binding.ViewModelAttacherKt;
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel;
import res.BR;

/**
 * Binding of component_header_title: three containers (left, center, right) that get the header
 * model's left, center and right items.
 */
public class ComponentHeaderTitleBinding extends HeaderTitleBinding {
    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ComponentHeaderTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ComponentHeaderTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills slot 0 with the root frame and slots 1 to 3 with the left, center and
        // right containers.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags used to locate the views during mapping are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.leftContainer.setTag(null);
        this.centerContainer.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HeaderTitleVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HeaderTitleVModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared but not tested, so every pass reapplies all three containers
            // whichever bit was set.
            mDirtyFlags = 0L;
        }
        HeaderTitleVModel model = viewModel;
        // With no model, the views keep what they already show.
        if (model != null) {
            // The model's styled background (the scanner's dark header under its light title); else the layout's.
            if (model.getBackground().get() != null) mboundView0.setBackground(model.getBackground().get());
            ViewModelAttacherKt.attachViewModels(leftContainer, model.getLeftItems().get(), model);
            ViewModelAttacherKt.attachViewModels(centerContainer, model.getCenterItems().get(), model);
            ViewModelAttacherKt.attachViewModels(rightContainer, model.getRightItems().get(), model);
        }
    }
}
