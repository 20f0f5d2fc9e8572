/*
 * Applies styling from a content-list view model to a ViewPager2 that is itself the layout's root:
 * background, gravity, padding, margins and size. The view model is registered at local id 5 and
 * each of its twelve observable style fields at its own id from 0 to 12, so a set on any of them
 * marks one dirty bit and schedules a rebind. executeBindings groups the bits by adapter call,
 * refetching, re-registering and reading only the fields of groups that changed, then calls each
 * BindingAdapters method whose mask matches. A new view model or a full refresh (0x2000) matches
 * every group.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import adapters.BindingAdapters;
import res.BR;
import app.viewmodel.StyledViewModel;

public class ViewPager2DataBindingImpl extends ViewPager2DataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Read and cleared under the instance lock; starts at -1, replaced by 0x2000 in the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewPager2DataBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // One view is mapped: the root, which is the ViewPager2 at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewPager2DataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Thirteen local field slots, ids 0 to 12: twelve style fields plus the view model at id 5;
    // every updateRegistration id must stay below this count.
    super(bindingComponent, root, 13
        , (ViewPager2) bindings[0]
    );
    // Clears the tag mapBindings used to find the root view.
    this.viewPager.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 13 stays pending, and every group mask below includes 0x2000, so the first pass
      // applies every property.
      mDirtyFlags = 0x2000L;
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
      setViewModel((io.galvafen.core.viewmodel.common.widget.ContentListVModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      io.galvafen.core.viewmodel.common.widget.ContentListVModel viewModel) {
    // Moves the id 5 listener to the new view model; a later BR._all notification from it sets
    // 0x20 again through onChangeViewModel.
    updateRegistration(5, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x20 is in every group mask, so the next pass refetches and re-registers all twelve style
      // fields from the new model.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case id must match the id passed to updateRegistration for that field in
    // executeBindings; for example marginTop is registered at 3 and its handler marks 0x8.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelPaddingTop((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 1: {
        return onChangeViewModelMarginBottom((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 2: {
        return onChangeViewModelGravity((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 3: {
        return onChangeViewModelMarginTop((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 4: {
        return onChangeViewModelPaddingBottom((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 5: {
        return onChangeViewModel((io.galvafen.core.viewmodel.common.widget.ContentListVModel) object,
            fieldId);
      }
      case 6: {
        return onChangeViewModelMarginLeft((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 7: {
        return onChangeViewModelBackground((androidx.databinding.ObservableField) object, fieldId);
      }
      case 8: {
        return onChangeViewModelPaddingRight((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 9: {
        return onChangeViewModelMarginRight((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 10: {
        return onChangeViewModelWidth((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 11: {
        return onChangeViewModelPaddingLeft((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 12: {
        return onChangeViewModelHeight((androidx.databinding.ObservableInt) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelPaddingTop(androidx.databinding.ObservableInt ViewModelPaddingTop,
      int fieldId) {
    // Only whole-value notifications (BR._all), such as an ObservableInt set, mark the bit; any
    // other field id returns false and schedules nothing. The other handlers follow the same rule.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMarginBottom(
      androidx.databinding.ObservableInt ViewModelMarginBottom, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelGravity(androidx.databinding.ObservableInt ViewModelGravity,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMarginTop(androidx.databinding.ObservableInt ViewModelMarginTop,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPaddingBottom(
      androidx.databinding.ObservableInt ViewModelPaddingBottom, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(
      io.galvafen.core.viewmodel.common.widget.ContentListVModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMarginLeft(androidx.databinding.ObservableInt ViewModelMarginLeft,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBackground(
      androidx.databinding.ObservableField ViewModelBackground,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPaddingRight(
      androidx.databinding.ObservableInt ViewModelPaddingRight, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMarginRight(
      androidx.databinding.ObservableInt ViewModelMarginRight, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelWidth(androidx.databinding.ObservableInt ViewModelWidth,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPaddingLeft(
      androidx.databinding.ObservableInt ViewModelPaddingLeft, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHeight(androidx.databinding.ObservableInt ViewModelHeight,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the reference once, as a StyledViewModel, so every group in this pass uses the same
    // model.
    StyledViewModel viewModel = this.viewModel;
    // Values stay 0 or null for groups skipped in this pass; their adapters are skipped by the
    // same masks, so these defaults are only applied when the field or view model is null.
    int viewModelPaddingTopGet = 0;
    int viewModelPaddingBottomGet = 0;
    int viewModelPaddingRightGet = 0;
    int viewModelPaddingLeftGet = 0;
    int viewModelMarginBottomGet = 0;
    int viewModelMarginTopGet = 0;
    int viewModelMarginLeftGet = 0;
    int viewModelMarginRightGet = 0;
    int viewModelGravityGet = 0;
    Drawable viewModelBackgroundGet = null;
    int viewModelWidthGet = 0;
    int viewModelHeightGet = 0;

    // 0x3fff covers bits 0 to 13, every bit this binding sets.
    if ((dirtyFlags & 0x3fffL) != 0) {
      // 0x2931 is bits 0, 4, 5, 8, 11 and 13: the four padding fields, the view model and full
      // refresh.
      if ((dirtyFlags & 0x2931L) != 0) {
        ObservableInt viewModelPaddingTop = (viewModel != null) ? viewModel.getPaddingTop() : null;
        ObservableInt viewModelPaddingBottom = (viewModel != null) ? viewModel.getPaddingBottom() : null;
        // Right padding comes from getPaddingEnd and left padding from getPaddingStart.
        ObservableInt viewModelPaddingRight = (viewModel != null) ? viewModel.getPaddingEnd() : null;
        ObservableInt viewModelPaddingLeft = (viewModel != null) ? viewModel.getPaddingStart() : null;

        // Re-registering moves each listener to the current field object; a null field, as from a
        // null view model, unregisters that id.
        updateRegistration(0, viewModelPaddingTop);
        updateRegistration(4, viewModelPaddingBottom);
        updateRegistration(8, viewModelPaddingRight);
        updateRegistration(11, viewModelPaddingLeft);

        // A missing field reads as 0, so a null view model gives zero padding on all four sides.
        viewModelPaddingTopGet = (viewModelPaddingTop != null) ? viewModelPaddingTop.get() : 0;
        viewModelPaddingBottomGet = (viewModelPaddingBottom != null) ? viewModelPaddingBottom.get() : 0;
        viewModelPaddingRightGet = (viewModelPaddingRight != null) ? viewModelPaddingRight.get() : 0;
        viewModelPaddingLeftGet = (viewModelPaddingLeft != null) ? viewModelPaddingLeft.get() : 0;
      }
      // 0x226a is bits 1, 3, 5, 6, 9 and 13: the four margins, the view model and full refresh.
      // For example a set on marginTop marks 0x8, which matches only this mask, so only the
      // margins are refetched and setMargin is the only adapter called.
      if ((dirtyFlags & 0x226aL) != 0) {
        ObservableInt viewModelMarginBottom = (viewModel != null) ? viewModel.getMarginBottom() : null;
        ObservableInt viewModelMarginTop = (viewModel != null) ? viewModel.getMarginTop() : null;
        ObservableInt viewModelMarginLeft = (viewModel != null) ? viewModel.getMarginLeft() : null;
        ObservableInt viewModelMarginRight = (viewModel != null) ? viewModel.getMarginRight() : null;

        updateRegistration(1, viewModelMarginBottom);
        updateRegistration(3, viewModelMarginTop);
        updateRegistration(6, viewModelMarginLeft);
        updateRegistration(9, viewModelMarginRight);

        viewModelMarginBottomGet = (viewModelMarginBottom != null) ? viewModelMarginBottom.get() : 0;
        viewModelMarginTopGet = (viewModelMarginTop != null) ? viewModelMarginTop.get() : 0;
        viewModelMarginLeftGet = (viewModelMarginLeft != null) ? viewModelMarginLeft.get() : 0;
        viewModelMarginRightGet = (viewModelMarginRight != null) ? viewModelMarginRight.get() : 0;
      }
      // 0x2024 is bits 2, 5 and 13: gravity, the view model and full refresh.
      if ((dirtyFlags & 0x2024L) != 0) {
        ObservableInt viewModelGravity = (viewModel != null) ? viewModel.getGravity() : null;

        updateRegistration(2, viewModelGravity);

        viewModelGravityGet = (viewModelGravity != null) ? viewModelGravity.get() : 0;
      }
      // 0x20a0 is bits 5, 7 and 13; a null field or view model passes a null Drawable.
      if ((dirtyFlags & 0x20a0L) != 0) {
        ObservableField viewModelBackground = (viewModel != null) ? viewModel.getBackground() : null;

        updateRegistration(7, viewModelBackground);

        viewModelBackgroundGet = (viewModelBackground != null) ? (Drawable) viewModelBackground.get() : null;
      }
      // 0x3420 is bits 5, 10, 12 and 13: the view model, width, height and full refresh.
      if ((dirtyFlags & 0x3420L) != 0) {
        ObservableInt viewModelWidth = (viewModel != null) ? viewModel.getWidth() : null;
        ObservableInt viewModelHeight = (viewModel != null) ? viewModel.getHeight() : null;

        updateRegistration(10, viewModelWidth);
        updateRegistration(12, viewModelHeight);

        viewModelWidthGet = (viewModelWidth != null) ? viewModelWidth.get() : 0;
        viewModelHeightGet = (viewModelHeight != null) ? viewModelHeight.get() : 0;
      }
    }
    // Each adapter call uses the same mask as the block that computed its values, so it never runs
    // with values left unread in this pass.
    if ((dirtyFlags & 0x20a0L) != 0) {
      BindingAdapters.setBackground(this.viewPager, viewModelBackgroundGet);
    }
    if ((dirtyFlags & 0x2024L) != 0) {
      BindingAdapters.setGravity(this.viewPager, viewModelGravityGet);
    }
    if ((dirtyFlags & 0x2931L) != 0) {
      BindingAdapters.setPadding(this.viewPager, viewModelPaddingLeftGet, viewModelPaddingTopGet, viewModelPaddingRightGet, viewModelPaddingBottomGet);
    }
    if ((dirtyFlags & 0x226aL) != 0) {
      // All four margins are passed even when only one changed, since they share one mask and were
      // all reread above.
      BindingAdapters.setMargin(this.viewPager, viewModelMarginLeftGet, viewModelMarginTopGet, viewModelMarginRightGet, viewModelMarginBottomGet);
    }
    if ((dirtyFlags & 0x3420L) != 0) {
      // Width and height share one mask, so a change to either reapplies both.
      BindingAdapters.setSize(this.viewPager, viewModelWidthGet, viewModelHeightGet);
    }
  }
}

/* flag mapping
    flag 0 (0x1L): viewModel.paddingTop
    flag 1 (0x2L): viewModel.marginBottom
    flag 2 (0x4L): viewModel.gravity
    flag 3 (0x8L): viewModel.marginTop
    flag 4 (0x10L): viewModel.paddingBottom
    flag 5 (0x20L): viewModel
    flag 6 (0x40L): viewModel.marginLeft
    flag 7 (0x80L): viewModel.background
    flag 8 (0x100L): viewModel.paddingRight
    flag 9 (0x200L): viewModel.marginRight
    flag 10 (0x400L): viewModel.width
    flag 11 (0x800L): viewModel.paddingLeft
    flag 12 (0x1000L): viewModel.height
    flag 13 (0x2000L): invalidate all
*/
