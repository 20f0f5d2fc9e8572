/*
 * Binds a ConstraintLayout root holding four ViewStubs (header, content, footer and bottom), each
 * wrapped in a ViewStubProxy so the layout it inflates later can carry its own binding. This
 * binding writes to no view itself: executeBindings clears its dirty flags, then flushes the
 * pending bindings of whichever stubs are already inflated. A HeaderContentFooterVModel is set
 * through setVariable or setViewModel, and a change on observable slot 0 marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import io.galvafen.core.viewmodel.common.frame.HeaderContentFooterVModel;

import res.BR;
import module.Ids;

public class HeaderContentFooterBinding extends ViewStubsBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    
    /**
     * Bit 0x1 marks a view-model change and bit 0x2 a full invalidation; -1 sets every bit until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    
    public HeaderContentFooterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, HeaderContentFooterBinding.sIncludes, HeaderContentFooterBinding.sViewsWithIds));
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the view model, is handled; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel((HeaderContentFooterVModel)object, fieldId);
    }
    
    private boolean onChangeViewModel(final HeaderContentFooterVModel headerContentFooterVModel, final int fieldId) {
        // Only a whole-object change, BR._all, dirties the binding; a change to a single property
        // returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // getBinding stays null until the stub is inflated, so only stubs already inflated are
        // rebound.
        if (this.headerStub.getBinding() != null) {
            executeBindingsOn(this.headerStub.getBinding());
        }
        if (this.contentStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.contentStub.getBinding());
        }
        if (this.footerStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.footerStub.getBinding());
        }
        if (this.bottomStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.bottomStub.getBinding());
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled;
        // Only BR.viewModel is accepted; the cast throws ClassCastException if the value is not a
        // HeaderContentFooterVModel.
        if (BR.viewModel == variableId) {
            this.setViewModel((HeaderContentFooterVModel)variable);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    public void setViewModel(@Nullable final HeaderContentFooterVModel viewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested here.
        this.viewModel = viewModel;
    }
    
    private HeaderContentFooterBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Array slots follow sViewsWithIds (2 header, 4 content, 1 footer, 3 bottom) and are
        // passed in the order ViewStubsBinding expects.
        super(dataBindingComponent, view, 1, new ViewStubProxy((ViewStub)array[2]), new ViewStubProxy((ViewStub)array[4]), new ViewStubProxy((ViewStub)array[1]), new ViewStubProxy((ViewStub)array[3]));
        this.mboundView0 = (ConstraintLayout)array[0];
        this.mboundView0.setTag(null);
        // Each proxy learns its parent binding so a layout inflated from the stub can be tied to
        // it.
        this.headerStub.setContainingBinding(this);
        this.contentStub.setContainingBinding(this);
        this.footerStub.setContainingBinding(this);
        this.bottomStub.setContainingBinding(this);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        sIncludes = null;
        final SparseIntArray mViewsWithIds = new SparseIntArray();
        sViewsWithIds = mViewsWithIds;
        // Maps each stub's view id to its slot in the mapBindings array; slot 0 is the root.
        mViewsWithIds.put(Ids.footerStub, 1);
        mViewsWithIds.put(Ids.headerStub, 2);
        mViewsWithIds.put(Ids.bottomStub, 3);
        mViewsWithIds.put(Ids.contentStub, 4);
    }
}
