/*
 * Binds a layout of a frame, a linear layout and two text views without reading any view model
 * data. The constructor's invalidateAll sets bit 0x2 and schedules executeBindings, which gives
 * the linear layout a rounded shape background and clears both texts. setViewModel marks bit 0x1,
 * which clears the texts again but leaves the background alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import common.DimenRes;
import res.BR;
import res.Colors;

public class ItemDataBindingImpl extends BaseDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final android.widget.FrameLayout frameLayout;

  private final android.widget.LinearLayout linearLayout;

  private final androidx.appcompat.widget.AppCompatTextView textView1;

  private final androidx.appcompat.widget.AppCompatTextView textView2;

  /**
   * Read and cleared under the instance lock; the -1 start value is replaced by 0x2 in the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemDataBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings locates the four bound views and returns them in an array indexed 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
    );
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag mapBindings used to find this view, and the same is done for each mapped view
    // below.
    this.frameLayout.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.textView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.textView1.setTag(null);
    this.textView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.textView2.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so only the full-refresh bit stays pending.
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

  // The variable itself is never used; only null is registered.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel(null);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      io.galvafen.core.viewmodel.common.component.ComponentViewModel viewModel) {
    // Registers a listener on the view model at local id 0; the null that setVariable passes
    // removes any earlier registration at that id.
    updateRegistration(0, viewModel);
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // onChangeViewModel reads only fieldId, so the null object does not change its result.
        return onChangeViewModel(null, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModel(
      io.galvafen.core.viewmodel.common.component.ComponentViewModel ViewModel, int fieldId) {
    // Returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy and clear happen in one locked step, so bits set while binding runs wait for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.setShapeBackground(this.linearLayout, ViewDataBinding.getColorFromResource(this.linearLayout, Colors.background), this.linearLayout.getResources().getDimension(DimenRes.corner_radius), null, 0, 0.0F);
    }
    // 0x3 matches either bit; for example flags 0x1 skip the background above and only clear the
    // texts.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, null);
    }
  }
}

/* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): invalidate all
*/
