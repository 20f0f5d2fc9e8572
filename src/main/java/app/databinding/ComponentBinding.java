/*
 * Abstract base for the banner binding, holding the bindable viewModel field that the generated
 * subclass assigns in setViewModel and reads in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.galvafen.core.viewmodel.common.component.BannerVModel;

public abstract class ComponentBinding extends ViewDataBinding {
    @Bindable
    protected BannerVModel viewModel;

    protected ComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
