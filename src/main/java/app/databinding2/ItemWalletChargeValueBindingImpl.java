/*
 * Binds a wallet charge option item to an ItemWalletChargeValueVModel. Its title fills countText,
 * description fills labelText and hides it when empty, originalPrice fills valueText, price fills
 * subtitleText, selected sets the root's selected state, and a click on the root calls
 * onItemClick. The five observable values and the view model are each observed under a local field
 * id, and a change only sets a bit in mDirtyFlags and requests a rebind. executeBindings clears
 * the bits and updates just the covered views. The bits are 0x1 title, 0x2 selected, 0x4
 * originalPrice, 0x8 description, 0x10 view model, 0x20 price and 0x40 full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenverex.hippo.viewmodel.mine.item.ItemWalletChargeValueVModel;

import callback.BindingClickListener;
import adapters.BindingAdapters;

public class ItemWalletChargeValueBindingImpl extends ItemWalletChargeValueBinding implements BindingClickListener.ClickHandler{

    /**
     * Pending-update bits guarded by this object's lock; the constructor's invalidateAll replaces
     * the all-ones start with 0x40.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    private static final IncludedLayouts includedLayouts = null;

    /**
     * There are no id-only views, so every slot of the bindings array is found by binding tag.
     */
    private static final SparseIntArray viewIdsMap = null;


    public ItemWalletChargeValueBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0 and the four text views in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }

    private ItemWalletChargeValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields: 0 title, 1 selected, 2 originalPrice, 3 description, 4 the view
        // model and 5 price.
        super((bindingComponent), root, 6, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is bit 0x40, which every mask in executeBindings includes, so the next pass
            // refreshes all views and attaches the listener.
            mDirtyFlags = 64;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id of the view model
        if (2 == variableId) {
            setViewModel((ItemWalletChargeValueVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemWalletChargeValueVModel ViewModel) {
        // Registers the new view model as local field 4 before storing it. Its bit 0x10 is in all
        // five value masks, so every observable is re-read.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id has its own bit: ids 0 to 3 map to 0x1 to 0x8, the view model (4) to
        // 0x10, and price (5) to 0x20.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onViewModelChanged((ItemWalletChargeValueVModel) object, fieldId);
            case 5 :
                return onPriceChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedChanged(ObservableBoolean ViewModelChecked, int fieldId) {
        // Field id 0 from the selected ObservableBoolean sets bit 0x2, which re-reads only
        // selected and resets only the root's selected state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItemWalletChargeValueVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelHint = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelOriginalPriceGet = null;
        boolean viewModelHintEmpty = false;
        int viewModelHintVisibility = 0;
        ObservableField<String> viewModelOriginalPrice = null;
        boolean viewModelChecked = false;
        String viewModelHintGet = null;
        ItemWalletChargeValueVModel viewModel = mViewModel;
        ObservableBoolean viewModelCheckedField = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelPrice = null;
        String viewModelPriceGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: when only the price field fires, the bits are 0x20. Of the masks 0x51,
            // 0x52, 0x54, 0x58 and 0x70, only 0x70 matches, so only price is read and only
            // subtitleText is set.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelCheckedField = viewModel.getSelected();
                    }
                    updateRegistration(1, viewModelCheckedField);


                    // With no view model or no selected field, viewModelChecked stays false, so
                    // the root is set not selected.
                    if (viewModelCheckedField != null) {
                        // read viewModel.selected.get()
                        viewModelChecked = viewModelCheckedField.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        viewModelOriginalPrice = viewModel.getOriginalPrice();
                    }
                    updateRegistration(2, viewModelOriginalPrice);


                if (viewModelOriginalPrice != null) {
                    // read viewModel.originalPrice.get()
                    viewModelOriginalPriceGet = viewModelOriginalPrice.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelHint = viewModel.getDescription();
                    }
                    updateRegistration(3, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.description.get()
                        viewModelHintGet = viewModelHint.get();
                    }


                    // A null description leaves the empty flag false, so the label stays VISIBLE
                    // with null text; only an empty string hides it. For example, "" gives GONE
                    // and "abc" gives VISIBLE.
                    if (viewModelHintGet != null) {
                        // read viewModel.description.get().isEmpty()
                        viewModelHintEmpty = viewModelHintGet.isEmpty();
                    }
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelHintEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.description.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelHintVisibility = viewModelHintEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(5, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            BindingAdapters.setSelected(this.mRootLayout, viewModelChecked);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener never changes, so it is attached only on full invalidation.
            BindingAdapters.setOnClick(this.mRootLayout, (android.view.View.OnClickListener)mCallback13);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Text and visibility come from the same read of description in this pass, so the
            // label's visibility always matches the text it is given.
            TextViewBindingAdapter.setText(this.labelText, viewModelHintGet);
            this.labelText.setVisibility(viewModelHintVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelOriginalPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Calls onItemClick on the view model bound at click time; with none, the click is
        // dropped. sourceId is not checked because only this one callback exists.
        ItemWalletChargeValueVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
}
