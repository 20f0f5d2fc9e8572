/*
 * Declares the view fields and model slot for a shop-locating screen with a map. The constructor
 * only stores the views it is given and leaves view lookup and binding logic to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.fenverex.hippo.viewmodel.home.ActivitySwitchLocateShopVModel;

import app.databinding.SmartRefreshBinding;

/**
 * Holds the views of the shop-locating screen. model is not set here and is null until assigned.
 */
public abstract class ActivitySwitchLocateShopBinding extends ViewDataBinding {

    public final AppCompatEditText searchInput;
    public final FrameLayout container;
    /**
     * A nested binding rather than a view, so the toolbar's own views are reached through it.
     */
    public final SmartRefreshBinding toolbar;
    public final AppCompatImageView locateIcon;
    public final MapView map;
    public final AppCompatTextView confirmButton;
    public final View divider;

    protected ActivitySwitchLocateShopVModel model;

    protected ActivitySwitchLocateShopBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount, final AppCompatEditText searchInput, final FrameLayout container, final SmartRefreshBinding toolbar, final AppCompatImageView locateIcon, final MapView map, final AppCompatTextView confirmButton, final View divider) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its per-field
        // listener slots from it.
        super(bindingComponent, rootView, localFieldCount);
        this.searchInput = searchInput;
        this.container = container;
        this.toolbar = toolbar;
        this.locateIcon = locateIcon;
        this.map = map;
        this.confirmButton = confirmButton;
        this.divider = divider;
    }

}
