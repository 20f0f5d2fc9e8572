/*
 * Abstract binding for a laundry machine plan item that holds an image view, three linear layouts,
 * five text views and a protected view model field that subclasses set. The constructor forwards
 * the component, root and slot count to ViewDataBinding and then stores each view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLaundryMachinePlanBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout centerLayout;
    public final android.widget.LinearLayout rightLayout;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    /**
     * Assigned by the subclass setter and read both when bindings run and when the item's click
     * callback fires.
     */
    protected com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachinePlanVModel mViewModel;

    /**
     * The parameters come in a different order from the field assignments below (titleText before
     * subtitleText, priceText before timeText and statusText), so callers must pass the views in
     * this parameter order.
     */
    protected ItemLaundryMachinePlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout centerLayout
        , android.widget.LinearLayout rightLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView timeText
        , androidx.appcompat.widget.AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.priceText = priceText;
    }
}
