/*
 * Keeps one home-list card in step with an ItemHomeUndoneOrderVModel: it shows the model's
 * undone-order text in undoneOrderText and sends taps on rootLayout to the model's openOrders.
 * Changes arrive through setViewModel or the observed text field, are recorded as bits in
 * dirtyFlags, and are applied together when executeBindings runs. Bit 0x1 marks the text field,
 * 0x2 the model, and 0x4 a full rebind, which is the only case that also attaches the click
 * listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import app.resources.ViewIds;

import com.fenverex.hippo.viewmodel.home.item.ItemHomeUndoneOrderVModel;

public class ItemHomeUndoneOrderBindingImpl extends ItemHomeUndoneOrderBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slot 3 of the four-slot bindings array is found by the undoneOrderImage id; slots 0 to 2 are
     * found by binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.undoneOrderImage, 3);
  }
  private final android.view.View.OnClickListener clickListener;

  private final CardView cardView;

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
   * binding runs.
   */
  private long dirtyFlags = -1L;

  public ItemHomeUndoneOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }
  private ItemHomeUndoneOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 matches the two observed slots: 0 for the text field and 1 for the
    // model.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.undoneOrderText.setTag(null);
    setRootTag(root);
    // Source id 1 is the only id used here, and _internalCallbackOnClick ignores the id and always
    // goes to openOrders.
    clickListener = new callback.BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the flags, so a full rebind is the single bit 0x4, which both
      // masks in executeBindings include.
      dirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only variable id 2 is accepted; any other id returns false and binds nothing.
      if (2 == variableId) {
        setViewModel((ItemHomeUndoneOrderVModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(ItemHomeUndoneOrderVModel ViewModel) {
    // Registering the model as slot 1 sends its whole-object change notices to onModelChanged; a
    // null model simply drops that registration.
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
        return onDataChanged((ObservableField) object, fieldId);
      case 1 :
        return onModelChanged((ItemHomeUndoneOrderVModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 raises the text bit; any other property id returns false, so no rebind
   * follows.
   */
  private boolean onDataChanged(ObservableField Data, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onModelChanged(ItemHomeUndoneOrderVModel Model, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a change that arrives during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        text.DisplayText uniqueDateDataDataDate = null;
        androidx.databinding.ObservableField<text.DisplayText> uniqueDateDataData = null;
        com.fenverex.hippo.viewmodel.home.item.ItemHomeUndoneOrderVModel viewModelData = viewModel;

        // Example: a change to the text field alone leaves 0x1, which passes this 0x7 check and
        // re-reads the text, but 0x1 & 0x4 is 0, so the click listener is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModelData != null) {
                        // With a null model the field stays null, slot 0 is unregistered, and
                        // undoneOrderText is set to null.
                        uniqueDateDataData = viewModelData.getUndoneOrderText();
                    }
                    updateRegistration(0, uniqueDateDataData);


                    if (uniqueDateDataData != null) {
                        uniqueDateDataDataDate = uniqueDateDataData.get();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            adapters.BindingAdapters.setOnClick(this.rootLayout, (android.view.View.OnClickListener) clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.undoneOrderText, uniqueDateDataDataDate);
        }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
            com.fenverex.hippo.viewmodel.home.item.ItemHomeUndoneOrderVModel viewModel_ = viewModel;
        // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A tap with no model bound does nothing.
            viewModelJavaLangObjectNull = (viewModel_) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_.openOrders();
            }
  }
}
