/*
 * Abstract ViewDataBinding subclass that only forwards its three constructor arguments to
 * ViewDataBinding; FrameLayoutContainerBinding extends it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameLayoutBinding extends ViewDataBinding
{
    protected AbstractFrameLayoutBinding(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
    
}
