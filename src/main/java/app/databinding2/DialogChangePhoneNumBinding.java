/*
 * Abstract data-binding base for the change-phone dialog that holds eight view references and a
 * reference to its view model. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view. Every view field is public and final, so
 * callers read the views directly and they stay fixed for the life of the binding. The view model
 * field is protected, and only a subclass assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel;

/**
 * Holds the views and the view model of the change-phone dialog for DialogChangePhoneNumBindingImpl.
 */
public abstract class DialogChangePhoneNumBinding extends ViewDataBinding {
    // views
    public final AppCompatEditText ContentEditText;
    public final AppCompatEditText ContentEditText2;
    public final FrameLayout codeInputLayout;
    public final LinearLayout phoneInputLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView cancelText;
    public final AppCompatTextView confirmText;
    public final AppCompatTextView llTextPair;
    // variables
    protected DialogChangePhoneNumVModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. It sizes the observable slots that a
     * subclass can register.
     */
    protected DialogChangePhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText ContentEditText, AppCompatEditText ContentEditText2
        , FrameLayout codeInputLayout, LinearLayout phoneInputLayout
        , AppCompatTextView nameText, AppCompatTextView cancelText, AppCompatTextView confirmText
        , AppCompatTextView llTextPair) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ContentEditText = ContentEditText;
        this.ContentEditText2 = ContentEditText2;
        this.codeInputLayout = codeInputLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.nameText = nameText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.llTextPair = llTextPair;
    }

    /**
     * Returns null until a subclass has assigned viewModel.
     */
    public DialogChangePhoneNumVModel getViewModel() {
        return viewModel;
    }
}
