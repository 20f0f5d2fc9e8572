/*
 * Abstract ViewDataBinding base that exposes an image view and four text views as public final
 * fields, plus a nullable ItemSwitchLocateShopVModel field that nothing in this class assigns.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.home.item.ItemSwitchLocateShopVModel;

public abstract class ItemSwitchLocateShopBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView addressView;
    @NonNull
    public final AppCompatTextView distanceView;
    @NonNull
    public final AppCompatTextView tagView;

    /**
     * Stores the views in parameter order; the four text views share one type, so a swapped
     * argument would still compile. The local field count goes to ViewDataBinding unchanged.
     */
    protected ItemSwitchLocateShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , AppCompatTextView nameView
        , AppCompatTextView addressView
        , AppCompatTextView distanceView
        , AppCompatTextView tagView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.addressView = addressView;
        this.distanceView = distanceView;
        this.tagView = tagView;
    }
    @Nullable
    protected ItemSwitchLocateShopVModel mViewModel;
}
