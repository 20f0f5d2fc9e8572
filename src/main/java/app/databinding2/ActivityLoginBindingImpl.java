/*
 * Binds a login screen's views to an ActivityLoginVModel. It reads the model's observable fields
 * and pushes their values into text views and one selected state, and it routes clicks and one
 * long click back to model methods. Each observed source owns one bit in mDirtyFlags: setModel and
 * the on-change handlers set bits, requestRebind schedules executeBindings, and executeBindings
 * takes and clears the bits under the object lock and refreshes only the views whose bits are set.
 * Two inverse listeners copy text edited in phoneEditText and codeEditText back into the model's
 * phone and errorMessage fields, so those two views are two-way.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenverex.hippo.viewmodel.main.ActivityLoginVModel;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import callback.LongClickCallback;
import res.ViewIds;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements BindingClickListener.ClickHandler, LongClickCallback.LongClickCallbackListener {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that are only located by id;
        // slots 11 to 14 fill the tail of the 15-slot array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.loginLabelText, 11);
        sViewsWithIds.put(ViewIds.loginSpacer, 12);
        sViewsWithIds.put(ViewIds.loginIcon, 13);
        sViewsWithIds.put(ViewIds.loginCaptionText, 14);
    }
    // Components
    private final ConstraintLayout rootLayout;
    /**
     * The Layer comes from bindings[10] and is not passed to the superclass, so it is kept here;
     * it only receives the click handler callback7.
     */
    private final Layer helperLayer;
    /**
     * Each listener's number is the sourceId that comes back to _internalCallbackOnClick, which
     * picks the model method by it; for example callback3 arrives as case 3 and calls
     * toggleAgreement.
     */
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback6;
    /**
     * Long clicks with id 4 go to _internalCallbackOnLongClick, which does not look at the id.
     */
    private final View.OnLongClickListener longClickCallback4;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback7;
    private final View.OnClickListener callback5;
    // Obtainer for Value: android.widget.TextView.getText
    // Events: android.widget.TextView.getText: beforeTextChanged, onTextChanged, afterTextChanged
    private InverseBindingListener usernameListener = new InverseBindingListener() {
        // Runs after phoneEditText's text changes. It writes the text into the model's phone field
        // only when both the model and that field are non-null; otherwise the edit is dropped. The
        // write fires slot 4's change, sets 0x10 and schedules a pass that sets the same text back
        // into phoneEditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String username = TextViewBindingAdapter.getTextString(phoneEditText);

            // mModel is read at call time, so after setModel replaces the model, edits go to the
            // new model.
            ActivityLoginVModel viewModel = ActivityLoginBindingImpl.this.mModel;
            boolean viewModelPhoneJavaLangObjectNull = false;

            if((viewModel) != (null)) {

                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (username)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, but codeEditText's text goes into the model's
     * errorMessage field. That field is also what executeBindings shows in codeEditText under mask
     * 0x64, so the two form one two-way pair.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessage.get()
            //         is viewModel.errorMessage.set((java.lang.String) callbackArg_0)
            String password = TextViewBindingAdapter.getTextString(codeEditText);

            ActivityLoginVModel viewModel = ActivityLoginBindingImpl.this.mModel;
            boolean viewModelErrorMessageJavaLangObjectNull = false;

            if((viewModel) != (null)) {

                androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = viewModel.getErrorMessage();

                viewModelErrorMessageJavaLangObjectNull = (viewModelErrorMessage) != (null);
                if (viewModelErrorMessageJavaLangObjectNull) {
                    viewModelErrorMessage.set(((java.lang.String) (password)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 15-slot array: tagged views by their
     * binding index and id-only views by the slots in sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable slots (0 to 5) that updateRegistration uses in
     * this class.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views.
        this.phoneEditText.setTag(null);
        this.codeEditText.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.phoneInvalidIcon.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.helperLayer = (Layer) bindings[10];
        this.helperLayer.setTag(null);
        this.countryCodeView.setTag(null);
        this.requestCodeView.setTag(null);
        this.hintTextView.setTag(null);
        this.termsView.setTag(null);
        // Links this binding to root so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.callback3 = new BindingClickListener(this, 3);
        this.callback1 = new BindingClickListener(this, 1);
        this.callback6 = new BindingClickListener(this, 6);
        this.longClickCallback4 = new LongClickCallback(this, 4);
        this.callback2 = new BindingClickListener(this, 2);
        this.callback7 = new BindingClickListener(this, 7);
        this.callback5 = new BindingClickListener(this, 5);
        // Must come after the listener fields are set, because the full-refresh pass it schedules
        // attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-refresh bit. Every mask in executeBindings (0x45, 0x46,
                // 0x4c, 0x54, 0x64, 0x40) contains it, so plain assignment here is enough to
                // refresh every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero means a pass is still owed, including the initial all-ones value before the
        // first pass.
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
        // Variable id 2 is the only one accepted; any other id returns false so the caller knows
        // it was not set.
        if (2 == variableId) {
            setModel((ActivityLoginVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model itself in slot 2, so a whole-object change notification sets 0x4. That
     * bit is in every field mask, so all fields are re-read. A null model is allowed: every read
     * then falls back to null text and false.
     */
    public void setModel(@Nullable ActivityLoginVModel Model) {
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 agreementChecked, 1 countryCode,
        // 2 the model, 3 hintText, 4 phone, 5 errorMessage. Slot n sets bit 1<<n. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeField1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModel((ActivityLoginVModel) object, fieldId);
            case 3 :
                return onChangeField3((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeField4((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeField5((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0, the whole-value change of the observable; any
     * other property id returns false and triggers no pass.
     */
    private boolean onChangeFlag(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(ActivityLoginVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(ObservableField<String> ObservableField, int fieldId) {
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
        // The bits are copied and cleared together under the lock. A change that arrives during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelAgreementCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelHintTextGet = null;
        java.lang.String viewModelCountryCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
        // The model is read once into a local so the whole pass uses one model even if setModel
        // runs concurrently.
        com.fenverex.hippo.viewmodel.main.ActivityLoginVModel viewModel = mModel;


        // 0x7f covers all seven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x45 is agreementChecked plus model plus full refresh. If only phone changed (dirty
            // 0x10), only the 0x54 block runs; after setModel (0x4), all five blocks run.
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreementChecked
                    viewModelAgreementChecked = viewModel.getAgreementChecked();
                }
                // Re-registers slot 0 with the current field, even when it is null, so the
                // observation follows a replaced model or field.
                updateRegistration(0, viewModelAgreementChecked);

                // A null field leaves the value false, so the checkbox is set unselected.
                if (viewModelAgreementChecked != null) {
                    // read viewModel.agreementChecked.get()
                    viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.getCountryCode();
                }
                updateRegistration(1, viewModelCountryCode);

                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.get()
                    viewModelCountryCodeGet = viewModelCountryCode.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.getHintText();
                }
                updateRegistration(3, viewModelHintText);

                if (viewModelHintText != null) {
                    // read viewModel.hintText.get()
                    viewModelHintTextGet = viewModelHintText.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(4, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateRegistration(5, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
        }
        // Only phone, model or full-refresh changes rewrite phoneEditText; a null field or model
        // writes null text.
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGet);
        }
        // Runs only on full refresh. It attaches the text watchers that feed the inverse listeners
        // and every click handler, and it sets phoneInvalidIcon to not visible each time.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            BindingAdapters.setVisible(this.phoneInvalidIcon, (java.lang.Boolean) false);
            // titleView gets both a click (id 3, toggleAgreement) and a long click (id 4,
            // actionEnterUserToken).
            this.titleView.setOnClickListener(callback3);
            this.titleView.setOnLongClickListener(longClickCallback4);
            BindingAdapters.setOnClick(this.helperLayer, this.callback7);
            BindingAdapters.setOnClick(this.countryCodeView, this.callback1);
            BindingAdapters.setOnClick(this.requestCodeView, this.callback2);
            BindingAdapters.setOnClick(this.hintTextView, this.callback6);
            this.termsView.setOnClickListener(this.callback5);
        }
        // codeEditText shows the model's errorMessage field, which passwordListener also writes.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, viewModelErrorMessageGet);
        }
        // The agreement view's selected state follows agreementChecked.
        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.setSelected(this.agreementCheckBox, viewModelAgreementCheckedGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeView, viewModelCountryCodeGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, viewModelHintTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenverex.hippo.viewmodel.main.ActivityLoginVModel viewModel = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onTitleTapped()
        boolean viewModelOnTitleTapped = false;



        // The model's actionEnterUserToken result is returned to the caller; when there is no
        // model the result is false.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnTitleTapped = viewModel.actionEnterUserToken();
        }
        return viewModelOnTitleTapped;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenverex.hippo.viewmodel.main.ActivityLoginVModel viewModel = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;



        // sourceId picks the action: 1 countryCodeView selectAreaCode, 2 requestCodeView
        // onRequestCodeClick, 3 titleView toggleAgreement, 5 termsView openTerms, 6 hintTextView
        // onLoginClick, 7 helperLayer onSkip. Any other id does nothing, and each case does
        // nothing while the model is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.selectAreaCode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {



                    viewModel.onRequestCodeClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel.toggleAgreement();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {



                    viewModel.openTerms();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLoginClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {



                    viewModel.onSkip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreementChecked
        flag 1 (0x2L): viewModel.countryCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.hintText
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.errorMessage
        flag 6 (0x40L): null
    flag mapping end*/
}
