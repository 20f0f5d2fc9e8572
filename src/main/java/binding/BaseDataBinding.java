/*
 * Base for generated bindings that holds three variables shared by subclasses: a view model, a
 * list adapter and a view holder. Subclasses such as SingleViewBinding fill these through setters.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galvafen.mvvm.viewmodel.BaseViewModel;

import holder.BindingViewHolder;
import app.adapter.DataBindingListAdapter;

/**
 * DataBinding 基类
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    protected BaseViewModel viewModel;
    protected DataBindingListAdapter callbacks;
    protected BindingViewHolder presenter;

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
