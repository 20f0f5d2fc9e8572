/*
 * Abstract base for a personal info screen's binding. It holds public final references to the
 * header container, avatar and edit images, name and email texts and two divider views, plus a
 * protected ActivityPersonalInfoVModel. A subclass passes the views in and does the binding work.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.ActivityPersonalInfoVModel;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
    // Components
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final AppCompatImageView imageAvatar;
    @NonNull
    public final AppCompatImageView imageEditAvatar;
    @NonNull
    public final AppCompatImageView imageEditEmail;
    @NonNull
    public final AppCompatImageView imageEditPhone;
    @NonNull
    public final AppCompatTextView textEditEmail;
    @NonNull
    public final AppCompatTextView textEditName;
    @NonNull
    public final AppCompatTextView textEditPassword;
    @NonNull
    public final AppCompatTextView textEmail;
    @NonNull
    public final AppCompatTextView textName;
    // viewModel
    protected ActivityPersonalInfoVModel viewModel;

    // Functions
    protected ActivityPersonalInfoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull FrameLayout headerContainer, @NonNull AppCompatImageView imageAvatar, @NonNull AppCompatImageView imageEditAvatar, @NonNull AppCompatImageView imageEditEmail, @NonNull AppCompatImageView imageEditPhone, @NonNull AppCompatTextView textEditEmail, @NonNull AppCompatTextView textEditName, @NonNull AppCompatTextView textEditPassword, @NonNull AppCompatTextView textEmail, @NonNull AppCompatTextView textName, @NonNull View dividerFirst, @NonNull View dividerSecond
    ) {
        // localFieldCount is passed through unchanged and sets how many observable slots the
        // subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.imageAvatar = imageAvatar;
        this.imageEditAvatar = imageEditAvatar;
        this.imageEditEmail = imageEditEmail;
        this.imageEditPhone = imageEditPhone;
        this.textEditEmail = textEditEmail;
        this.textEditName = textEditName;
        this.textEditPassword = textEditPassword;
        this.textEmail = textEmail;
        this.textName = textName;
        // The two dividers come last in the parameter list, after textName, though they are
        // declared near the top, so callers must pass views in parameter order.
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }
}
