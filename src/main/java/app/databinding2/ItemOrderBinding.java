/*
 * Abstract ViewDataBinding base that exposes one image view and six text views as public final
 * fields, filled by the constructor in parameter order, and keeps a nullable ItemOrderVModel field
 * that nothing in this class writes.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderVModel;

public abstract class ItemOrderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView orderNoView;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final AppCompatTextView timeView;
    @NonNull
    public final AppCompatTextView amountView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView actionView;

    /**
     * Only stores the views; the local field count is passed through to ViewDataBinding as the
     * number of observable slots a concrete binding may register. Callers must pass the views in
     * the declared order, since all six text views share one type and a swap would still compile.
     */
    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , AppCompatTextView orderNoView
        , AppCompatTextView statusView
        , AppCompatTextView timeView
        , AppCompatTextView amountView
        , AppCompatTextView nameView
        , AppCompatTextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.orderNoView = orderNoView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.amountView = amountView;
        this.nameView = nameView;
        this.actionView = actionView;
    }
    @Nullable
    protected ItemOrderVModel mViewModel;
}
