package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.galvafen.core.viewmodel.common.widget.ImageViewModel;

/**
 * Holds an optional ImageViewModel. Nothing here assigns it, so it starts null.
 */
public abstract class AbstractWidgetBinding extends ViewDataBinding
{
    @Nullable
    protected ImageViewModel widgetModel;
    
    protected AbstractWidgetBinding(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
    
}
