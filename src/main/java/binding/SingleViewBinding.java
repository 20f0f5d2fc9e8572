/*
 * Binding for a layout whose root is a LinearLayout. setVariable routes the adapter, viewModel and
 * vh variables into the fields inherited from BaseDataBinding. executeBindings only clears the
 * dirty bits, so these stored values are kept for other code and are not pushed into views here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.mvvm.viewmodel.BaseViewModel;

import holder.BindingViewHolder;
import app.adapter.DataBindingListAdapter;
import res.BR;

public class SingleViewBinding extends BaseDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public SingleViewBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, SingleViewBinding.includedLayouts, SingleViewBinding.viewIdMap));
    }

    /**
     * The single mapped entry, index 0, is the root layout.
     */
    private SingleViewBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, @Nullable final Object[] array) {
        super(dataBindingComponent, view, 1);
        this.rootLayout = (LinearLayout) array[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onViewModelChange(final BaseViewModel viewModel, final int n) {
        // Only a whole-object notification, BR._all, marks the binding dirty.
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setCallbacks(@Nullable final DataBindingListAdapter callbacks) {
        this.callbacks = callbacks;
    }

    public void setViewModel(@Nullable final BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setPresenter(@Nullable final BindingViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views. Clearing the bits only makes hasPendingBindings report false
        // until the next invalidation.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from this point until the next executeBindings.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0 is handled. Any other slot reports no change.
        if (n != 0) {
            return false;
        }
        return this.onViewModelChange((BaseViewModel) o, n2);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for adapter, viewModel or vh. For example, an unknown id leaves b false and
        // returns before any setter runs.
        boolean b = true;
        if (BR.adapter == n) {
            this.setCallbacks((DataBindingListAdapter) o);
        } else if (BR.viewModel == n) {
            this.setViewModel((BaseViewModel) o);
        } else {
            b = false;
            if (BR.vh != n) {
                return b;
            }
            this.setPresenter((BindingViewHolder) o);
            b = true;
        }
        return b;
    }
}
