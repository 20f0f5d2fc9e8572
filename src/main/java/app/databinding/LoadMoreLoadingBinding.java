/*
 * Tints the progress bar of a loading layout with the color from a LoadMoreLoadingVModel. The
 * layout is a FrameLayout root that holds a ProgressBar. setModel, or a BR._all notification from
 * the model, sets dirty bit 0x1, and invalidateAll sets 0x2; each of these asks for a rebind.
 * executeBindings later takes and clears both bits and, when either was set, reads the color again
 * and applies it as the bar's indeterminate tint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import res.BR;
import io.galvafen.core.viewmodel.common.component.LoadMoreLoadingVModel;

public class LoadMoreLoadingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the model changed and 0x2 means full invalidation. Every access is
     * inside synchronized(this), and any nonzero value counts as a pending bind.
     */
    private long mDirtyFlags;
    
    private final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    protected LoadMoreLoadingVModel model;
    
    public LoadMoreLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for 2 bound views: index 0 is the root FrameLayout and index
        // 1 is the progress bar. Both tables are null, so there are no included layouts and no
        // views found by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private LoadMoreLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the model.
        super(bindingComponent, root, 1);
        this.progressBar = (ProgressBar) bindings[1];
        // Setting all bits first is harmless because invalidateAll below overwrites them with 0x2,
        // so the first bind is still a full one.
        this.mDirtyFlags = -1;
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, now that the fields hold them.
        this.frameLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and no rebind is asked
        // for.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((io.galvafen.core.viewmodel.common.component.LoadMoreLoadingVModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(io.galvafen.core.viewmodel.common.component.LoadMoreLoadingVModel Model, int fieldId) {
        // Only BR._all marks the binding dirty. A model that fires a specific property id reaches
        // this method but returns false, so the tint is not refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(io.galvafen.core.viewmodel.common.component.LoadMoreLoadingVModel Model) {
        // Slot 0 stops listening to the previous model and starts listening to the new one; with
        // null it only stops.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this bind
        // sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelNGetAndroidGraphicsColor = 0;
        io.galvafen.core.viewmodel.common.component.LoadMoreLoadingVModel model = this.model;

        // 0x3 covers both bits. If the model is null the color stays 0, and 0 is still passed to
        // the tint below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getProgressColor()
                    modelNGetAndroidGraphicsColor = model.getProgressColor();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // api target 21
                if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(modelNGetAndroidGraphicsColor));
                }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it drops a pending 0x1. Nothing is lost, because
                // 0x2 gates the same work under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, telling the caller the variable isn't part of this
            // layout. A value of the wrong type throws ClassCastException in the cast.
            if (BR.viewModel == variableId) {
                setModel((io.galvafen.core.viewmodel.common.component.LoadMoreLoadingVModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
