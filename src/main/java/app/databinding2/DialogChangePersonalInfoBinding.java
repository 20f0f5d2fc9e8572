/*
 * Abstract base for a dialog with an edit field, confirm and cancel buttons, a title and a
 * divider: it holds these view references and the view model slot, and a subclass supplies the
 * views and the binding behaviour.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePersonalInfoVModel;

public abstract class DialogChangePersonalInfoBinding extends ViewDataBinding {

    // variables
    protected DialogChangePersonalInfoVModel mViewModel;
    // views
    public final View divider;
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final androidx.appcompat.widget.AppCompatTextView confirmButton;
    public final androidx.appcompat.widget.AppCompatTextView cancelButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    // Super
    protected DialogChangePersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount  , androidx.appcompat.widget.AppCompatEditText editText , androidx.appcompat.widget.AppCompatTextView confirmButton , androidx.appcompat.widget.AppCompatTextView cancelButton , androidx.appcompat.widget.AppCompatTextView titleText , View divider ) {
        // A subclass must pass the views in this parameter order, edit, confirm, cancel, title,
        // divider, which differs from the order of the fields; _localFieldCount is the number of
        // observables that subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.divider = divider;
    }
}
