package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.viewmodel.StyledViewModel;
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel;
import io.galvafen.mvvm.viewmodel.ViewModelHelper;
import res.BR;

/**
 * Binding of component_header_title: three containers (left, center, right) the header model fills
 * with the views of its left, center and right items.
 */
public class ComponentHeaderTitleBinding extends HeaderTitleBinding {
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ComponentHeaderTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ComponentHeaderTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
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
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            fill(leftContainer, viewModel.getLeftItems().get());
            fill(centerContainer, viewModel.getCenterItems().get());
            fill(rightContainer, viewModel.getRightItems().get());
        }
    }

    /** Shows each item of the model in its container. */
    private void fill(LinearLayout container, @Nullable List<StyledViewModel> items) {
        container.removeAllViews();
        if (items != null) {
            for (StyledViewModel item : items) {
                ViewModelHelper.attach(container, viewModel, item);
            }
        }
    }
}
