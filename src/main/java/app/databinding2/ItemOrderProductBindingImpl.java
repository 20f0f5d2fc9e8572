/*
 * Binds an order-product row to ItemOrderProductVModel through one observable slot, the view model
 * itself. Setting the view model, or a field id 0 change on it, sets bit 0x1; a full rebind sets
 * 0x2. executeBindings then reads six plain getters together and pushes them to the image and four
 * text views. The rounded background depends on no variable and is applied only on a full rebind.
 */
package app.databinding2;

import image.ImageBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderProductVModel;

public class ItemOrderProductBindingImpl extends ItemOrderProductBinding {
  private static final IncludedLayouts includes = null;
  private static final SparseIntArray viewIds = null;

  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public ItemOrderProductBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots: the root and the five views; viewIds is null, so no id lookup table is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private ItemOrderProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observable slot for the view model; bindings[1] becomes image, [3]
    // nameText, [5] priceText, [4] quantityText and [2] sizeText.
    super(bindingComponent, root, 1, (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
    this.image.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.quantityText.setTag(null);
    this.sizeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-rebind bit alone satisfies both the 0x3 mask and the 0x2 mask in executeBindings.
      dirtyFlags = 0x2L;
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
    // Only variable id 2 is accepted; any other id returns false and sets nothing.
    if (2 == variableId) {
      setViewModel((ItemOrderProductVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ItemOrderProductVModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChange((ItemOrderProductVModel) object, fieldId);
    }
    return false;
  }

  private boolean onViewModelChange(ItemOrderProductVModel ViewModel, int fieldId) {
    // Property ids other than 0 are ignored and schedule no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
      this.dirtyFlags = 0;
    }
    Drawable viewModelProductIconGet = null;
    String viewModelDescriptionGet = null;
    String viewModelPriceTextGet = null;
    String viewModelImageUrlGet = null;
    String viewModelProductNameGet = null;
    String viewModelOriginalPriceTextGet = null;
    ItemOrderProductVModel viewModel = this.viewModel;
    // All six getters are read whenever either bit is set; with a null view model every value
    // stays null and null is passed to each adapter.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {

            viewModelProductIconGet = viewModel.getProductIcon();
            viewModelDescriptionGet = viewModel.getDescription();
            viewModelPriceTextGet = viewModel.getPriceText();
            viewModelImageUrlGet = viewModel.getImageUrl();
            viewModelProductNameGet = viewModel.getProductName();
            viewModelOriginalPriceTextGet = viewModel.getOriginalPriceText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both loadImage calls target the same view, the drawable first and the URL second.
      ImageBindingAdapter.loadImage(this.image, viewModelProductIconGet, null, null);
      ImageBindingAdapter.loadImage(this.image, viewModelImageUrlGet, null, null);
      TextViewBindingAdapter.setText(this.nameText, viewModelProductNameGet);
      // priceText shows getOriginalPriceText, while quantityText shows getPriceText and sizeText
      // shows getDescription.
      TextViewBindingAdapter.setText(this.priceText, viewModelOriginalPriceTextGet);
      TextViewBindingAdapter.setText(this.quantityText, viewModelPriceTextGet);
      TextViewBindingAdapter.setText(this.sizeText, viewModelDescriptionGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Uses the background color and the itemCornerRadius dimension with a null CornerType; since
      // it reads no variable, only the 0x2 bit applies it.
      adapters.BindingAdapters.setShapeBackground(this.root, ViewDataBinding.getColorFromResource(root, res.ColorRes.background), root.getResources().getDimension(commonres.DimenRes.itemCornerRadius), null, 0, 0);
    }
  }
  /* dirty flags
      0x1L: viewModel
      0x2L: full rebind
  */
}
