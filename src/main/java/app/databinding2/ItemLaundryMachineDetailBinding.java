/*
 * Abstract base for the laundry machine detail item binding: it holds the icon and label views
 * passed in by a subclass constructor, plus a protected view model field that the subclass sets
 * and reads.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachineDetailVModel;

public abstract class ItemLaundryMachineDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    protected ItemLaundryMachineDetailVModel viewModel;

    protected ItemLaundryMachineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

}
