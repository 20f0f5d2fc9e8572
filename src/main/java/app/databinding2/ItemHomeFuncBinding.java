/*
 * Binds a home function item with three cards to an ItemHomeFuncVModel. Each card gets a
 * BindingClickListener with its own id, and _internalCallbackOnClick maps that id to one of three
 * open methods on the model read at click time. setModel and model change events only set dirty
 * bit 1. executeBindings acts only on bit 2, which invalidateAll sets, so listeners are attached
 * once and model changes need no view update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.home.item.ItemHomeFuncVModel;

import res.ViewIds;
import callback.BindingClickListener;
import adapters.BindingAdapters;

public class ItemHomeFuncBinding extends AbstractItemHomeFuncBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots 4 to 9 hold views found by id; mapBindings is asked for 10 slots, one past the
        // highest.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.imgFuncZero, 4);
        viewIds.put(ViewIds.textFuncZero, 5);
        viewIds.put(ViewIds.imgFuncOne, 6);
        viewIds.put(ViewIds.textFuncOne, 7);
        viewIds.put(ViewIds.textFuncTwo, 8);
        viewIds.put(ViewIds.imgFuncTwo, 9);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    /**
     * Bit 1 means the model was set or changed, and bit 2 means a full rebind. invalidateAll in
     * the constructor replaces the -1 start value with 2.
     */
    private long dirtyFlags = -1L;

    public ItemHomeFuncBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, includes, viewIds));
    }

    private ItemHomeFuncBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView, @NonNull final Object[] bindings) {
        // localFieldCount 1: the only observed field is the model, as local field 0.
        super(bindingComponent, rootView, 1, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[9], (CardView) bindings[2], (CardView) bindings[1], (CardView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8]);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Ids 1 to 3 select openLaundryFuncZero, openLaundryFuncOne and openLaundryFuncTwo in
        // _internalCallbackOnClick.
        this.callback3 = new BindingClickListener(this, 3);
        this.callback1 = new BindingClickListener(this, 1);
        this.callback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A null model makes every click a no-op.
        ItemHomeFuncVModel vModel = this.model;
        {
            switch (sourceId) {
                case 1:
                    boolean modelNull = vModel != null;
                    if (modelNull) {
                        vModel.openLaundryFuncZero();
                    }
                    break;
                case 2:
                    boolean modelNull1 = vModel != null;
                    if (modelNull1) {
                        vModel.openLaundryFuncOne();
                    }
                    break;
                case 3:
                    boolean modelNull2 = vModel != null;
                    if (modelNull2) {
                        vModel.openLaundryFuncTwo();
                    }
                    break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ItemHomeFuncVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; it is also the id that setModel reports through
        // notifyPropertyChanged.
        if (2 == variableId) {
            setModel((ItemHomeFuncVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeModel(ItemHomeFuncVModel value, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the model sets bit 1; returning true asks the base class for a
            // rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }

        }
        return false;
    }

    public void setModel(@Nullable ItemHomeFuncVModel model) {
        // Registers the model as local field 0, so its change events reach onChangeModel.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set during the pass trigger
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs only when bit 2 is set. Example: after setModel the flags are 0x1, and 0x1 & 0x2 is
        // 0, so nothing is rebound. Clicks still use the new model because they read this.model.
        if ((dirtyFlags & 0x2L) != 0) {
            // cardFirst gets id 2 (openLaundryFuncOne) and cardSecond gets id 1
            // (openLaundryFuncZero); cardThird gets id 3.
            BindingAdapters.setOnClick(this.cardFirst, this.callback2);
            BindingAdapters.setOnClick(this.cardSecond, this.callback1);
            BindingAdapters.setOnClick(this.cardThird, this.callback3);
        }
    }
}
