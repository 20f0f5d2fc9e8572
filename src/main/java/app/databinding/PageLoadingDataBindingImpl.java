/*
 * Binds a frame layout holding a progress bar without driving any view property from the view
 * model. The constructor maps both views, hands the progress bar to the base class and schedules
 * one pass of executeBindings, which only clears the dirty flags so hasPendingBindings turns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BR;
import res.Ids;

public class PageLoadingDataBindingImpl extends PageLoadingDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The progress bar is found by this view id and placed at index 1 of the mapped array; index 0
    // is the root frame layout.
    sViewsWithIds.put(Ids.progress_bar, 1);
  }

  private final android.widget.FrameLayout frameLayout;

  private long mDirtyFlags = -1L;

  public PageLoadingDataBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PageLoadingDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved, matching the single case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[1]
    );
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    // Only the frame layout's tag is cleared; the progress bar was located by id.
    this.frameLayout.setTag(null);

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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((io.galvafen.core.viewmodel.common.component.PageLoadingVModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      io.galvafen.core.viewmodel.common.component.PageLoadingVModel viewModel) {
    // Only stores the reference: no listener is registered and no rebind is requested, so the
    // dirty flags are left as they were.
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((io.galvafen.core.viewmodel.common.component.PageLoadingVModel) object,
            fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModel(
      io.galvafen.core.viewmodel.common.component.PageLoadingVModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Nothing in this layout is bound; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): invalidate all
*/
