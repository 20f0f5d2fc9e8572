/*
 * Abstract binding for a header row that exposes three container views and a bindable view model.
 * Subclasses pass in the containers, any of which may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel;

public abstract class HeaderTitleBinding extends ViewDataBinding {
    @Nullable
    public final LinearLayout leftContainer;
    @Nullable
    public final LinearLayout centerContainer;
    @Nullable
    public final LinearLayout rightContainer;
    @Bindable
    protected HeaderTitleVModel viewModel;

    protected HeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout leftContainer, LinearLayout centerContainer, LinearLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
    }

}
