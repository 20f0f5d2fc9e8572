/*
 * Binds a selectable shop item to an ItemSwitchLocateShopVModel through six observable slots: the
 * model and five fields on it. Each slot's change sets one bit in mDirtyFlags. executeBindings
 * then snapshots the bits, re-reads only the matching fields, re-registers them and updates the
 * views. A rounded image shows the store picture, three text views show store text, and a tag
 * view's visibility follows the model's selected flag. A click on the root calls onSelect, and bit
 * 0x40 is the full-rebind bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

/**
 * Implements ClickHandler so mCallback6 can call back into _internalCallbackOnClick.
 */
public class SwitchLocateShopBindingImpl extends ItemSwitchLocateShopBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback6;

    public SwitchLocateShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root at index 0 and five children at indices 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwitchLocateShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are also 6 local fields, ids 0 to 5: four string fields, one boolean, and the
        // model at id 5.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags on the five child views and the root are cleared once mapping is done.
        this.iconView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.distanceView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 1);
        // This runs after mCallback6 exists, so the full pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own matches every mask in executeBindings, because each of those
                // masks includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 2 is the view model
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; other ids return false and leave the model
        // unchanged.
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.home.item.ItemSwitchLocateShopVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenverex.hippo.viewmodel.home.item.ItemSwitchLocateShopVModel ViewModel) {
        // Registering the model at id 5 routes its change events to onViewModelChanged.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask, so a new model re-reads all five fields; the click
            // listener, which needs 0x40, is left as it is.
            mDirtyFlags |= 0x20L;
        }
        // Announces that variable 2 changed, then schedules a rebind that batches with any other
        // pending marks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow updateRegistration: 0 distanceText, 1 toggle (read through getSelected),
        // 2 storePicture, 3 storeName, 4 storeAddress, 5 the model.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onField4Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChanged((com.fenverex.hippo.viewmodel.home.item.ItemSwitchLocateShopVModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onToggleChanged(androidx.databinding.ObservableBoolean ViewModelToggle, int fieldId) {
        // Like every handler here, only fieldId 0 sets the bit; specific property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onField0Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelStorePicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onField3Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onField4Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A generic change on the model marks 0x20, which re-reads all five fields on the next pass.
     */
    private boolean onViewModelChanged(com.fenverex.hippo.viewmodel.home.item.ItemSwitchLocateShopVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenverex.hippo.viewmodel.home.item.ItemSwitchLocateShopVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local before the null check, so the reference that is checked
        // is the one that is called. With no model a click does nothing, and sourceId is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSelect();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock; bits set during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.storeAddress.get()
        java.lang.String viewModelStoreAddressGet = null;
        // viewModel.toggle
        androidx.databinding.ObservableBoolean viewModelToggle = null;
        // viewModel.storeAddress
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreAddress = null;
        // viewModel.distanceText.get()
        java.lang.String viewModelDistanceTextGet = null;
        // viewModel.toggle.get()
        boolean viewModelToggleGet = false;
        // io.galvafen.utils.TextUtils2.isNoneBlank(field)
        boolean ioGalvafenUtilsTextUtils2IsNoneBlankField = false;
        // viewModel
        com.fenverex.hippo.viewmodel.home.item.ItemSwitchLocateShopVModel viewModel = mViewModel;
        // viewModel.storeName.get()
        java.lang.String viewModelStoreNameGet = null;
        // viewModel.storePicture
        androidx.databinding.ObservableField<java.lang.String> viewModelStorePicture = null;
        // viewModel.storeName
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        // viewModel.storePicture.get()
        java.lang.String viewModelStorePictureGet = null;
        // viewModel.distanceText
        androidx.databinding.ObservableField<java.lang.String> viewModelDistanceText = null;

        // 0x7f covers all seven bits. A field whose mask misses keeps its null or false default,
        // but those defaults never reach a view, because the view updates below use the same masks
        // as the reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: distanceText fires and 0x1 is set. Only this 0x61 block passes, so the
            // distance text and its isNoneBlank flag are recomputed and addressView alone is
            // updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceText
                        viewModelDistanceText = viewModel.getDistanceText();
                    }
                    // Re-registering moves the listener to the field the model now returns, or
                    // drops it when that field is null.
                    updateRegistration(0, viewModelDistanceText);


                    if (viewModelDistanceText != null) {
                        // read viewModel.distanceText.get()
                        viewModelDistanceTextGet = viewModelDistanceText.get();
                    }


                    // read io.galvafen.utils.TextUtils2.isNoneBlank(viewModel.distanceText.get())
                    ioGalvafenUtilsTextUtils2IsNoneBlankField = io.galvafen.utils.TextUtils2.isNoneBlank(viewModelDistanceTextGet);
            }
            // The toggle slot holds the ObservableBoolean from getSelected; with no model or no
            // such field the value stays false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggle
                        viewModelToggle = viewModel.getSelected();
                    }
                    updateRegistration(1, viewModelToggle);


                    if (viewModelToggle != null) {
                        // read viewModel.toggle.get()
                        viewModelToggleGet = viewModelToggle.get();
                    }
            }
            // The store picture is read under 0x64, which is 0x40 | 0x20 | 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storePicture
                        viewModelStorePicture = viewModel.getStorePicture();
                    }
                    updateRegistration(2, viewModelStorePicture);


                    if (viewModelStorePicture != null) {
                        // read viewModel.storePicture.get()
                        viewModelStorePictureGet = viewModelStorePicture.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    updateRegistration(3, viewModelStoreName);


                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.get()
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }
            }
            // The store address is read under 0x70, which is 0x40 | 0x20 | 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeAddress
                        viewModelStoreAddress = viewModel.getStoreAddress();
                    }
                    updateRegistration(4, viewModelStoreAddress);


                    if (viewModelStoreAddress != null) {
                        // read viewModel.storeAddress.get()
                        viewModelStoreAddressGet = viewModelStoreAddress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Loads the store picture into iconView with rounded corners sized by a dimension
            // resource; it runs on bit 0x4, on a new model or on a full rebind.
            image.ImageBindingAdapter.loadRoundImage(this.iconView, viewModelStorePictureGet, this.iconView.getResources().getDimension(dimens.DimenRes.dp_viewSmallRadius));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the full-rebind bit attaches the click callback, so it is set once per
            // invalidateAll.
            adapters.BindingAdapters.setOnClick(this.mRootLayout, mCallback6);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // nameView receives the storeAddress value under mask 0x70.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelStoreAddressGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // addressView's visibility and text both come from the distanceText value read in this
            // pass.
            adapters.BindingAdapters.setVisible(this.addressView, ioGalvafenUtilsTextUtils2IsNoneBlankField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelDistanceTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // distanceView receives storeName under mask 0x68.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // tagView is shown or hidden by the selected flag, which is false when the field is
            // absent.
            adapters.BindingAdapters.setVisible(this.tagView, viewModelToggleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.distanceText
        flag 1 (0x2L): viewModel.toggle
        flag 2 (0x4L): viewModel.storePicture
        flag 3 (0x8L): viewModel.storeName
        flag 4 (0x10L): viewModel.storeAddress
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
