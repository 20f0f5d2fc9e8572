/*
 * Drives a payment choice item with four options, wallet, alipayHk, alipay and wechat. Each option
 * has a Group whose visibility follows an enabled ObservableBoolean, a Layer that takes the click,
 * and an icon marked selected when selectedPayment matches that option's companion key. A balance
 * text and a warning text come from further observables. The view model is watched under local id
 * 0 and eight of its observables under ids 1 to 8, each id setting dirty bit 1 << id, while
 * invalidateAll alone sets 0x200. executeBindings re-reads only the observables whose own bit, 0x1
 * or 0x200 is set, and writes only the views that depend on them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmPaymentMethodVModel;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import common.DimenRes;
import res.ColorRes;
import res.ViewIds;
import text.DisplayText;

public class ItemOrderConfirmPaymentMethodBindingImpl extends ItemOrderConfirmPaymentMethodBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with only an id fill slots 15 to 23 of the mapped array; all nine are passed to
        // the parent constructor, but no expression here writes to them.
        sViewsWithIds.put(ViewIds.tvPaymentTitle, 15);
        sViewsWithIds.put(ViewIds.ivWalletIcon, 16);
        sViewsWithIds.put(ViewIds.llWallet, 17);
        sViewsWithIds.put(ViewIds.ivAlipayHkIcon, 18);
        sViewsWithIds.put(ViewIds.tvAlipayHkLabel, 19);
        sViewsWithIds.put(ViewIds.ivAlipayIcon, 20);
        sViewsWithIds.put(ViewIds.tvAlipayLabel, 21);
        sViewsWithIds.put(ViewIds.ivWechatIcon, 22);
        sViewsWithIds.put(ViewIds.tvWechatLabel, 23);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.Group mboundView10;
    private final androidx.constraintlayout.helper.widget.Layer mboundView11;
    private final androidx.constraintlayout.widget.Group mboundView13;
    private final androidx.constraintlayout.helper.widget.Layer mboundView14;
    private final androidx.constraintlayout.widget.Group mboundView4;
    private final androidx.constraintlayout.helper.widget.Layer mboundView5;
    private final androidx.constraintlayout.widget.Group mboundView7;
    private final androidx.constraintlayout.helper.widget.Layer mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;

    // OnClick Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackViewInstance) {
        // Each id belongs to one Layer: 1 to mboundView5 with the wallet key, 2 to mboundView8
        // with the alipayHk key, 3 to mboundView11 with the alipay key and 4 to mboundView14 with
        // the wechat key. Without a view model the click is dropped.
        switch (sourceId) {
            case 1: {
                ItemOrderConfirmPaymentMethodVModel viewModel = this.mViewModel;
                // viewModel.onPaymentSelected(ItemOrderConfirmPaymentMethodVModel.Companion.getWalletMethod())
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The key is read from the companion at click time and cast to String before
                    // it reaches onPaymentSelected; a null companion also drops the click.
                    ItemOrderConfirmPaymentMethodVModel.Companion companion = ItemOrderConfirmPaymentMethodVModel.Companion;
                    if (companion != null) {
                        java.lang.Object companionWalletMethodInvokeViewModel = null;
                        companionWalletMethodInvokeViewModel = companion.getWalletMethod();

                        viewModel.onPaymentSelected((java.lang.String) companionWalletMethodInvokeViewModel);
                    }

                }
                break;
            }
            case 2: {
                ItemOrderConfirmPaymentMethodVModel viewModel = this.mViewModel;
                // viewModel.onPaymentSelected(ItemOrderConfirmPaymentMethodVModel.Companion.getAlipayHkMethod())
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ItemOrderConfirmPaymentMethodVModel.Companion companion = ItemOrderConfirmPaymentMethodVModel.Companion;
                    if (companion != null) {
                        java.lang.Object companionAlipayHkMethodInvokeViewModel = null;
                        companionAlipayHkMethodInvokeViewModel = companion.getAlipayHkMethod();

                        viewModel.onPaymentSelected((java.lang.String) companionAlipayHkMethodInvokeViewModel);
                    }

                }
                break;
            }
            case 3: {
                ItemOrderConfirmPaymentMethodVModel viewModel = this.mViewModel;
                // viewModel.onPaymentSelected(ItemOrderConfirmPaymentMethodVModel.Companion.getAlipayMethod())
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ItemOrderConfirmPaymentMethodVModel.Companion companion = ItemOrderConfirmPaymentMethodVModel.Companion;
                    if (companion != null) {
                        java.lang.Object companionAlipayMethodInvokeViewModel = null;
                        companionAlipayMethodInvokeViewModel = companion.getAlipayMethod();

                        viewModel.onPaymentSelected((java.lang.String) companionAlipayMethodInvokeViewModel);
                    }

                }
                break;
            }
            case 4: {
                ItemOrderConfirmPaymentMethodVModel viewModel = this.mViewModel;
                // viewModel.onPaymentSelected(ItemOrderConfirmPaymentMethodVModel.Companion.getWechatMethod())
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ItemOrderConfirmPaymentMethodVModel.Companion companion = ItemOrderConfirmPaymentMethodVModel.Companion;
                    if (companion != null) {
                        java.lang.Object companionWechatMethodInvokeViewModel = null;
                        companionWechatMethodInvokeViewModel = companion.getWechatMethod();

                        viewModel.onPaymentSelected((java.lang.String) companionWechatMethodInvokeViewModel);
                    }

                }
                break;
            }
        }
    }

    public ItemOrderConfirmPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots: 0 to 14 hold views with bindings or bound containers, and 15 to 23
        // hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemOrderConfirmPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, matching the nine ids that onFieldChange handles.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        );
        // Clears the mapping tag on each view that executeBindings writes to, once mapBindings has
        // found it.
        this.ivAlipay.setTag(null);
        this.ivAlipayHk.setTag(null);
        this.ivWallet.setTag(null);
        this.ivWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.helper.widget.Layer) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.helper.widget.Layer) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.helper.widget.Layer) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.helper.widget.Layer) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAlipayHkBalanceWarning.setTag(null);
        this.tvWalletBalance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        // Listener ids match the cases in _internalCallbackOnClick; which Layer receives which
        // listener is decided in the 0x200 block of executeBindings.
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x200. Every mask tested in executeBindings includes this bit, so the
                // first pass and every pass after invalidateAll read all observables and set every
                // view.
                mDirtyFlags = 0x200L;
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
        // Only variable id 2, the view model, is accepted; any other id returns false to report
        // that nothing was set.
        if (2 == variableId) {
            setViewModel((ItemOrderConfirmPaymentMethodVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ItemOrderConfirmPaymentMethodVModel ViewModel) {
        // Local id 0. The 0x1 bit set next is in every mask except the one that tests 0x200 alone,
        // so a new view model re-reads all eight observables and the companion keys.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n routes to the handler that sets bit 1 << n; the ids follow the
        // updateRegistration calls in executeBindings, for example id 7 for selectedPayment and
        // 0x80.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ItemOrderConfirmPaymentMethodVModel) object, fieldId);
            case 1 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onBalanceWarningChanged((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onAlipayChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onBalanceTextChanged((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onAlipayHkChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onWechatChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onSelectedMethodChanged((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onWalletChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the eight below each set their own bit only for field id 0 and return true
     * so that the base class schedules a rebind; any other field id leaves the flags alone and
     * returns false.
     */
    private boolean onViewModelChanged(ItemOrderConfirmPaymentMethodVModel ViewModel, int fieldId) {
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
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean selected, int fieldId) {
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
    private boolean onBalanceWarningChanged(androidx.databinding.ObservableField balanceWarning, int fieldId) {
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
    private boolean onAlipayChanged(androidx.databinding.ObservableBoolean alipay, int fieldId) {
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
    private boolean onBalanceTextChanged(androidx.databinding.ObservableField balanceText, int fieldId) {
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
    private boolean onAlipayHkChanged(androidx.databinding.ObservableBoolean alipayHk, int fieldId) {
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
    private boolean onWechatChanged(androidx.databinding.ObservableBoolean wechat, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectedMethodChanged(androidx.databinding.ObservableField selectedMethod, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onWalletChanged(androidx.databinding.ObservableBoolean wallet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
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
        // Each local starts at false or null, and that value is used whenever the view model or
        // the observable is missing; a missing walletEnabled, for example, passes false to
        // setVisible for mboundView4.
        ItemOrderConfirmPaymentMethodVModel viewModel = mViewModel;
        String alipayHkMethod = null;
        String walletMethod = null;
        String wechatMethod = null;
        String alipayMethod = null;
        boolean selectedGet = false;
        DisplayText balanceWarningGet = null;
        boolean alipayGet = false;
        DisplayText balanceTextGet = null;
        boolean alipayHkGet = false;
        boolean wechatGet = false;
        boolean alipayHkSelected = false;
        boolean alipaySelected = false;
        boolean walletSelected = false;
        boolean wechatSelected = false;
        boolean walletGet = false;

        if ((dirtyFlags & 0x281L) != 0) {
            // read ItemOrderConfirmPaymentMethodVModel.Companion
            ItemOrderConfirmPaymentMethodVModel.Companion companion = ItemOrderConfirmPaymentMethodVModel.Companion;
            // The companion keys are needed only to compute the selection, so they are read under
            // the same 0x281 mask as the selectedPayment block and the setSelected writes.
            alipayHkMethod = companion.getAlipayHkMethod();
            walletMethod = companion.getWalletMethod();
            wechatMethod = companion.getWechatMethod();
            alipayMethod = companion.getAlipayMethod();
        }
        // The outer mask covers all ten bits, and each inner block tests its own bit together with
        // 0x1 and 0x200. Example: a change to walletEnabled sets 0x100, so only the blocks under
        // 0x301 run, re-reading wallet and updating the visibility of mboundView4, while the other
        // seven observables are neither read nor re-registered.
        if ((dirtyFlags & 0x3FFL) != 0) {

            if ((dirtyFlags & 0x203L) != 0) {
                    // Despite its name, this holds the view model's insufficientBalance flag,
                    // which controls whether tvAlipayHkBalanceWarning is visible.
                    ObservableBoolean selected = null;
                    if (viewModel != null) {
                        // read viewModel.selected
                        selected = viewModel.getInsufficientBalance();
                    }
                    // Renewing the registration on each pass follows an observable the view model
                    // has replaced, and passing null stops watching the old one.
                    updateRegistration(1, selected);
                    if (selected != null) {
                        // read viewModel.selected.get()
                        selectedGet = selected.get();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                    ObservableField balanceWarning = null;
                    if (viewModel != null) {
                        // read viewModel.balanceWarning
                        balanceWarning = viewModel.getBalanceWarning();
                    }
                    updateRegistration(2, balanceWarning);
                    if (balanceWarning != null) {
                        // read viewModel.balanceWarning.get()
                        balanceWarningGet = (DisplayText) balanceWarning.get();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    ObservableBoolean alipay = null;
                    if (viewModel != null) {
                        // read viewModel.alipay
                        alipay = viewModel.getAlipayEnabled();
                    }
                    updateRegistration(3, alipay);
                    if (alipay != null) {
                        // read viewModel.alipay.get()
                        alipayGet = alipay.get();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                    ObservableField balanceText = null;
                    if (viewModel != null) {
                        // read viewModel.balanceText
                        balanceText = viewModel.getBalanceText();
                    }
                    updateRegistration(4, balanceText);
                    if (balanceText != null) {
                        // read viewModel.balanceText.get()
                        balanceTextGet = (DisplayText) balanceText.get();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    ObservableBoolean alipayHk = null;
                    if (viewModel != null) {
                        // read viewModel.alipayHk
                        alipayHk = viewModel.getAlipayHkEnabled();
                    }
                    updateRegistration(5, alipayHk);
                    if (alipayHk != null) {
                        // read viewModel.alipayHk.get()
                        alipayHkGet = alipayHk.get();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    ObservableBoolean wechat = null;
                    if (viewModel != null) {
                        // read viewModel.wechat
                        wechat = viewModel.getWechatEnabled();
                    }
                    updateRegistration(6, wechat);
                    if (wechat != null) {
                        // read viewModel.wechat.get()
                        wechatGet = wechat.get();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    ObservableField selectedMethod = null;
                    if (viewModel != null) {
                        // read viewModel.selectedPayment
                        selectedMethod = viewModel.getSelectedPayment();
                    }
                    updateRegistration(7, selectedMethod);
                    // Stays null when there is no view model or no selectedPayment field.
                    String selectedMethodGet = null;
                    if (selectedMethod != null) {
                        // read viewModel.selectedPayment.get()
                        selectedMethodGet = (String) selectedMethod.get();
                    }
                    // the selected payment is compared by reference with the companion's method keys
                    alipayHkSelected = selectedMethodGet == alipayHkMethod;
                    // Example: if selectedPayment holds the same object that getAlipayMethod
                    // returned, only alipaySelected is true and the other three icons are cleared.
                    alipaySelected = selectedMethodGet == alipayMethod;
                    walletSelected = selectedMethodGet == walletMethod;
                    wechatSelected = selectedMethodGet == wechatMethod;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableBoolean wallet = null;
                    if (viewModel != null) {
                        // read viewModel.wallet
                        wallet = viewModel.getWalletEnabled();
                    }
                    updateRegistration(8, wallet);
                    if (wallet != null) {
                        // read viewModel.wallet.get()
                        walletGet = wallet.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x281L) != 0) {
                // Written only under 0x281, the mask under which both the keys and the selection
                // have just been read.
                BindingAdapters.setSelected(this.ivAlipay, alipaySelected);
                BindingAdapters.setSelected(this.ivAlipayHk, alipayHkSelected);
                BindingAdapters.setSelected(this.ivWallet, walletSelected);
                BindingAdapters.setSelected(this.ivWechat, wechatSelected);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // The background, its corner radius, read in pixels from a dimension resource, and
                // the four click targets never change, so they are set only on the 0x200 pass.
                BindingAdapters.setShapeBackground(this.mboundView0, //view
                        getColorFromResource(this.mboundView0, ColorRes.cardBackground) //background color
                        ,this.mboundView0.getResources().getDimension(DimenRes.cardCornerRadius) //corner size
                        ,null//corner type
                        ,0, 0);
                // set mboundView11, mCallback3
                BindingAdapters.setOnClick(this.mboundView11, mCallback3);
                // set mboundView14, mCallback4
                BindingAdapters.setOnClick(this.mboundView14, mCallback4);
                // set mboundView5, mCallback1
                BindingAdapters.setOnClick(this.mboundView5, mCallback1);
                // set mboundView8, mCallback2
                BindingAdapters.setOnClick(this.mboundView8, mCallback2);
        }
        // Group visibility follows the matching enabled flag: mboundView10 follows alipay,
        // mboundView13 wechat, mboundView4 wallet and mboundView7 alipayHk.
        if ((dirtyFlags & 0x209L) != 0) {
                BindingAdapters.setVisible(this.mboundView10, alipayGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {
                BindingAdapters.setVisible(this.mboundView13, wechatGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                BindingAdapters.setVisible(this.mboundView4, walletGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {
                BindingAdapters.setVisible(this.mboundView7, alipayHkGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {
                // The warning is visible while insufficientBalance is true.
                BindingAdapters.setVisible(this.tvAlipayHkBalanceWarning, selectedGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {
                // tvAlipayHkBalanceWarning takes its visibility under 0x203 and its text under
                // 0x205, so a change to one of them does not rewrite the other.
                TextViewBindingAdapter.setText(this.tvAlipayHkBalanceWarning, balanceWarningGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {
                // DisplayText must be a CharSequence to reach this adapter; the wallet balance
                // text is written only when balanceText, the view model or 0x200 is dirty.
                TextViewBindingAdapter.setText(this.tvWalletBalance, balanceTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.balanceWarning
        flag 3 (0x8L): viewModel.alipay
        flag 4 (0x10L): viewModel.balanceText
        flag 5 (0x20L): viewModel.alipayHk
        flag 6 (0x40L): viewModel.wechat
        flag 7 (0x80L): viewModel.selectedPayment
        flag 8 (0x100L): viewModel.wallet
        flag 9 (0x200L): null
    flag mapping end*/
}
