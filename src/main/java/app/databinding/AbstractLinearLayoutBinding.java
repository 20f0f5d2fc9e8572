/*
 * Abstract ViewDataBinding base that forwards its constructor arguments and exposes the
 * LinearLayout a subclass hands in, as LinearLayoutBinding does with its root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    
    protected AbstractLinearLayoutBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout linearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.linearLayout = linearLayout;
    }
}
