package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.dialog.DialogChangeAvatarVModel;

/**
 * Base holding four text views and the model reference. A subclass supplies the views and binds
 * mViewModel.
 */
public abstract class DialogChangeAvatarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    // variables
    @Nullable
    protected DialogChangeAvatarVModel mViewModel;

    protected DialogChangeAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView1
        , AppCompatTextView textView2
        , AppCompatTextView textView3
        , AppCompatTextView textView4
    ) {
        // _localFieldCount sizes the parent's observer slots, so it must be larger than every
        // registration slot a subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
