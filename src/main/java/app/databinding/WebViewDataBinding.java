package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.io.galvafen.webview.WebViewWrapLayout;

import io.galvafen.core.viewmodel.common.component.WebViewModel;

/**
 * Exposes two progress bars, a text view and the web view wrapper as public final fields, each
 * assigned once in the constructor. mViewModel stays null until a subclass sets it.
 */
public abstract class WebViewDataBinding extends ViewDataBinding {
  public final ContentLoadingProgressBar progressBar1;

  public final ContentLoadingProgressBar progressBar2;

  public final TextView textView;

  public final WebViewWrapLayout webViewLayout;

  protected WebViewModel mViewModel;

  protected WebViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar1, ContentLoadingProgressBar progressBar2,
      TextView textView, WebViewWrapLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.textView = textView;
    this.webViewLayout = webViewLayout;
  }
}
