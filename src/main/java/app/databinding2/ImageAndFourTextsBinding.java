/*
 * Holds one image view and four text views as public final fields for a concrete binding to fill.
 * No view-model field is declared here.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageAndFourTextsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFour;

    protected ImageAndFourTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView icon
            , androidx.appcompat.widget.AppCompatTextView textOne
            , androidx.appcompat.widget.AppCompatTextView textTwo
            , androidx.appcompat.widget.AppCompatTextView textThree
            , androidx.appcompat.widget.AppCompatTextView textFour
    ) {
        // The slot count is forwarded unchanged, and each view is stored in the same order as the
        // parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

}
