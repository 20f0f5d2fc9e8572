/*
 * Binds an icon and a label in an item layout to an ItemLaundryMachineDetailVModel. setViewModel
 * and change notifications from the view model set bit 0x1, and invalidateAll sets the
 * initial-binding bit 0x2. executeBindings reads the drawable, cover URL and machine name whenever
 * either bit is set. The view model is the only registered observable, so the item always
 * refreshes all three values together, never one at a time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import image.ImageBindingAdapter;

public class ItemLaundryMachineDetailBindingImpl extends ItemLaundryMachineDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLaundryMachineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root, 1 the icon and 2 the label. There are no id-only
        // views, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLaundryMachineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, 0, used for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first pass runs the whole
        // binding block.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachineDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachineDetailVModel ViewModel) {
        // Local id 0 ties notifications from this view model to case 0 in onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachineDetailVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachineDetailVModel ViewModel, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the item dirty; property-specific ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a change arriving during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachineDetailVModel viewModel = this.viewModel;
        java.lang.String viewModelCommonIconPath = null;
        android.graphics.drawable.Drawable viewModelDefaultIconRes = null;
        java.lang.String viewModelLabelName = null;

        // 0x3 covers both bits, so a new or changed view model, or the first pass, re-reads all
        // three values; with a null view model all three stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.defaultIconRes
                    viewModelDefaultIconRes = viewModel.getProductDrawable();
                    // read viewModel.commonIconPath
                    viewModelCommonIconPath = viewModel.getCoverUrl();
                    // read viewModel.labelName
                    viewModelLabelName = viewModel.getMachineName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both loads target the same icon view, first with the drawable and then with the
            // cover URL, each with two null trailing arguments.
            ImageBindingAdapter.loadImage(this.icon, viewModelDefaultIconRes, null, null);
            ImageBindingAdapter.loadImage(this.icon, viewModelCommonIconPath, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
