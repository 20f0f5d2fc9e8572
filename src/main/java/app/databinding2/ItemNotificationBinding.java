package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.item.ItemNotificationVModel;

/**
 * Holds the four views of a notification row. The fields are final and set once in the
 * constructor. model is not set here and is null until assigned.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView timeText;

    protected ItemNotificationVModel model;

    /**
     * The argument order must match the view order the caller passes in, since every view
     * parameter after the first has the same type.
     */
    protected ItemNotificationBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount, final AppCompatImageView icon, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView timeText) {
        super(bindingComponent, rootView, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

}
