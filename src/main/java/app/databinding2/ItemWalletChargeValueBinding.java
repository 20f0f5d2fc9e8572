/*
 * Abstract data binding base for a wallet charge-value item, holding four final text views for
 * count, label, subtitle and value plus a protected view-model slot.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.item.ItemWalletChargeValueVModel;

public abstract class ItemWalletChargeValueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  protected ItemWalletChargeValueVModel mViewModel;

  /**
   * The subclass supplies views already located in the layout; the super call must come first,
   * after which each view is stored once.
   */
  protected ItemWalletChargeValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView countText, AppCompatTextView labelText,
      AppCompatTextView subtitleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
