/*
 * Data binding for a layout whose single bound view is its root FrameLayout; with no variables or
 * observed fields, executeBindings merely zeroes the dirty flags. Construction maps one view,
 * keeps slot 0 as the FrameLayout, tags the root with this binding and calls invalidateAll, which
 * sets one bit and asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutContainerBinding extends AbstractFrameLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    /**
     * -1 sets all 64 bits, so a pending binding is reported from the start until the first pass
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout frameLayout;

    public FrameLayoutContainerBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, FrameLayoutContainerBinding.sIncludes, FrameLayoutContainerBinding.sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldCount is 0 and this class registers no observable, so no field change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        return true;
    }

    private FrameLayoutContainerBinding(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, 0);
        this.frameLayout = (FrameLayout)array[0];
        this.frameLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
