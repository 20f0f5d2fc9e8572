/*
 * Declares the views and view model slot that a concrete subclass fills for a dialog layout: four
 * text views (tvDialogTitle, tvAlbum, tvCamera, tvCancel) and a protected DialogChangeAvatarVModel
 * reference.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.dialog.DialogChangeAvatarVModel;

public abstract class DialogChangeAvatarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatTextView tvAlbum;
    @NonNull
    public final AppCompatTextView tvCamera;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvDialogTitle;
    // variables
    @Nullable
    protected DialogChangeAvatarVModel mViewModel;

    protected DialogChangeAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvAlbum
        , AppCompatTextView tvCamera
        , AppCompatTextView tvCancel
        , AppCompatTextView tvDialogTitle
    ) {
        // Passes the observed-field count up to ViewDataBinding, which sizes its observer slots
        // from it. The four views are then fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAlbum = tvAlbum;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
        this.tvDialogTitle = tvDialogTitle;
    }
}
