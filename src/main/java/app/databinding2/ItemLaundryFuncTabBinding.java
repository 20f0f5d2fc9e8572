/*
 * Abstract base for a row of three tab texts: it holds their references and the view model slot,
 * which ItemLaundryFuncTabBindingImpl fills and keeps in step with the selected tab.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryFuncTabVModel;

public abstract class ItemLaundryFuncTabBinding extends ViewDataBinding {

    // variables
    protected ItemLaundryFuncTabVModel mViewModel;
    // views
    public final androidx.appcompat.widget.AppCompatTextView firstTab;
    public final androidx.appcompat.widget.AppCompatTextView secondTab;
    public final androidx.appcompat.widget.AppCompatTextView thirdTab;

    // Super
    protected ItemLaundryFuncTabBinding(Object _bindingComponent, View _root, int _localFieldCount , androidx.appcompat.widget.AppCompatTextView firstTab , androidx.appcompat.widget.AppCompatTextView secondTab , androidx.appcompat.widget.AppCompatTextView thirdTab ) {
        // Each view is stored once here; the fields are final and cannot be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
    }
}
