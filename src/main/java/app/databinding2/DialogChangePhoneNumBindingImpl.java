/*
 * Binds a phone-change dialog layout to a DialogChangePhoneNumVModel through a bit mask of dirty
 * flags. Setting the view model, or a change in its name, phone or code observable field, sets a
 * bit and requests a rebind. executeBindings then snapshots and clears the mask, re-reads only the
 * fields whose bits are set, and pushes their values into the views. Text typed into the two edit
 * texts flows back into the phone and code fields through inverse listeners. Clicks on four views
 * come back through _internalCallbackOnClick as view-model calls. Watchers, backgrounds and click
 * listeners are set up only when the initial-binding bit is present, which the constructor sets
 * through invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import dimens.DimenRes;
import io.galvafen.databinding.bean.CornerType;
import res.ColorRes;
import res.ViewIds;

/**
 * Implements ClickHandler so each BindingClickListener built in the constructor can route its
 * click back to this object along with its fixed numeric id.
 */
public class DialogChangePhoneNumBindingImpl extends DialogChangePhoneNumBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag; it is filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_textPair lands in slot 9 of the 10-slot array that mapBindings fills, and the
        // constructor passes that slot to the superclass as the last view.
        sViewsWithIds.put(ViewIds.ll_textPair, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // listeners
    private final android.view.View.OnClickListener confirmClickListener;
    /**
     * Each listener is created once with a fixed id and reused on every rebind; the id, not the
     * listener object, picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener sendMsgClickListener;
    private final android.view.View.OnClickListener cancelClickListener;
    private final android.view.View.OnClickListener chooseImageClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ContentEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone edit text's text changes: it reads the current text and writes it
        // into viewModel.phone. The edit is dropped if the view model or its phone field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ContentEditText);
            // localize variables for thread safety
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel viewModel = DialogChangePhoneNumBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    // When set() notifies its callbacks, onChangeViewModelPhone marks 0x4 and the
                    // next pass writes the same text back. The androidx setText adapter leaves the
                    // view alone when the content is unchanged, so the round trip does not loop.
                    viewModelPhone.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ContentEditText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the phone listener for the second edit text and viewModel.code; with a null view
        // model or code field, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ContentEditText2);
            // localize variables for thread safety
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel viewModel = DialogChangePhoneNumBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {


                    viewModelCode.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public DialogChangePhoneNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-slot array (indices 0 to 9) with the
        // tagged views and the id-mapped view; the private constructor then picks views out by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogChangePhoneNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable ids, 0 to 3, which updateRegistration and
        // onFieldChange use for name, viewModel, phone and code in that order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing the tags removes the binding markers that mapBindings relied on, now that each
        // view is held in a field.
        this.ContentEditText.setTag(null);
        this.ContentEditText2.setTag(null);
        this.codeInputLayout.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // click listeners, dispatched to _internalCallbackOnClick by id
        confirmClickListener = new BindingClickListener(this, 3);
        sendMsgClickListener = new BindingClickListener(this, 1);
        cancelClickListener = new BindingClickListener(this, 4);
        chooseImageClickListener = new BindingClickListener(this, 2);
        // Field initializers, including mDirtyFlags, have already run by this point, so
        // invalidateAll replaces the all-ones starting value with the initial-binding bit 0x10 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so only 0x10 is set. Every mask in executeBindings
                // includes 0x10, so every section still runs; for example, 0x10 & 0x13 = 0x10,
                // which is non-zero, so name is re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one added by a notification while a pass is
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled, the same id that setViewModel passes to notifyPropertyChanged; any
        // other id returns false, so the caller can tell the variable is not part of this layout.
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel ViewModel) {
        // Re-registers local id 1 on the new view model, replacing any listener on the previous
        // one, so later notifications from it reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in masks 0x13, 0x16 and 0x1a, so a new view model causes name, phone
            // and code to be re-read together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. A true return tells the
        // framework a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other property
        // id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel ViewModel, int fieldId) {
        // For the view model itself, only a whole-object notification marks 0x2; property-specific
        // notifications from it are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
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
            // The mask is snapshotted and cleared under the lock, so a change arriving during the
            // pass sets a fresh bit and gets its own pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel viewModel = this.viewModel;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

        // 0x1f covers all five bits; with no bits set, nothing is read and every later mask test
        // also fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only a name change, dirtyFlags is 0x1. 0x1 & 0x13 is non-zero, but
            // 0x1 & 0x16 and 0x1 & 0x1a are zero, so only name is re-read and only nameText is
            // updated.
            if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        // When the view model is null, registering null drops any listener on the
                        // previous name field, and viewModelNameGet stays null, so nameText shows
                        // empty text.
                        updateRegistration(0, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Local id 2 must match case 2 in onFieldChange, which sets 0x4.
                        updateRegistration(2, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.getCode();
                        }
                        // Local id 3 must match case 3 in onFieldChange, which sets 0x8.
                        updateRegistration(3, viewModelCode);


                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Pushes the value read above, possibly null, into the phone edit text; this also runs
            // after each inverse update that reaches viewModel.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ContentEditText, viewModelPhoneGet);
        }
        // Runs only on the initial-binding bit, that is, after construction or an explicit
        // invalidateAll. A new view model alone (0x2) does not reattach watchers, backgrounds or
        // click listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            // The last argument is the inverse listener; the three null callbacks mean only the
            // text-attribute change is reported.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ContentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ContentEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ContentEditText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ContentEditText2androidTextAttrChanged);
            // Dimensions and colors are resolved from each view's own resources at bind time and
            // passed to BindingAdapters.setShapeBackground; both input layouts get the same
            // arguments.
            BindingAdapters.setShapeBackground(this.codeInputLayout, android.graphics.Color.TRANSPARENT, this.codeInputLayout.getResources().getDimension(DimenRes.dp_1_5), null, getColorFromResource(this.codeInputLayout, ColorRes.line_light), this.codeInputLayout.getResources().getDimension(DimenRes.dp_12));
            BindingAdapters.setShapeBackground(this.phoneInputLayout, android.graphics.Color.TRANSPARENT, this.phoneInputLayout.getResources().getDimension(DimenRes.dp_1_5), null, getColorFromResource(this.phoneInputLayout, ColorRes.line_light), this.phoneInputLayout.getResources().getDimension(DimenRes.dp_12));
            // Each setOnClick pairs a view with one of the fixed listeners, and the id inside that
            // listener decides which view-model method runs.
            BindingAdapters.setOnClick(this.rootLayout, sendMsgClickListener);
            // contentLayout gets the background color, a corner dimension and CornerType.TOP, with
            // zero for the last two arguments, unlike the input layouts.
            BindingAdapters.setShapeBackground(this.contentLayout, getColorFromResource(this.contentLayout, ColorRes.colorBackground), this.contentLayout.getResources().getDimension(DimenRes.dp_corner_medium), CornerType.TOP, 0, 0f);
            BindingAdapters.setOnClick(this.nameText, chooseImageClickListener);
            BindingAdapters.setOnClick(this.cancelText, cancelClickListener);
            BindingAdapters.setOnClick(this.confirmText, confirmClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ContentEditText2, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads this.viewModel once and calls one no-argument method on it; a null
        // view model, or an id outside 1 to 4, makes the click do nothing.
        switch(sourceId) {
            // Reached from the root layout's listener, id 1.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel::onSendMsg
                    viewModel.onSendMsg();
                }
                break;
            }
            // Reached from nameText's listener, id 2.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel::onChooseImage
                    viewModel.onChooseImage();
                }
                break;
            }
            // Reached from confirmText's listener, id 3.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel::onConfirm
                    viewModel.onConfirm();
                }
                break;
            }
            // Reached from cancelText's listener, id 4.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel::onCancel
                    viewModel.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
