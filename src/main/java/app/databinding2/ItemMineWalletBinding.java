/*
 * Binds a wallet card item to an ItemMineWalletVModel: three ObservableField strings from the
 * model drive three text views, and two layers call openBalance or openPoints on click. Each
 * observable has its own local field and dirty bit. executeBindings re-reads and re-sets only the
 * texts whose own bit, the model bit or the full-rebind bit is set. Static styling and listeners
 * are applied only on a full rebind from invalidateAll. The click handler reads the model when
 * clicked, so clicks need no rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.item.ItemMineWalletVModel;

import dimens.DimenRes;
import res.ColorRes;
import res.ViewIds;
import callback.BindingClickListener;
import adapters.BindingAdapters;

public class ItemMineWalletBinding extends ItemMineWalletBindingBase implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots 8 to 11 take views found by id; mapBindings is asked for 12 slots.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.imgWalletTop, 8);
        viewIds.put(ViewIds.imgWalletBottom, 9);
        viewIds.put(ViewIds.textBalanceLabel, 10);
        viewIds.put(ViewIds.textBalanceValue, 11);
    }

    /**
     * The layers are kept here only so executeBindings can attach the click listeners to them.
     */
    private final Layer layerTop;
    private final Layer layerBottom;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    /**
     * Bits: 1 is the model, 2 is model.balance, 4 is model.points, 8 is model.balanceName and 16
     * is a full rebind. The constructor's invalidateAll sets 16 over the -1 start value.
     */
    private long dirtyFlags = -1L;

    public ItemMineWalletBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, includes, viewIds));
    }

    private ItemMineWalletBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView, @NonNull final Object[] bindings) {
        // localFieldCount 4: field 0 is the model, and fields 1 to 3 are the observables
        // registered in executeBindings.
        super(bindingComponent, rootView, 4, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[11]);
        this.rootLayout.setTag(null);
        this.layerTop = (Layer) bindings[4];
        this.layerTop.setTag(null);
        this.layerBottom = (Layer) bindings[7];
        this.layerBottom.setTag(null);
        this.balanceText.setTag(null);
        this.balanceLabel.setTag(null);
        this.balanceNameText.setTag(null);
        this.pointsText.setTag(null);
        this.pointsLabel.setTag(null);
        setRootTag(rootView);
        // Id 1 calls openBalance and id 2 calls openPoints; executeBindings attaches them to
        // layerTop and layerBottom.
        this.callback2 = new BindingClickListener(this, 2);
        this.callback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With no model set, taps on either layer do nothing.
        ItemMineWalletVModel vModel = this.model;
        {
            switch (sourceId) {
                case 1:
                    boolean modelNull = vModel != null;
                    if (modelNull) {
                        vModel.openBalance();
                    }
                    break;
                case 2:
                    boolean modelNull1 = vModel != null;
                    if (modelNull1) {
                        vModel.openPoints();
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
            // Assigned, not ORed: 16 alone passes every mask in executeBindings (0x1f, 0x13, 0x15,
            // 0x19, 0x10), so every view is rebuilt.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // executeBindings registers local field 1 to model.balance, 2 to model.points and
                // 3 to model.balanceName. Each case here therefore maps that observable to dirty
                // bit 2, 4 or 8.
                return onChangeModel((ItemMineWalletVModel) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Only variable id 2 is accepted; other ids return false.
            setModel((ItemMineWalletVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeModel(ItemMineWalletVModel value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Each handler reacts only to fieldId 0 and sets one bit; returning true asks
                    // the base class for a rebind.
                    dirtyFlags |= 1;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeAmount(ObservableField<String> value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            }

        }
        return false;
    }

    public void setModel(@Nullable ItemMineWalletVModel model) {
        // Registers the new model as field 0. Its three observables are re-registered in the next
        // executeBindings, because bit 1 passes all three masks.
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
            // Copies and clears the bits under the lock, so changes made during this pass start a
            // new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelBalanceGet = null;
        java.lang.String modelPointsGet = null;
        java.lang.String modelBalanceNameGet = null;
        com.fenverex.hippo.viewmodel.mine.item.ItemMineWalletVModel model = this.model;

        // 0x1f covers bits 1 to 16, so this outer check skips the reads only when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 means the model, balance or a full rebind. Example: if only points changed, the
            // flags are 0x4. Then 0x4 & 0x13 is 0, so balance is neither read nor set, while 0x4 &
            // 0x15 is 4 and points is refreshed.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read model.balance
                    androidx.databinding.ObservableField<java.lang.String> modelBalance = null;
                if (model != null) {
                    modelBalance = model.getBalance();
                }
                // Re-registering on each pass moves the listener to whatever field the model
                // returns now. Null drops the listener, for example when the model is null.
                updateRegistration(1, modelBalance);


                    // read model.balance.get()
                    modelBalanceGet = (modelBalance != null) ? modelBalance.get() : null;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read model.points
                    androidx.databinding.ObservableField<java.lang.String> modelPoints = null;
                if (model != null) {
                    modelPoints = model.getPoints();
                }
                updateRegistration(2, modelPoints);


                    // read model.points.get()
                    modelPointsGet = (modelPoints != null) ? modelPoints.get() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read model.balanceName
                    androidx.databinding.ObservableField<java.lang.String> modelBalanceName = null;
                if (model != null) {
                    modelBalanceName = model.getBalanceName();
                }
                updateRegistration(3, modelBalanceName);


                    // read model.balanceName.get()
                    modelBalanceNameGet = (modelBalanceName != null) ? modelBalanceName.get() : null;
            }
        }
        // Bit 16 only: the backgrounds use colorPrimary and spacer dimensions from resources, not
        // model data. They and the listeners are therefore applied once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
                android.content.res.Resources rootLayoutResources = this.rootLayout.getResources();
                // getDimension returns the dimension converted to pixels, as a float, for the
                // current display.
                float rootLayoutResourcesDimension = rootLayoutResources.getDimension(DimenRes.spacer_12);
                BindingAdapters.setShapeBackground(this.rootLayout, androidx.databinding.ViewDataBinding.getColorFromResource(this.rootLayout, ColorRes.colorPrimary), rootLayoutResourcesDimension, null, 0, 0);
                BindingAdapters.setOnClick(this.layerTop, this.callback1);
                BindingAdapters.setOnClick(this.layerBottom, this.callback2);
                android.content.res.Resources balanceLabelResources = this.balanceLabel.getResources();
                float balanceLabelResourcesDimension = balanceLabelResources.getDimension(DimenRes.spacer_16);
                BindingAdapters.setShapeBackground(this.balanceLabel, androidx.databinding.ViewDataBinding.getColorFromResource(this.balanceLabel, ColorRes.colorPrimary), balanceLabelResourcesDimension, null, 0, 0);
                android.content.res.Resources pointsLabelResources = this.pointsLabel.getResources();
                float pointsLabelResourcesDimension = pointsLabelResources.getDimension(DimenRes.spacer_16);
                BindingAdapters.setShapeBackground(this.pointsLabel, androidx.databinding.ViewDataBinding.getColorFromResource(this.pointsLabel, ColorRes.colorPrimary), pointsLabelResourcesDimension, null, 0, 0);
        }
        // Each setText uses the same mask as its read, so a value left null because its read was
        // skipped is never written.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, modelBalanceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceNameText, modelBalanceNameGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, modelPointsGet);
        }
    }
}
