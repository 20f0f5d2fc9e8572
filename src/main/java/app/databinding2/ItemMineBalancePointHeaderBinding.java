/*
 * Holds typed references to the header views of a balance and points section, namely two images, a
 * Placeholder and four text views, plus its view model; the implementation assigns and binds them.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.item.ItemMineBalancePointHeaderVModel;

public abstract class ItemMineBalancePointHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final Placeholder pointsPlaceholder;
    @NonNull
    public final AppCompatTextView pointsSubtitleText;
    @NonNull
    public final AppCompatTextView pointsTitleText;
    @NonNull
    public final AppCompatTextView headerTitleText;
    @NonNull
    public final AppCompatTextView headerValueText;

    /**
     * Read by the implementation both while binding and when a click arrives.
     */
    protected ItemMineBalancePointHeaderVModel viewModel;

    /**
     * Each view is assigned as passed; the implementation chooses which mapped slot feeds which
     * parameter, so this order must stay in step with it.
     */
    protected ItemMineBalancePointHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView avatarImage
        , AppCompatImageView backgroundImage
        , Placeholder pointsPlaceholder
        , AppCompatTextView pointsSubtitleText
        , AppCompatTextView pointsTitleText
        , AppCompatTextView headerTitleText
        , AppCompatTextView headerValueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.pointsPlaceholder = pointsPlaceholder;
        this.pointsSubtitleText = pointsSubtitleText;
        this.pointsTitleText = pointsTitleText;
        this.headerTitleText = headerTitleText;
        this.headerValueText = headerValueText;
    }
}
