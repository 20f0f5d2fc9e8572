/*
 * Abstract data binding base for an empty-page layout. It keeps the layout's icon image view and
 * title text view as final public fields and has a protected StateVModel slot; the constructor
 * passes the binding component, root view and local field count straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.common.StateVModel;

public abstract class CommonPageEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  protected StateVModel mViewModel;

  protected CommonPageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
