package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.main.ActivityLoginVModel;

/** Views of activity_login; ActivityLoginBindingImpl binds them to the model. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final AppCompatEditText phoneEditText;
    public final AppCompatEditText codeEditText;
    public final AppCompatImageView agreementCheckBox;
    public final AppCompatTextView phoneInvalidIcon;
    public final AppCompatImageView loginIcon;
    public final LinearLayout titleView;
    public final AppCompatTextView countryCodeView;
    public final AppCompatTextView loginCaptionText;
    public final AppCompatTextView loginLabelText;
    public final AppCompatTextView requestCodeView;
    public final AppCompatTextView hintTextView;
    public final AppCompatTextView termsView;
    public final View loginSpacer;

    protected ActivityLoginVModel mModel;

    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatEditText phoneEditText, AppCompatEditText codeEditText,
            AppCompatImageView agreementCheckBox, AppCompatTextView phoneInvalidIcon,
            AppCompatImageView loginIcon, LinearLayout titleView,
            AppCompatTextView countryCodeView, AppCompatTextView loginCaptionText,
            AppCompatTextView loginLabelText, AppCompatTextView requestCodeView,
            AppCompatTextView hintTextView, AppCompatTextView termsView, View loginSpacer) {
        super(bindingComponent, root, localFieldCount);
        this.phoneEditText = phoneEditText;
        this.codeEditText = codeEditText;
        this.agreementCheckBox = agreementCheckBox;
        this.phoneInvalidIcon = phoneInvalidIcon;
        this.loginIcon = loginIcon;
        this.titleView = titleView;
        this.countryCodeView = countryCodeView;
        this.loginCaptionText = loginCaptionText;
        this.loginLabelText = loginLabelText;
        this.requestCodeView = requestCodeView;
        this.hintTextView = hintTextView;
        this.termsView = termsView;
        this.loginSpacer = loginSpacer;
    }

    public abstract void setModel(ActivityLoginVModel model);
}
