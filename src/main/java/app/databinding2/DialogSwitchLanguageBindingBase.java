/*
 * Abstract data-binding base for the language dialog that holds three icons, three option texts, a
 * title, three divider views and the view model. The constructor forwards its first three
 * arguments to ViewDataBinding, then assigns each view field from the parameter of the same name.
 * The view fields are public and final, so they are fixed for the life of the binding. The view
 * model stays protected and is read through getViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.dialog.DialogSwitchLanguageVModel;

/**
 * Holds the views and the view model of the switch-language dialog for DialogSwitchLanguageBinding.
 */
public abstract class DialogSwitchLanguageBindingBase extends ViewDataBinding {
    // views
    public final AppCompatImageView englishIcon;
    public final AppCompatImageView simplifiedIcon;
    public final AppCompatImageView traditionalIcon;
    public final AppCompatTextView simplifiedText;
    public final AppCompatTextView traditionalText;
    public final AppCompatTextView englishText;
    public final AppCompatTextView title;
    /**
     * The dividers are typed as plain View, so only base View methods are available on them
     * without a cast.
     */
    public final View englishDivider;
    public final View simplifiedDivider;
    public final View traditionalDivider;
    // variables
    protected DialogSwitchLanguageVModel viewModel;

    /**
     * Icons are taken in the order english, simplified, traditional, but texts in the order
     * simplified, traditional, english. A caller must match this order.
     */
    protected DialogSwitchLanguageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView englishIcon, AppCompatImageView simplifiedIcon, AppCompatImageView traditionalIcon
        , AppCompatTextView simplifiedText, AppCompatTextView traditionalText, AppCompatTextView englishText
        , AppCompatTextView title, View englishDivider, View simplifiedDivider, View traditionalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.englishIcon = englishIcon;
        this.simplifiedIcon = simplifiedIcon;
        this.traditionalIcon = traditionalIcon;
        this.simplifiedText = simplifiedText;
        this.traditionalText = traditionalText;
        this.englishText = englishText;
        this.title = title;
        this.englishDivider = englishDivider;
        this.simplifiedDivider = simplifiedDivider;
        this.traditionalDivider = traditionalDivider;
    }

    /**
     * Returns null until a subclass has assigned viewModel.
     */
    public DialogSwitchLanguageVModel getViewModel() {
        return viewModel;
    }
}
