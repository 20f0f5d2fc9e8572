/*
 * Abstract data-binding holder for a laundry activity layout: it keeps a FrameLayout container,
 * two included-layout bindings (toolbar as SmartRefreshBinding, drawerView as HeaderTitleBinding)
 * and a view model slot, and its constructor only stores the views it is given.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.HeaderTitleBinding;
import app.databinding.SmartRefreshBinding;

import com.fenverex.hippo.viewmodel.laundry.ActivityLaundryFuncVModel;

public abstract class ActivityLaundryFuncBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final SmartRefreshBinding toolbar;
    /**
     * Protected and left unset here; no setter is declared in this class, so a subclass has to
     * fill it.
     */
    protected ActivityLaundryFuncVModel viewModel;
    public final HeaderTitleBinding drawerView;

    protected ActivityLaundryFuncBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container, SmartRefreshBinding toolbar,
        HeaderTitleBinding drawerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.drawerView = drawerView;
    }

}
