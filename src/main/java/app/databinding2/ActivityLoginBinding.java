/*
 * Base binding for the login screen. A subclass constructor passes in its thirteen views, which
 * are held here as final fields, and the subclass implements setModel for the login view model,
 * which callers read back through getModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.main.ActivityLoginVModel;

/** Binding of activity_login: phone and SMS-code fields, area code, agreement and terms. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText phoneEditText;
    @NonNull
    public final AppCompatEditText codeEditText;
    @NonNull
    public final AppCompatImageView phoneInvalidIcon;
    @NonNull
    public final AppCompatTextView countryCodeView;
    @NonNull
    public final AppCompatImageView loginIcon;
    @NonNull
    public final LinearLayout agreementCheckBox;
    @NonNull
    public final AppCompatTextView hintTextView;
    @NonNull
    public final AppCompatTextView loginCaptionText;
    @NonNull
    public final AppCompatTextView loginLabelText;
    @NonNull
    public final AppCompatTextView termsView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView requestCodeView;
    @NonNull
    public final View loginSpacer;
    @Bindable
    @Nullable
    protected ActivityLoginVModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it goes
     * unchanged to ViewDataBinding.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText phoneEditText, AppCompatEditText codeEditText, AppCompatImageView phoneInvalidIcon,
            AppCompatTextView countryCodeView, AppCompatImageView loginIcon, LinearLayout agreementCheckBox,
            AppCompatTextView hintTextView, AppCompatTextView loginCaptionText, AppCompatTextView loginLabelText,
            AppCompatTextView termsView, AppCompatTextView titleView, AppCompatTextView requestCodeView, View loginSpacer) {
        // The super call must come first, and each view is then assigned once and stays fixed for
        // the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEditText = phoneEditText;
        this.codeEditText = codeEditText;
        this.phoneInvalidIcon = phoneInvalidIcon;
        this.countryCodeView = countryCodeView;
        this.loginIcon = loginIcon;
        this.agreementCheckBox = agreementCheckBox;
        this.hintTextView = hintTextView;
        this.loginCaptionText = loginCaptionText;
        this.loginLabelText = loginLabelText;
        this.termsView = termsView;
        this.titleView = titleView;
        this.requestCodeView = requestCodeView;
        this.loginSpacer = loginSpacer;
    }

    /**
     * Left to subclasses, which decide how a new model is stored and bound.
     */
    public abstract void setModel(@Nullable ActivityLoginVModel model);

    @Nullable
    public ActivityLoginVModel getModel() {
        return mModel;
    }
}
