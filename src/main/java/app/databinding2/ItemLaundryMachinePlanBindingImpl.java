/*
 * Binds a laundry machine plan item to its view model. The selection state drives the image,
 * observable text fields drive the visibility and text of several text views, and the click
 * callback calls select() on the view model. Each observable the item reads sits in a numbered
 * slot, and a change to it sets one bit in mDirtyFlags. executeBindings takes and clears those
 * bits and re-reads only the values whose masks match. It then re-registers the fields it read and
 * updates the matching views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import dimens.DimenRes;
import io.galvafen.utils.TextUtils2;
import resources.ColorRes;
import resources.ViewIds;
import adapters.BindingAdapters;

public class ItemLaundryMachinePlanBindingImpl extends ItemLaundryMachinePlanBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions: the center, left and right layouts fill array slots
     * 8, 9 and 10 of the eleven-slot binding array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.centerLayout, 8);
        sViewsWithIds.put(ViewIds.leftLayout, 9);
        sViewsWithIds.put(ViewIds.rightLayout, 10);
    }
    /**
     * Bits: 0x1 for slot 0, 0x2 for slot 1, 0x4 for the view model, 0x8 for slot 3, 0x10 for slot
     * 4, 0x20 for slot 5, and 0x40 for a full refresh. The value -1 holds every bit until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    // callbacks
    private final android.view.View.OnClickListener clickListener;


    public ItemLaundryMachinePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLaundryMachinePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots (0 to 5). Array slots 7, 9, 8, 10, 2, 3, 1, 6 and 4 feed the
        // superclass parameters in its parameter order, so array slot 2 becomes titleText and slot
        // 1 becomes priceText.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag that each bound view carried so mapBindings could find it.
        this.imageView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.innerLayout.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 makes every mask in executeBindings match, since each mask
                // includes 0x40.
                mDirtyFlags = 0x40L;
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
        // Only variable id 2 is accepted and other ids return false; an object of another type
        // makes the cast throw ClassCastException.
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachinePlanVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachinePlanVModel ViewModel) {
        // Slot 2 watches the view model as a whole, so a whole-object change notification from it
        // later sets bit 0x4 through onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Variable id 2 is reported to property listeners; slot numbers and variable ids are
        // separate numbers.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot contents follow the registrations in executeBindings, not the handler names: slot 1
        // holds getOriginalPrice(), slot 3 getSubtitle(), slot 4 getDescription() and slot 5
        // getName().
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachinePlanVModel) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the item dirty; a notification carrying any
        // other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachinePlanVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(androidx.databinding.ObservableField<java.lang.String> Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.String> Time, int fieldId) {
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
        // Reading mViewModel into a local keeps the whole pass on one view model.
        com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachinePlanVModel viewModel = mViewModel;
        boolean viewModelSelectedState = false;
        androidx.databinding.ObservableBoolean ViewModelSelectedState = null;
        java.lang.String viewModelFormattedOriginalPrice = null;
        java.lang.String viewModelFormattedPrice = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOriginalPrice = null;
        java.lang.String viewModelOriginalPrice = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelSubtitle_ = null;
        boolean viewModelOriginalPriceJavaLangObjectNullViewModelOriginalPrice = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDescription = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelDescription_ = null;
        boolean viewModelSubtitleJavaLangObjectNullViewModelSubtitle = false;
        boolean viewModelDescriptionJavaLangObjectNullViewModelDescription = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelName_ = null;

        // 0x7f covers every bit, so this block runs on any change, and each inner mask then picks
        // what to re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is the refresh bit 0x40, the view model bit 0x4 and the selection bit 0x1.
            // updateRegistration runs even with null, so the slot stops watching a field from a
            // replaced view model.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedState
                        ViewModelSelectedState = viewModel.getSelectedState();
                    }
                    updateRegistration(0, ViewModelSelectedState);


                    if (ViewModelSelectedState != null) {
                        // read viewModel.selectedState.get()
                        viewModelSelectedState = ViewModelSelectedState.get();
                    }
            }
            // The formatted prices come from plain getters with no registration. They are re-read
            // only on a full refresh or a new or changed view model (mask 0x44), not when an
            // observable field changes.
            if ((dirtyFlags & 0x44L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formattedPrice
                        viewModelFormattedPrice = viewModel.getFormattedPrice();
                        // read viewModel.formattedOriginalPrice
                        viewModelFormattedOriginalPrice = viewModel.getFormattedOriginalPrice();
                    }
            }
            // 0x46 adds bit 0x2 from slot 1. When the view model or its originalPrice field is
            // null, the value stays null before the TextUtils2.isNoneBlank check.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        ViewModelOriginalPrice = viewModel.getOriginalPrice();
                    }
                    updateRegistration(1, ViewModelOriginalPrice);


                    if (ViewModelOriginalPrice != null) {
                        // read viewModel.originalPrice.get()
                        viewModelOriginalPrice = ViewModelOriginalPrice.get();
                    }


                    viewModelOriginalPriceJavaLangObjectNullViewModelOriginalPrice = TextUtils2.isNoneBlank(viewModelOriginalPrice);
            }
            // Example: a change to the subtitle field in slot 3 sets 0x8. Then 0x8 & 0x4c is
            // nonzero while 0x8 & 0x45, 0x44, 0x46, 0x54 and 0x64 are zero, so only titleText's
            // visibility and text are redone.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        ViewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(3, ViewModelSubtitle);


                    if (ViewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitle = ViewModelSubtitle.get();
                    }


                    viewModelSubtitle_ = viewModelSubtitle;
                    viewModelSubtitleJavaLangObjectNullViewModelSubtitle = TextUtils2.isNoneBlank(viewModelSubtitle_);
            }
            // 0x54 pairs bit 0x10 from slot 4 with the description field, which drives
            // subtitleText.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        ViewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(4, ViewModelDescription);


                    if (ViewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescription = ViewModelDescription.get();
                    }


                    viewModelDescription_ = viewModelDescription;
                    viewModelDescriptionJavaLangObjectNullViewModelDescription = TextUtils2.isNoneBlank(viewModelDescription_);
            }
            // 0x64 pairs bit 0x20 from slot 5 with the name field, whose text goes to priceText.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        ViewModelName = viewModel.getName();
                    }
                    updateRegistration(5, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.get()
                        viewModelName = ViewModelName.get();
                    }
                    viewModelName_ = viewModelName;
            }
        }
        // The view updates repeat the read masks, so a view is touched only when its inputs may
        // have changed.
        if ((dirtyFlags & 0x45L) != 0) {

            BindingAdapters.setSelected(this.imageView, viewModelSelectedState);
        }
        // Runs only on a full refresh, because the click listener and the rounded card background
        // use no view model values.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setOnClick(this.contentLayout, this.clickListener);
            BindingAdapters.setShapeBackground(this.contentLayout, getColorFromResource(this.contentLayout, ColorRes.background), this.contentLayout.getResources().getDimension(DimenRes.cardRadius), null, 0, 0f);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            BindingAdapters.setVisible(this.innerLayout, viewModelOriginalPriceJavaLangObjectNullViewModelOriginalPrice);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            BindingAdapters.setVisible(this.titleText, viewModelSubtitleJavaLangObjectNullViewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle_);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdapters.setVisible(this.subtitleText, viewModelDescriptionJavaLangObjectNullViewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDescription_);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelName_);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // timeText shows the formatted original price and statusText shows the formatted
            // price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelFormattedOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelFormattedPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachinePlanVModel viewModel = mViewModel;



        // Without a view model the click does nothing; sourceId is not checked, since one listener
        // with source id 1 feeds this callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.select();
        }
    }

}
