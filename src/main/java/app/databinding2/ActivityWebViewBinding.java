/*
 * Abstract ViewDataBinding base that holds a LinearLayout root view and a nullable
 * ActivityWebViewVModel field, which nothing in this class assigns; the constructor passes the
 * component, root and observed-field count to the base class.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.common.ActivityWebViewVModel;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    @Nullable
    protected ActivityWebViewVModel mViewModel;
}
