/*
 * Binds an order list item layout to an ItemOrderVModel through ten observable slots: the model
 * itself plus nine observable fields on it, each registered under its own local field id. A change
 * on any slot reaches onFieldChange, which sets that slot's bit in mDirtyFlags. executeBindings
 * then snapshots and clears the bits and, mask by mask, re-reads only the affected fields,
 * re-registers them and pushes their values into the text views, the icon and the root layout. Bit
 * 0x400 means a full rebind, and it is the only bit that sets the click listener and the
 * background.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

/**
 * Acts as the click handler for the BindingClickListener built in the constructor, receiving its
 * callbacks in _internalCallbackOnClick.
 */
public class OrderItemBindingImpl extends ItemOrderBinding implements BindingClickListener.ClickHandler {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id table to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback11;

    public OrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of views to locate: the root ConstraintLayout at index 0 and seven child
        // views at indices 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable local fields, ids 0 to 9, which must match the cases in
        // onFieldChange and the ids given to updateRegistration; the casts hand array slots to the
        // superclass constructor in its parameter order.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each mapped view's tag is cleared after mapping, so the layout tags do not stay on the
        // views.
        this.iconView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.orderNoView.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        this.amountView.setTag(null);
        this.nameView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickListener(this, 1);
        // This must run after mCallback11 is created, because the full rebind it requests attaches
        // that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit; on its own it still matches every mask tested in
                // executeBindings, since each of those masks includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; only executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 2 is the view model
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted; any other id returns false and changes nothing, and a
        // null model is passed through as it is.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.order.item.ItemOrderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenverex.hippo.viewmodel.order.item.ItemOrderVModel ViewModel) {
        // Registering the model under local field id 4 routes its own change events to
        // onViewModelChanged; passing null drops the earlier registration.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so a new model makes executeBindings re-read all
            // nine fields, but it does not redo the click listener or the background, which need
            // 0x400.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        // requestRebind batches its work, so several dirty marks made before the next frame lead
        // to a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which slot fired, following the ids passed to
        // updateRegistration; unknown ids return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onField1Changed((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onField3Changed((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onViewModelChanged((com.fenverex.hippo.viewmodel.order.item.ItemOrderVModel) object, fieldId);
            case 5 :
                return onField5Changed((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onField6Changed((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onField7Changed((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onField8Changed((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onField9Changed((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // Only fieldId 0, meaning any property changed, marks the slot dirty; each handler below
        // follows the same rule with its own bit, 0x2 through 0x200 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onField1Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelActionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onField2Changed(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onField3Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A generic change on the model itself marks 0x10, which re-reads every field on the next
     * pass.
     */
    private boolean onViewModelChanged(com.fenverex.hippo.viewmodel.order.item.ItemOrderVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onField5Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onField6Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onField7Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onField8Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onField9Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenverex.hippo.viewmodel.order.item.ItemOrderVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so the reference that is checked is the same one
        // that is called even if mViewModel changes meanwhile. With no model the click does
        // nothing, and sourceId is not consulted because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits, which are left for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.actionLabel.get()
        java.lang.String viewModelActionLabelGet = null;
        // viewModel.count
        androidx.databinding.ObservableInt viewModelCount = null;
        // viewModel.amount
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        // viewModel.amount.get()
        java.lang.String viewModelAmountGet = null;
        // viewModel.time.get()
        java.lang.String viewModelTimeGet = null;
        // viewModel.icon
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        // viewModel
        com.fenverex.hippo.viewmodel.order.item.ItemOrderVModel viewModel = mViewModel;
        // viewModel.status
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        // viewModel.status.get()
        java.lang.String viewModelStatusGet = null;
        // viewModel.iconUrl.get()
        java.lang.String viewModelIconUrlGet = null;
        // viewModel.orderNo
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        // viewModel.orderNo.get()
        java.lang.String viewModelOrderNoGet = null;
        // viewModel.count.get()
        int viewModelCountGet = 0;
        // io.galvafen.utils.TextUtils2.isNoneBlank(field)
        boolean ioGalvafenUtilsTextUtils2IsNoneBlankField = false;
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.actionLabel
        androidx.databinding.ObservableField<java.lang.String> viewModelActionLabel = null;
        // viewModel.icon.get()
        android.graphics.drawable.Drawable viewModelIconGet = null;
        // viewModel.iconUrl
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        // viewModel.time
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        // 0x7ff covers all eleven bits, so any pending change enters the read phase; when
        // viewModel is null each read is skipped, and the views whose masks match receive null
        // text, a zero count or a false flag.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: the count ObservableInt fires and onCountChanged sets 0x1. This 0x411 test
            // (0x400 | 0x10 | 0x1) is the only one it passes, so just count is re-read and only
            // setMargin runs below.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    // Re-registering on each read moves the listener to whatever ObservableInt the
                    // model now returns, or removes it when that value is null.
                    updateRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionLabel
                        viewModelActionLabel = viewModel.getActionLabel();
                    }
                    updateRegistration(1, viewModelActionLabel);


                    if (viewModelActionLabel != null) {
                        // read viewModel.actionLabel.get()
                        viewModelActionLabelGet = viewModelActionLabel.get();
                    }
            }
            if ((dirtyFlags & 0x414L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateRegistration(2, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x418L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(3, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x430L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateRegistration(5, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(9, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.getIconUrl();
                    }
                    updateRegistration(7, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.iconUrl.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
            // This block also computes the visibility flag from the same order-number string, so
            // the text and the visibility always update together under mask 0x510.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.getOrderNo();
                    }
                    updateRegistration(8, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }


                    // read io.galvafen.utils.TextUtils2.isNoneBlank(viewModel.orderNo.get())
                    ioGalvafenUtilsTextUtils2IsNoneBlankField = io.galvafen.utils.TextUtils2.isNoneBlank(viewModelOrderNoGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x414L) != 0) {

            // Both the drawable and the URL load into iconView; when both masks match, as on a
            // full rebind or a new model, the URL load runs second.
            image.ImageBindingAdapter.loadImage(this.iconView, viewModelIconGet, null, null);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            image.ImageBindingAdapter.loadImage(this.iconView, viewModelIconUrlGet, null, null);
        }
        // Only a full rebind (invalidateAll's 0x400) attaches the click callback and sets the
        // shape background, so a new model leaves both in place.
        if ((dirtyFlags & 0x400L) != 0) {

            adapters.BindingAdapters.setOnClick(this.mRootLayout, mCallback11);
            // The background takes the card colour and the border width from resources, with the
            // remaining arguments fixed at null, 0 and 0.0f.
            adapters.BindingAdapters.setShapeBackground(this.mRootLayout, getColorFromResource(this.mRootLayout, colors.ColorRes.cardview_light_background), this.mRootLayout.getResources().getDimension(dimens.DimenRes.dp_borderWidth), null, 0, 0.0f);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // count.get() is passed as the second argument of setMargin with the other three null;
            // a missing count field leaves it at 0.
            adapters.BindingAdapters.setMargin(this.mRootLayout, null, viewModelCountGet, null, null);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // Visibility is set before the text, and both come from the orderNo value read in the
            // same pass.
            adapters.BindingAdapters.setVisible(this.orderNoView, ioGalvafenUtilsTextUtils2IsNoneBlankField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoView, viewModelOrderNoGet);
        }
        // Status text updates on bit 0x200, on a new model or on a full rebind, matching mask
        // 0x610.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, viewModelAmountGet);
        }
        // nameView shows the title field under mask 0x450, which is 0x400 | 0x40 | 0x10.
        if ((dirtyFlags & 0x450L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            // actionView shows actionLabel under mask 0x412.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, viewModelActionLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.actionLabel
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.time
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.iconUrl
        flag 8 (0x100L): viewModel.orderNo
        flag 9 (0x200L): viewModel.status
        flag 10 (0x400L): null
    flag mapping end*/
}
