/*
 * Binds a balance recharge row. Three payment-option text views take their enabled state from
 * three observable booleans and their selected state from one observable string naming the chosen
 * method, and a fourth text view triggers the charge action. Five observer slots each set one bit
 * in mDirtyFlags (0x1 to 0x10), and executeBindings snapshots and clears them to refresh only
 * views whose masks match. Taps go through four BindingClickListener objects dispatched in
 * _internalCallbackOnClick. It writes the chosen method back with the same string keys that
 * executeBindings compares.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.item.ItemMineBalanceRechargeVModel;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import res.ViewIds;

public class ItemMineBalanceRechargeBindingImpl extends ItemMineBalanceRechargeBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 5 is filled by id instead of tag; it is the only child view whose tag is not
        // cleared and that nothing binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rechargeLabel, 5);
    }

    // one bit per observed field, 0x20 forces a full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener clickCallback3;
    @NonNull
    private final View.OnClickListener clickCallback2;
    @NonNull
    private final View.OnClickListener clickCallback4;
    /**
     * The root ConstraintLayout from slot 0 is kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener clickCallback1;

    public ItemMineBalanceRechargeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root at 0, tagged views at 1 to 4, and the id-mapped view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMineBalanceRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches observer slots 0 to 4: three enabled flags, the view model and the
        // selected method.
        super(bindingComponent, root, 5, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAlipay.setTag(null);
        this.textAlipayHk.setTag(null);
        this.textCharge.setTag(null);
        this.textWechatPay.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback3 = new BindingClickListener(this, 3);
        clickCallback2 = new BindingClickListener(this, 2);
        clickCallback4 = new BindingClickListener(this, 4);
        clickCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask tested in executeBindings, so setting it alone
            // refreshes everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and a null model is allowed.
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.mine.item.ItemMineBalanceRechargeVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.fenverex.hippo.viewmodel.mine.item.ItemMineBalanceRechargeVModel ViewModel) {
        // Slot 3 and bit 0x8 are part of all four read masks, so a new model re-reads the three
        // flags and the selection.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the three enabled flags (bits 0x1, 0x2, 0x4), slot 3 is the view model
        // (0x8) and slot 4 is the selected method (0x10).
        switch (localFieldId) {
            case 0:
                return onChangeAlipayHkFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeAlipayFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeWechatFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModel((com.fenverex.hippo.viewmodel.mine.item.ItemMineBalanceRechargeVModel) object, fieldId);
            case 4:
                return onChangeSelectedType((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAlipayFlag(androidx.databinding.ObservableBoolean AlipayFlag, int fieldId) {
        // Only field id 0 marks the bit and returns true, which lets the base class schedule a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAlipayHkFlag(androidx.databinding.ObservableBoolean AlipayHkFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeWechatFlag(androidx.databinding.ObservableBoolean WechatFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.fenverex.hippo.viewmodel.mine.item.ItemMineBalanceRechargeVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectedType(androidx.databinding.ObservableField SelectedType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a change during the pass set new bits and cause another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMineBalanceRechargeVModel viewModel = this.viewModel;
        boolean viewModelAlipayHkEnabled = false;
        boolean viewModelAlipayEnabled = false;
        boolean viewModelWechatPayEnabled = false;
        boolean alipaySelected = false;
        boolean alipayHkSelected = false;
        boolean wechatPaySelected = false;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 combines full (0x20), view model (0x8) and slot 0 (0x1). A change on slot 1
            // (0x2) gives 0x2 & 0x29 == 0, so this flag is not re-read.
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean alipayHkEnabled = null;
                if (viewModel != null) {
                    // read viewModel.alipayHkEnabled
                    alipayHkEnabled = viewModel.getAlipayHkEnabled();
                }
                // Registering a null here drops the observer on the previous model's flag.
                updateRegistration(0, alipayHkEnabled);
                if (alipayHkEnabled != null) {
                    // The flag stays false when the model or flag is missing, so that option ends
                    // up disabled.
                    viewModelAlipayHkEnabled = alipayHkEnabled.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean alipayEnabled = null;
                if (viewModel != null) {
                    // read viewModel.alipayEnabled
                    alipayEnabled = viewModel.getAlipayEnabled();
                }
                updateRegistration(1, alipayEnabled);
                if (alipayEnabled != null) {
                    viewModelAlipayEnabled = alipayEnabled.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean wechatPayEnabled = null;
                if (viewModel != null) {
                    // read viewModel.wechatPayEnabled
                    wechatPayEnabled = viewModel.getWechatPayEnabled();
                }
                updateRegistration(2, wechatPayEnabled);
                if (wechatPayEnabled != null) {
                    viewModelWechatPayEnabled = wechatPayEnabled.get();
                }
            }
            // 0x38 combines full (0x20), selected method (0x10) and view model (0x8).
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField selectedPaymentMethod = null;
                if (viewModel != null) {
                    // read viewModel.selectedPaymentMethod
                    selectedPaymentMethod = viewModel.getSelectedPaymentMethod();
                }
                updateRegistration(4, selectedPaymentMethod);
                String selectedPaymentMethodGet = null;
                if (selectedPaymentMethod != null) {
                    selectedPaymentMethodGet = (String) selectedPaymentMethod.get();
                }
                // equals is called on the literal, so a null selection yields false for all three.
                // Because the keys differ, at most one view ends up selected.
                alipaySelected = "alipay".equals(selectedPaymentMethodGet);
                alipayHkSelected = "alipayhk".equals(selectedPaymentMethodGet);
                wechatPaySelected = "wechatpay".equals(selectedPaymentMethodGet);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setSelected(this.textAlipay, alipaySelected);
            BindingAdapters.setSelected(this.textAlipayHk, alipayHkSelected);
            BindingAdapters.setSelected(this.textWechatPay, wechatPaySelected);
        }
        // The four listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setOnClick(this.textAlipay, this.clickCallback2);
            BindingAdapters.setOnClick(this.textAlipayHk, this.clickCallback1);
            BindingAdapters.setOnClick(this.textCharge, this.clickCallback4);
            BindingAdapters.setOnClick(this.textWechatPay, this.clickCallback3);
        }
        // Each option's enabled state uses its own mask, so one flag changing leaves the other two
        // views untouched.
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.setEnabled(this.textAlipay, viewModelAlipayEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.setEnabled(this.textAlipayHk, viewModelAlipayHkEnabled);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdapters.setEnabled(this.textWechatPay, viewModelWechatPayEnabled);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View caller) {
        // Each case null-checks the view model first. Ids 1 to 3 pass the key string that the
        // matching view's selected check compares against, and id 4 (textCharge) calls
        // invokeChargeCallback.
        switch (sourceId) {
            case 1: {
                ItemMineBalanceRechargeVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectPaymentMethod("alipayhk");
                }
                break;
            }
            case 3: {
                ItemMineBalanceRechargeVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectPaymentMethod("wechatpay");
                }
                break;
            }
            case 2: {
                ItemMineBalanceRechargeVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectPaymentMethod("alipay");
                }
                break;
            }
            case 4: {
                ItemMineBalanceRechargeVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.invokeChargeCallback();
                }
                break;
            }
        }
    }
}
