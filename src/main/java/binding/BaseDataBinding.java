package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galvafen.mvvm.viewmodel.a_2;

import holder.BindingViewHolder;
import app.adapter.DataBindingListAdapter;

/**
 * DataBinding 基类
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    protected a_2 viewModel;
    protected DataBindingListAdapter callbacks;
    protected BindingViewHolder presenter;

    /**
     * localFieldCount is the number of observable slots the subclass registers with
     * updateRegistration.
     */
    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
