/*
 * Binds a shop product card to an ItemShopProductVModel. Three observable strings (name, picture,
 * stock text) are registered and written to views. Two formatted price strings are read with plain
 * getters. A tap on the root calls confirmOrder. Observable changes mark bits in mDirtyFlags;
 * executeBindings turns those bits into reads, registrations and view writes. The background shape
 * and click listener are set only on the invalidate-all pass started by the constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import com.fenverex.hippo.viewmodel.laundry.item.ItemShopProductVModel;
import dimens.DimenRes;
import image.ImageBindingAdapter;
import resources.ColorRes;
import resources.ViewIds;

public class ShopProductItemBinding extends ItemShopProductBinding implements BindingClickListener.ClickHandler {

    /**
     * Unlike the tagged views, productLabel is found by its view id and placed at bindings index
     * 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.productLabel, 6);
    }
    // views
    private final ConstraintLayout layoutRoot;
    // click listener
    private final View.OnClickListener clickCallback;

    //
    // BindingClickListener methods
    //
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0 ) {
        // localize variables for thread safety
        // viewModel
        ItemShopProductVModel viewModel = model;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once when the tap arrives; a tap with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.confirmOrder();
        }
    }

    /**
     * Bits are described in the flag mapping at the end of the class; the constructor's
     * invalidateAll replaces -1 with 0x10.
     */
    private long mDirtyFlags = -1;
    public ShopProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven view slots, indices 0 to 6, where index 6 is the view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShopProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 counts the local observable slots: name, picture, stock text and the model.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the binding tags on the tagged views; the view at index 6 was found by id, and it
        // is not cleared here.
        this.image.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.countText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);
        // Starts the first full pass so that every view, the background and the listener are set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask checked in executeBindings, so setting only this bit
                // rebinds all views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is taken; other ids return false and a wrongly typed value throws
            // on the cast.
            if (2 == variableId) {
                setViewModel((ItemShopProductVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ItemShopProductVModel viewModel) {
        // Slot 3 watches the model itself; a change it reports with field id 0 sets 0x8, which
        // also refreshes the price strings.
        updateRegistration(3, viewModel);
        this.model = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is the name field, 1 the picture field, 2 the stock-text field, 3 the model.
        // Returning true leads the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((ItemShopProductVModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only field id 0 marks dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ItemShopProductVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing the bits together inside the lock keeps changes that arrive
            // during the pass for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getName().get()
        String viewModelGetName = null;
        // viewModel
        ItemShopProductVModel viewModel = model;
        // viewModel.getStockText().get()
        String viewModelGetStockText = null;
        // viewModel.getFormattedPrice()
        String viewModelFormattedPrice = null;
        // viewModel.getFormattedOriginalPrice()
        String viewModelFormattedOriginalPrice = null;
        // viewModel.getPicture().get()
        String viewModelGetPicture = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getName()
        ObservableField<String> viewModelGetName1 = null;
        // viewModel.getPicture()
        ObservableField<String> viewModelGetPicture1 = null;
        // viewModel.getStockText()
        ObservableField<String> viewModelGetStockText1 = null;

        // 0x1f is all bits; with nothing dirty the model is not touched.
        if ((dirtyFlags & 0x1fL) != 0) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // 0x19 is invalidate-all, model and name. A change to only the picture field sets
                // 0x2, and 0x2 & 0x19 is 0, so the name is skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // viewModel.getName()
                            viewModelGetName1 = viewModel.getName();
                        }

                    updateRegistration(0, viewModelGetName1);

                    if (viewModelGetName1 != null) {
                        // read viewModel.getName().get()
                        viewModelGetName = viewModelGetName1.get();
                    }
                }
                // The prices come from plain getters and are never registered, so only the model
                // bit 0x8 or invalidate-all 0x10 reads them again. With no model both stay null
                // and are still written as null below.
                if ((dirtyFlags & 0x18L) != 0 && viewModelJavaLangObjectNull) {

                        // viewModel.getFormattedPrice()
                        viewModelFormattedPrice = viewModel.getFormattedPrice();
                        // viewModel.getFormattedOriginalPrice()
                        viewModelFormattedOriginalPrice = viewModel.getFormattedOriginalPrice();
                }
                // 0x1a is invalidate-all, model and picture; registering slot 1 here follows a
                // change of view model.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // viewModel.getPicture()
                            viewModelGetPicture1 = viewModel.getPicture();
                        }

                    updateRegistration(1, viewModelGetPicture1);

                    if (viewModelGetPicture1 != null) {
                        // read viewModel.getPicture().get()
                        viewModelGetPicture = viewModelGetPicture1.get();
                    }
                }
                // 0x1c is invalidate-all, model and stock text.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // viewModel.getStockText()
                            viewModelGetStockText1 = viewModel.getStockText();
                        }

                    updateRegistration(2, viewModelGetStockText1);

                    if (viewModelGetStockText1 != null) {
                        // read viewModel.getStockText().get()
                        viewModelGetStockText = viewModelGetStockText1.get();
                    }
                }
        }
        // Each write uses the same mask as the read that produced its value, so a view is updated
        // only when its input was just computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageBindingAdapter.loadImage(this.image, viewModelGetPicture, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setOnClick(this.layoutRoot, this.clickCallback);
            // Background color and corner radius depend on resources only, so they are applied on
            // the invalidate-all pass alone, together with the tap listener.
            BindingAdapters.setShapeBackground(this.layoutRoot, ViewDataBinding.getColorFromResource(this.layoutRoot, ColorRes.itemBackground), this.layoutRoot.getResources().getDimension(DimenRes.productCornerRadius), null, 0, 0.0f);
        }
        // Both price texts are written together because both values come from the single read
        // under mask 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, viewModelFormattedOriginalPrice);
            TextViewBindingAdapter.setText(this.oldPriceText, viewModelFormattedPrice);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelGetName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.unitText, viewModelGetStockText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.picture
        flag 2 (0x4L): viewModel.stockText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
