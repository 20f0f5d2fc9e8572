/*
 * Abstract binding base exposing the layout's progress bar as a public final field set once in the
 * constructor, and holding the page-loading view model reference for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import io.galvafen.core.viewmodel.common.component.PageLoadingVModel;

public abstract class PageLoadingDataBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  protected PageLoadingVModel viewModel;

  protected PageLoadingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
