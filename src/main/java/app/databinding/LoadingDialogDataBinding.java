/*
 * Abstract binding base that holds the loading-dialog view model reference for subclasses and
 * passes its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galvafen.core.viewmodel.common.component.LoadingDialogVModel;

public abstract class LoadingDialogDataBinding extends ViewDataBinding {
  protected LoadingDialogVModel viewModel;

  protected LoadingDialogDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
