/*
 * Declares the abstract order-info binding: a subclass constructor supplies fifteen
 * AppCompatTextView references plus the binding component, root and local field count, and each is
 * kept in a public final field. setViewModel is left abstract while getViewModel returns the
 * protected viewModel field unchanged, so the subclass owns both assigning the model and
 * rebinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderInfoVModel;

/**
 * Base of the order-info item binding (item_order_info): the bound text rows plus the views
 * found by id.
 */
public abstract class ItemOrderInfoBinding extends ViewDataBinding {
    /**
     * All fifteen fields share one type, so the compiler cannot catch two views passed in swapped
     * positions; the constructor's parameter order is the only mapping.
     */
    @NonNull public final AppCompatTextView imgStoreIcon;
    @NonNull public final AppCompatTextView amountText;
    @NonNull public final AppCompatTextView codeLabel;
    @NonNull public final AppCompatTextView codeText;
    @NonNull public final AppCompatTextView imgOrderType;
    @NonNull public final AppCompatTextView noteText;
    @NonNull public final AppCompatTextView clTop;
    @NonNull public final AppCompatTextView clTextInfo;
    @NonNull public final AppCompatTextView remarkText;
    @NonNull public final AppCompatTextView statusText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView vTextPairArea;
    @NonNull public final AppCompatTextView timeText;
    @NonNull public final AppCompatTextView tvRemindPay;
    @NonNull public final AppCompatTextView titleText;

    /**
     * Not set by the constructor, so it is null until a subclass assigns it.
     */
    @Nullable
    protected ItemOrderInfoVModel viewModel;

    protected ItemOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView imgStoreIcon, AppCompatTextView amountText, AppCompatTextView codeLabel,
            AppCompatTextView codeText, AppCompatTextView imgOrderType, AppCompatTextView noteText,
            AppCompatTextView clTop, AppCompatTextView clTextInfo, AppCompatTextView remarkText,
            AppCompatTextView statusText, AppCompatTextView subtitleText, AppCompatTextView vTextPairArea,
            AppCompatTextView timeText, AppCompatTextView tvRemindPay, AppCompatTextView titleText) {
        // The view fields are assigned only after this returns, so they are null during the base
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStoreIcon = imgStoreIcon;
        this.amountText = amountText;
        this.codeLabel = codeLabel;
        this.codeText = codeText;
        this.imgOrderType = imgOrderType;
        this.noteText = noteText;
        this.clTop = clTop;
        this.clTextInfo = clTextInfo;
        this.remarkText = remarkText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.vTextPairArea = vTextPairArea;
        this.timeText = timeText;
        this.tvRemindPay = tvRemindPay;
        this.titleText = titleText;
    }

    /**
     * The annotation permits null; how it is stored and what gets rebound is up to the
     * implementation.
     */
    public abstract void setViewModel(@Nullable ItemOrderInfoVModel viewModel);

    @Nullable
    public ItemOrderInfoVModel getViewModel() {
        // No copy or lock, just the current field value.
        return viewModel;
    }
}
