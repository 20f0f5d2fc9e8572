/*
 * Abstract ViewDataBinding subclass that only forwards its constructor arguments;
 * FrameLayoutBinding builds on it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase extends ViewDataBinding {
    protected ViewDataBindingBase(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
