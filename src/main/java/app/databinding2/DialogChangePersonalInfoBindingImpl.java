/*
 * Keeps a dialog's title and edit text in step with two observable string fields of a view model,
 * and routes two button clicks to that model. setViewModel and the field observers record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes those bits,
 * re-reads only the affected fields, moves observers onto them and pushes the text into the views.
 * Typing flows the other way, through editTextAttrChanged into the input field, and clicks reach
 * _internalCallbackOnClick through the listeners built in the constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePersonalInfoVModel;

import adapters.BindingAdapters;
import callback.BindingClickListener;

/**
 * Binds the personal-info dialog (layout dialog_change_personal_info): the title from
 * viewModel.titleText, the edit text two-way to viewModel.inputText, cancel to dismissDialog() and
 * confirm to onConfirmClick(). Dirty bits: 0x1 title field, 0x2 input field, 0x4 view model, 0x8
 * full refresh.
 */
public class DialogChangePersonalInfoBindingImpl extends DialogChangePersonalInfoBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener confirmClickListener;
    // Writes what is typed back into viewModel.inputText.
    private final androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText);
            DialogChangePersonalInfoVModel viewModel = mViewModel;
            // A null model or null inputText drops the edit. Setting inputText marks bit 0x2,
            // which writes the same text back, but TextViewBindingAdapter.setText returns early
            // for unchanged text, so this does not loop.
            if (viewModel != null && viewModel.getInputText() != null) {
                viewModel.getInputText().set(text);
            }
        }
    };

    public DialogChangePersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root, 1 title, 2 edit text, 3 divider, 4 cancel, 5 confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogChangePersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 title, 1 input, 2 view model.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.editText.setTag(null);
        this.divider.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick checks.
        cancelClickListener = new BindingClickListener(this, 1);
        confirmClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 is in both masks 0xd and 0xe, so a full pass re-reads
            // both fields as well as installing the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 (viewModel) is accepted.
        if (2 == variableId) {
            setViewModel((DialogChangePersonalInfoVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DialogChangePersonalInfoVModel ViewModel) {
        // Slot 2 moves the observer to the new model, or drops it on null. Bit 0x4 is in 0xd and
        // 0xe, so the next pass re-reads both fields.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a whole-object change, marks a bit; any other id returns false and
        // causes no rebind. Local ids match the updateRegistration slots 0, 1 and 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            switch (localFieldId) {
                case 0: mDirtyFlags |= 0x1L; return true;
                case 1: mDirtyFlags |= 0x2L; return true;
                case 2: mDirtyFlags |= 0x4L; return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogChangePersonalInfoVModel viewModel = mViewModel;
        String title = null;
        String input = null;
        // Each inner mask leaves out the other field's bit. Example: a title change sets 0x1,
        // which matches 0xd but not 0xe, so the edit text is not rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.getTitleText() : null;
                // Runs even with a null field, so a previously observed title stops being listened
                // to; a null model or field binds null text.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> inputField = viewModel != null ? viewModel.getInputText() : null;
                // Same for the input field, registered in slot 1.
                updateRegistration(1, inputField);
                if (inputField != null) {
                    input = inputField.get();
                }
            }
        }
        // The watcher and both click listeners are installed only on a full rebind, not on model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextAttrChanged);
            BindingAdapters.setOnClick(this.cancelButton, cancelClickListener);
            BindingAdapters.setOnClick(this.confirmButton, confirmClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.editText, input);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read once into a local; a null model makes both clicks do nothing.
        DialogChangePersonalInfoVModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.dismissDialog();
        } else if (sourceId == 2) {
            viewModel.onConfirmClick();
        }
    }
}
