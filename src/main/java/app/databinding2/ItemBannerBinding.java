/*
 * Abstract base for a banner item's binding. It holds the card view and the root LinearLayout plus
 * a protected ItemBannerVModel; a subclass passes the views in.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.common.ItemBannerVModel;

public abstract class ItemBannerBinding extends ViewDataBinding {
    // Components
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linearLayout;
    // viewModel
    protected ItemBannerVModel mModel;

    // Functions
    protected ItemBannerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull CardView cardView, @NonNull LinearLayout linearLayout
    ) {
        // localFieldCount is passed through unchanged to the base class.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.linearLayout = linearLayout;
    }
}
