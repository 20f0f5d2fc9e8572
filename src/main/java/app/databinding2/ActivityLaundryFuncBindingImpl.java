/*
 * Connects a laundry screen layout to its binding: the root ConstraintLayout includes two layouts
 * whose bindings are held as toolbar and drawerView, and a FrameLayout is found by id. No binding
 * expression here reads a value of its own, so invalidation, the pending check, the lifecycle
 * owner and execution are each passed on to the two included bindings after the local dirty flags
 * are handled. onFieldChange only turns on bits in mDirtyFlags, and executeBindings clears them
 * and runs the children. The view model given to setViewModel is stored but not read by any
 * binding in this class.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import app.resources.layout.LayoutRes;

public class ActivityLaundryFuncBindingImpl extends ActivityLaundryFuncBinding  {

    /**
     * Four binding slots; slot 0, the root, includes two layouts that fill slots 1 and 2, so
     * mapBindings builds child bindings there instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[]{"component_header_title", "widget_smart_refresh_layout"},
            new int[]{1,2},
            new int[]{LayoutRes.component_header_title,LayoutRes.widget_smart_refresh_layout});
        // frameContainerView carries no binding tag, so mapBindings finds it by id and puts it in
        // slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.frameContainerView, 3);
    }


    /**
     * mapBindings walks root and fills a 4-element array from the tables above: index 0 root, 1
     * and 2 the included bindings, 3 the FrameLayout.
     */
    public ActivityLaundryFuncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLaundryFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable fields, matching the three cases of onFieldChange;
        // the array entries are handed over in the order the superclass constructor takes them,
        // not by index.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[3]
            , (app.databinding.SmartRefreshBinding) bindings[2]
            , (app.databinding.HeaderTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found this view by its binding tag; clearing it leaves the view's tag unset.
        this.mboundView0.setTag(null);
        // Registers both included bindings as contained in this one, making it their parent
        // binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.drawerView);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Comes last so the first rebind is requested only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the included bindings keep their own flags, so they
                // are invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        drawerView.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child checks run outside the lock because they read the children's own state.
        if (drawerView.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, belongs to this layout; any other id returns false
        // so the caller knows it was not set.
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.laundry.ActivityLaundryFuncVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layouts observe under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        drawerView.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenverex.hippo.viewmodel.laundry.ActivityLaundryFuncVModel) object, fieldId);
            case 1 :
                return onChangeHeaderTitle((app.databinding.SmartRefreshBinding) object, fieldId);
            case 2 :
                return onChangeRefreshLayout((app.databinding.HeaderTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenverex.hippo.viewmodel.laundry.ActivityLaundryFuncVModel ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit; a change reported for a
        // single property id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderTitle(app.databinding.SmartRefreshBinding HeaderTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshLayout(app.databinding.HeaderTitleBinding RefreshLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because nothing here depends on them;
        // executeBindingsOn then runs each child's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(drawerView);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): drawerView
        flag 3 (0x8L): null
    flag mapping end*/
    public void setViewModel(@Nullable com.fenverex.hippo.viewmodel.laundry.ActivityLaundryFuncVModel ViewModel) {
        // Only stores the reference: no registration, no dirty bit and no rebind.
        super.viewModel = ViewModel;
    }
}
