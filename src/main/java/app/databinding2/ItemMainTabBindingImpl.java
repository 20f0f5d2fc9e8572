/*
 * Observable slots 0 (selected), 1 (the view model) and 2 (drawable) report changes through
 * onFieldChange, which sets bits in dirtyFlags. executeBindings snapshots those bits and reapplies
 * only the views whose masks match. The title comes from a plain getter, so it is re-read only
 * when the view model is replaced or everything is invalidated.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenverex.hippo.viewmodel.main.item.ItemMainTabVModel;

/**
 * Binds a tab: the icon comes from drawable, the title from title, and the container's selected
 * state from selected.
 */
public class ItemMainTabBindingImpl extends ItemMainTabBinding {
  private static final IncludedLayouts includes = null;
  /**
   * With no id table, mapBindings fills the three slots (container, icon, title) from the bound
   * views alone.
   */
  private static final SparseIntArray viewIds = null;

  private final ConstraintLayout container;

  private long dirtyFlags = -1;

  public ItemMainTabBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private ItemMainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: 0 for selected, 1 for the view model and 2 for drawable, matching
    // onFieldChange.
    super(bindingComponent, root, 3, (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2]);
    this.icon.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone enters every mask in executeBindings (0xf, 0xb, 0xa, 0xe), so it refreshes all
      // three views.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is accepted; any other id returns false.
    if (2 == variableId) {
      setViewModel((ItemMainTabVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ItemMainTabVModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onVisibleChange((ObservableBoolean) object, fieldId);
      case 1 :
        return onViewModelChange((ItemMainTabVModel) object, fieldId);
      case 2 :
        return onDrawableChange((ObservableField) object, fieldId);
    }
    return false;
  }

  /**
   * Slot 0 holds whatever getSelected returned; only field id 0 marks it dirty.
   */
  private boolean onVisibleChange(ObservableBoolean visible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onViewModelChange(ItemMainTabVModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onDrawableChange(ObservableField drawable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock lets changes that arrive mid-pass set fresh bits for the next
      // pass.
      this.dirtyFlags = 0;
    }
    String viewModelTitleGet = null;
    Drawable viewModelDrawableGet = null;
    boolean viewModelVisibleGet = false;
    ItemMainTabVModel viewModel = this.viewModel;
    // Masks: 0xb (selected, view model, full) gates the selected state, 0xa (view model, full) the
    // title, and 0xe (drawable, view model, full) the icon. Example: only the drawable field
    // fires, so dirty is 0x4 and only the icon is reset.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xbL) != 0) {

          viewModelVisibleGet = false;
          ObservableBoolean visible = null;
            if (viewModel != null) {

                    visible = viewModel.getSelected();
                }
          // Re-registering slot 0 each time keeps the listener on the current selected field; it
          // gets null when the view model has none.
          updateRegistration(0, visible);
            if (visible != null) {

                    viewModelVisibleGet = visible.get();
                }
      }
      if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {

                    // getTitle is not registered, so a title change on its own triggers nothing
                    // until the view model is set again or everything is invalidated.
                    viewModelTitleGet = viewModel.getTitle();
                }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          viewModelDrawableGet = null;
          ObservableField drawable = null;
            if (viewModel != null) {

                    drawable = viewModel.getDrawable();
                }
          updateRegistration(2, drawable);
            if (drawable != null) {

                    // The field value is cast to Drawable; a missing view model or field leaves
                    // the icon drawable null.
                    viewModelDrawableGet = (Drawable) drawable.get();
                }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelDrawableGet);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // The container's selected state follows selected. A missing view model or field leaves it false.
      adapters.BindingAdapters.setSelected(this.container, viewModelVisibleGet);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
  }
  /* dirty flags
      0x1L: viewModel.selected
      0x2L: viewModel
      0x4L: viewModel.drawable
      0x8L: full rebind
  */
}
