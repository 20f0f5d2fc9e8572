/*
 * Abstract binding for a refresh layout that wraps a list, exposing the nested RecyclerViewBinding
 * for that list, the refresh container and a bindable view model. Subclasses pass in both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.galvafen.core.viewmodel.common.frame.SmartRefreshVModel;
import io.galvafen.layout.SmartRefreshWrapLayout;

public abstract class SmartRefreshBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewBinding recyclerBinding;
    @NonNull
    public final SmartRefreshWrapLayout refreshLayout;
    @Bindable
    protected SmartRefreshVModel viewModel;

    protected SmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerViewBinding recyclerBinding, SmartRefreshWrapLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerBinding = recyclerBinding;
        this.refreshLayout = refreshLayout;
    }

}
