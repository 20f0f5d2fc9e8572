/*
 * Binds the balance and points header: four text views and a Placeholder margin follow five
 * observables of the view model, while clicks on the avatar image and the points title call
 * methods of the view model. Each watched object has a local field id n that is also its dirty bit
 * 1 << n, with the view model at id 3 (0x8) and 0x40 as the full refresh bit set by invalidateAll.
 * Notifications set bits; executeBindings snapshots them and updates only the affected views, and
 * attaches the two click listeners, created once, on a full refresh. Clicks come back through
 * _internalCallbackOnClick keyed by source id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.databinding.bean.CornerType;

import adapters.BindingAdapters;
import app.resources.ColorRes;
import app.resources.ViewIds;
import app.resources.dimen.DimenRes;
import callback.BindingClickListener;

public class ItemMineBalancePointHeaderBindingImpl extends ItemMineBalancePointHeaderBinding implements BindingClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Both listeners are created once in the constructor; the view model is looked up at click
     * time, so replacing it needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    static {
        // views
        sViewsWithIds = new SparseIntArray();
        // backgroundImage carries no binding tag, so it is found by id and placed in slot 7.
        sViewsWithIds.put(ViewIds.backgroundImage, 7);
    }
    public ItemMineBalancePointHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 pointsPlaceholder, 2 avatarImage, 3 pointsTitleText, 4
        // headerTitleText, 5 headerValueText, 6 pointsSubtitleText, 7 backgroundImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMineBalancePointHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Placeholder) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared on every view found by tag; backgroundImage is skipped since it was
        // found by id.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsPlaceholder.setTag(null);
        this.pointsSubtitleText.setTag(null);
        this.pointsTitleText.setTag(null);
        this.headerTitleText.setTag(null);
        this.headerValueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new BindingClickListener(this, 2);
        // The number given to each listener matches a case in _internalCallbackOnClick: 1 calls
        // triggerTopUp, 2 calls triggerWithdraw.
        mCallback12 = new BindingClickListener(this, 1);
        // Runs after the listeners exist, because the first pass attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so the next pass reads all
                // observables, sets every view and attaches the listeners and background.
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
        // Variable id 2 is the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.mine.item.ItemMineBalancePointHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids agree with updateRegistration ids and dirty bits: 0 headerTitle 0x1, 1
        // pointsTitle 0x2, 2 pointsSubtitle 0x4, 3 view model 0x8, 4 headerValue 0x10, 5 count
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePointsTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePointsSubtitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fenverex.hippo.viewmodel.mine.item.ItemMineBalancePointHeaderVModel) object, fieldId);
            case 4 :
                return onChangeHeaderValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCountObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTitleObservable(androidx.databinding.ObservableField<java.lang.String> HeaderTitleObservable, int fieldId) {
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
    private boolean onChangePointsTitleObservable(androidx.databinding.ObservableField<java.lang.String> PointsTitleObservable, int fieldId) {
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
    private boolean onChangePointsSubtitleObservable(androidx.databinding.ObservableField<java.lang.String> PointsSubtitleObservable, int fieldId) {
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
    private boolean onChangeViewModel(com.fenverex.hippo.viewmodel.mine.item.ItemMineBalancePointHeaderVModel ViewModel, int fieldId) {
        // Only fieldId 0, a whole-object notification, sets the bit; property-specific ids are
        // ignored.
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
    private boolean onChangeHeaderValueObservable(androidx.databinding.ObservableField<java.lang.String> HeaderValueObservable, int fieldId) {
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
        // Snapshot and reset under the lock, so notifications during the pass set fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> headerTitleObservable = null;
        // When the view model or an observable is null, texts are bound as null and the margin as
        // 0.
        int count = 0;
        java.lang.String headerValueObservableGet = null;
        java.lang.String headerTitleObservableGet = null;
        com.fenverex.hippo.viewmodel.mine.item.ItemMineBalancePointHeaderVModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt countObservable = null;
        java.lang.String pointsTitleObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> pointsTitleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> pointsSubtitleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> headerValueObservable = null;
        java.lang.String pointsSubtitleObservableGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins the observable's bit, the view model bit 0x8 and the full refresh
            // bit 0x40; a change on the count observable sets 0x20, which only 0x68 matches, so
            // only the placeholder margin is set again.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headerTitleObservable
                        headerTitleObservable = viewModel.getBalanceText();
                    }
                    // Called even with null, so the listener on a previous view model's observable
                    // is moved or removed.
                    updateRegistration(0, headerTitleObservable);


                    if (headerTitleObservable != null) {
                        // read viewModel.headerTitleObservable.get()
                        headerTitleObservableGet = headerTitleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pointsTitleObservable
                        pointsTitleObservable = viewModel.getWithdrawLabel();
                    }
                    updateRegistration(1, pointsTitleObservable);


                    if (pointsTitleObservable != null) {
                        // read viewModel.pointsTitleObservable.get()
                        pointsTitleObservableGet = pointsTitleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pointsSubtitleObservable
                        pointsSubtitleObservable = viewModel.getPointsText();
                    }
                    updateRegistration(2, pointsSubtitleObservable);


                    if (pointsSubtitleObservable != null) {
                        // read viewModel.pointsSubtitleObservable.get()
                        pointsSubtitleObservableGet = pointsSubtitleObservable.get();
                    }
            }
            // 0x58 is 0x40, plus 0x10 for headerValue at local field 4, plus 0x8 for the view
            // model.
            if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headerValueObservable
                        headerValueObservable = viewModel.getRechargeLabel();
                    }
                    updateRegistration(4, headerValueObservable);


                    if (headerValueObservable != null) {
                        // read viewModel.headerValueObservable.get()
                        headerValueObservableGet = headerValueObservable.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countObservable
                        countObservable = viewModel.getPoints();
                    }
                    updateRegistration(5, countObservable);


                    if (countObservable != null) {
                        // read viewModel.countObservable.get()
                        count = countObservable.get();
                    }
            }
        }
        // Listeners and the white top-cornered background do not depend on observables, so they
        // are set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setOnClick(this.avatarImage, this.mCallback12);
            BindingAdapters.setShapeBackground(this.pointsSubtitleText, getColorFromResource(this.pointsSubtitleText, ColorRes.white), this.pointsSubtitleText.getResources().getDimension(DimenRes.topCorner_12dp), CornerType.TOP, 0, 0.0F);
            BindingAdapters.setOnClick(this.pointsTitleText, this.mCallback13);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // count, from the observable returned by getPoints, is passed as the second of four
            // margin values to the placeholder.
            BindingAdapters.setMargin(this.pointsPlaceholder, null, count, null, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsSubtitleText, pointsSubtitleObservableGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsTitleText, pointsTitleObservableGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitleText, headerTitleObservableGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerValueText, headerValueObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenverex.hippo.viewmodel.mine.item.ItemMineBalancePointHeaderVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model was read once into a local so the null check and the call see the
                // same object even if setViewModel runs meanwhile.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // With no view model the click is dropped without effect.
                    viewModel.triggerTopUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenverex.hippo.viewmodel.mine.item.ItemMineBalancePointHeaderVModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerWithdraw();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitleObservable
        flag 1 (0x2L): pointsTitleObservable
        flag 2 (0x4L): pointsSubtitleObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): headerValueObservable
        flag 5 (0x20L): countObservable
    flag mapping end*/
    public void setViewModel(@Nullable com.fenverex.hippo.viewmodel.mine.item.ItemMineBalancePointHeaderVModel ViewModel) {
        // Registered as local field 3, so whole-object notifications from the new view model reach
        // onChangeViewModel and set 0x8.
        updateRegistration(3, ViewModel);
        super.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all five read masks, so a new view model causes every observable to be
            // fetched and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Signals that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
