/*
 * Abstract ViewDataBinding base that exposes an image view and three text views as public final
 * fields, plus a nullable ItemHomeLocateVModel field that nothing in this class assigns.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.home.item.ItemHomeLocateVModel;

public abstract class ItemHomeLocateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView detailView;

    /**
     * Stores the four views in the order given; the local field count is passed to ViewDataBinding
     * as the number of observable slots a concrete binding may register.
     */
    protected ItemHomeLocateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , AppCompatTextView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
    @Nullable
    protected ItemHomeLocateVModel viewModel;
}
