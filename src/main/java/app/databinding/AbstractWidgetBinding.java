package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.galvafen.core.viewmodel.common.widget.a_2;

/**
 * Holds an optional a_2 model. Nothing here assigns it, so it starts null.
 */
public abstract class AbstractWidgetBinding extends ViewDataBinding
{
    @Nullable
    protected a_2 widgetModel;
    
    protected AbstractWidgetBinding(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
    
}
