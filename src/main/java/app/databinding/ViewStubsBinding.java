/*
 * Abstract base for a binding whose layout holds four ViewStub placeholders. It keeps one
 * ViewStubProxy each for header, content, footer and bottom, plus a nullable
 * HeaderContentFooterVModel, and leaves dirty tracking and stub wiring to
 * HeaderContentFooterBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import io.galvafen.core.viewmodel.common.frame.HeaderContentFooterVModel;

public abstract class ViewStubsBinding extends ViewDataBinding {
    public final ViewStubProxy bottomStub;
    public final ViewStubProxy contentStub;
    public final ViewStubProxy footerStub;
    public final ViewStubProxy headerStub;
    @Nullable
    protected HeaderContentFooterVModel viewModel;
    
    /**
     * Proxies arrive in header, content, footer, bottom order, which callers must match.
     */
    protected ViewStubsBinding(final Object bindingComponent, final View view, final int localFieldCount, final ViewStubProxy headerStub, final ViewStubProxy contentStub, final ViewStubProxy footerStub, final ViewStubProxy bottomStub) {
        super(bindingComponent, view, localFieldCount);
        this.headerStub = headerStub;
        this.contentStub = contentStub;
        this.footerStub = footerStub;
        this.bottomStub = bottomStub;
    }
}
