/*
 * Abstract binding base exposing the layout's ViewPager2 as a public final field set once in the
 * constructor, and holding the content-list view model reference for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.galvafen.core.viewmodel.common.widget.ContentListVModel;

public abstract class ViewPager2DataBinding extends ViewDataBinding {
  public final ViewPager2 viewPager;

  protected ContentListVModel viewModel;

  protected ViewPager2DataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
