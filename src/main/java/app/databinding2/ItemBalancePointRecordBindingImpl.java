/*
 * Binds a record row's four text views and root background to a view model that exposes five
 * observables. Each watched object has a local field id n that is used alike by
 * updateRegistration, onFieldChange and the dirty bit 1 << n; the view model itself is id 4
 * (0x10), and 0x40 is the full refresh bit. A change notification sets one bit and requests a
 * rebind; executeBindings then snapshots the bits, re-reads only the observables whose masks match
 * and updates only the views they feed. setViewModel swaps the registration and sets 0x10 so every
 * observable is read again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.resources.ColorRes;
import app.resources.dimen.DimenRes;

public class ItemBalancePointRecordBindingImpl extends ItemBalancePointRecordBinding  {

    /**
     * No included layouts and no views located by plain id: every view used here carries a binding
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemBalancePointRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 root, 1 nameText, 2 amountText, 3 typeText, 4 dateText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBalancePointRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields: the five observables plus the view model, ids 0 to 5 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find each view, leaving the views' tags unset.
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this single bit makes the next
                // pass read all observables and set every view, the constant background included.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model, the same id sent to notifyPropertyChanged in
        // setViewModel.
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.mine.item.ItemBalancePointRecordVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler turns on bit 1 << id: 0 name 0x1, 1 count 0x2, 2 type 0x4, 3 date 0x8, 4
        // view model 0x10, 5 amount 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCountObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTypeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.fenverex.hippo.viewmodel.mine.item.ItemBalancePointRecordVModel) object, fieldId);
            case 5 :
                return onChangeAmountObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenverex.hippo.viewmodel.mine.item.ItemBalancePointRecordVModel ViewModel, int fieldId) {
        // fieldId 0 is a notification for the whole object; other ids fall through, so
        // property-level changes on the view model do not cause a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountObservable(androidx.databinding.ObservableInt CountObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTypeObservable(androidx.databinding.ObservableField<java.lang.String> TypeObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNameObservable(androidx.databinding.ObservableField<java.lang.String> NameObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDateObservable(androidx.databinding.ObservableField<java.lang.String> DateObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAmountObservable(androidx.databinding.ObservableField<java.lang.String> AmountObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and reset under the lock; a notification arriving while views are being
        // set marks new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults kept when the view model or an observable is null: texts become null and the
        // margin value 0.
        java.lang.String amountObservableGet = null;
        java.lang.String dateObservableGet = null;
        int count = 0;
        com.fenverex.hippo.viewmodel.mine.item.ItemBalancePointRecordVModel viewModel = this.viewModel;
        java.lang.String nameObservableGet = null;
        java.lang.String typeObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> amountObservable = null;
        androidx.databinding.ObservableInt countObservable = null;
        androidx.databinding.ObservableField<java.lang.String> dateObservable = null;
        androidx.databinding.ObservableField<java.lang.String> typeObservable = null;
        androidx.databinding.ObservableField<java.lang.String> nameObservable = null;

        // 0x7f covers all seven bits; with none set nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the observable's own bit plus 0x10 (view model replaced) and 0x40 (full
            // refresh); if only the date observable changes, flags are 0x8, which misses 0x51,
            // 0x52, 0x54 and 0x70 but hits 0x58, so only dateText is updated.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameObservable
                        nameObservable = viewModel.getTitleText();
                    }
                    // Runs even when nameObservable is null, so the listener on the previous view
                    // model's observable is moved or dropped and its changes stop arriving.
                    updateRegistration(0, nameObservable);


                    if (nameObservable != null) {
                        // read viewModel.nameObservable.get()
                        nameObservableGet = nameObservable.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countObservable
                        countObservable = viewModel.getMarginTop();
                    }
                    updateRegistration(1, countObservable);


                    if (countObservable != null) {
                        // read viewModel.countObservable.get()
                        count = countObservable.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeObservable
                        typeObservable = viewModel.getDetailText();
                    }
                    updateRegistration(2, typeObservable);


                    if (typeObservable != null) {
                        // read viewModel.typeObservable.get()
                        typeObservableGet = typeObservable.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateObservable
                        dateObservable = viewModel.getDateText();
                    }
                    updateRegistration(3, dateObservable);


                    if (dateObservable != null) {
                        // read viewModel.dateObservable.get()
                        dateObservableGet = dateObservable.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountObservable
                        amountObservable = viewModel.getAmountText();
                    }
                    updateRegistration(5, amountObservable);


                    if (amountObservable != null) {
                        // read viewModel.amountObservable.get()
                        amountObservableGet = amountObservable.get();
                    }
            }
        }
        // The background depends only on resources, so it is applied on a full refresh and never
        // on an observable change.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setShapeBackground(this.mboundView0, getColorFromResource(this.mboundView0, ColorRes.gray_f5f5f5), this.mboundView0.getResources().getDimension(DimenRes.dp5), null, 0, 0.0F);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // count, read from the observable returned by getMarginTop, is passed as the second of
            // four margin values; it is 0 when the view model or observable is null.
            BindingAdapters.setMargin(this.mboundView0, null, count, null, null);
        }
        // The view masks repeat the read masks above, so each view is set only in a pass where its
        // value was read.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountObservableGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateObservableGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeObservableGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameObservable
        flag 1 (0x2L): viewModel.countObservable
        flag 2 (0x4L): viewModel.typeObservable
        flag 3 (0x8L): viewModel.dateObservable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.amountObservable
        flag 6 (0x40L): null
    flag mapping end*/
    public void setViewModel(@Nullable com.fenverex.hippo.viewmodel.mine.item.ItemBalancePointRecordVModel ViewModel) {
        // Registered as local field 4, so a whole-object notification from the new view model sets
        // 0x10 through onChangeViewModel.
        updateRegistration(4, ViewModel);
        super.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all five read masks, so a new view model, or null, causes every
            // observable to be fetched and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 2 changed, then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
