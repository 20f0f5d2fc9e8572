/*
 * Shows the view model's hint text in the dialog's text view and keeps it current. setViewModel
 * registers the view model at local id 1, and each pass registers the hint field from getHint at
 * id 0, so a change to either sets its own dirty bit and schedules a rebind. executeBindings
 * refetches the hint field and writes its string to the text view, or null when the view model or
 * field is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BR;

public class LoadingDialogDataBindingImpl extends LoadingDialogDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final android.widget.FrameLayout frameLayout;

  private final android.widget.TextView textView;

  /**
   * Read and cleared under the instance lock; starts at -1 but the constructor's invalidateAll
   * replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public LoadingDialogDataBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LoadingDialogDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots: id 0 for the hint field and id 1 for the view model.
    super(bindingComponent, root, 2
    );
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.textView = (android.widget.TextView) bindings[1];
    this.textView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
      setViewModel((io.galvafen.core.viewmodel.common.component.LoadingDialogVModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      io.galvafen.core.viewmodel.common.component.LoadingDialogVModel viewModel) {
    // Moves the id 1 listener to the new view model, dropping the one on any previous model,
    // before the reference is stored.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // A set on the registered hint field arrives here with BR._all and marks bit 0x1.
        return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
      case 1: {
        return onChangeViewModel((io.galvafen.core.viewmodel.common.component.LoadingDialogVModel) object,
            fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelText(
      androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(
      io.galvafen.core.viewmodel.common.component.LoadingDialogVModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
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
    androidx.databinding.ObservableField viewModelText = null;
    java.lang.String viewModelTextGet = null;
    // Reads the field once so every use in this pass sees the same view model.
    io.galvafen.core.viewmodel.common.component.LoadingDialogVModel viewModel = this.viewModel;

    // 0x7 covers all three bits, so any change refetches the hint; for example a new view model
    // (0x2) leads to getHint, registration and setText in one pass.
    if ((dirtyFlags & 0x7L) != 0) {
      viewModelText = (viewModel != null) ? viewModel.getHint() : null;

      // Re-registering each pass moves the listener to the current hint field, so a field from a
      // replaced view model no longer drives this text.
      updateRegistration(0, viewModelText);

      viewModelTextGet = (viewModelText != null) ? (java.lang.String) viewModelText.get() : null;
    }
    // Same mask as above, so setText runs only in passes that computed viewModelTextGet.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTextGet);
    }
  }
}

/* flag mapping
    flag 0 (0x1L): viewModel.hint
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): invalidate all
*/
