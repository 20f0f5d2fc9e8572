/*
 * Abstract data-binding holder for a main-tab item: it keeps the icon and title views and a
 * protected ItemMainTabVModel slot, which ItemMainTabBindingImpl fills and binds.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.main.item.ItemMainTabVModel;

public abstract class ItemMainTabBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    protected ItemMainTabVModel viewModel;

    protected ItemMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

}
