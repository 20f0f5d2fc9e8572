/*
 * Declares the container and title views plus the model slot for a home header item. The
 * constructor stores the given views and passes localFieldCount to ViewDataBinding, leaving
 * binding logic to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.home.item.ItemHomeHeaderVModel;

public abstract class ItemHomeHeaderBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AppCompatTextView titleText;

    protected ItemHomeHeaderVModel model;

    protected ItemHomeHeaderBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount, final FrameLayout container, final AppCompatTextView titleText) {
        super(bindingComponent, rootView, localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }

}
