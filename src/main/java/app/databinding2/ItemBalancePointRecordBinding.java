/*
 * Holds typed references to the four text views of a record row and the view model bound to them,
 * all filled by a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.item.ItemBalancePointRecordVModel;

public abstract class ItemBalancePointRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView typeText;

    /**
     * Assigned through the implementation's setViewModel, which also schedules the refresh.
     */
    protected ItemBalancePointRecordVModel viewModel;

    /**
     * typeText comes before nameText in the parameters, unlike the field order, so callers must
     * pass the views in this order.
     */
    protected ItemBalancePointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView amountText
        , AppCompatTextView dateText
        , AppCompatTextView typeText
        , AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.typeText = typeText;
        this.nameText = nameText;
    }
}
