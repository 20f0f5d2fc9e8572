/*
 * Abstract data binding base for a home person-info item, holding four final view references
 * (avatar and badge images, name and phone texts) and a protected view-model slot for subclasses
 * to fill.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.home.item.ItemHomePersonInfoVModel;

public abstract class ItemHomePersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  protected ItemHomePersonInfoVModel mViewModel;

  /**
   * The views arrive already found by a subclass; this constructor only forwards the component,
   * root and field count to ViewDataBinding and then stores each view.
   */
  protected ItemHomePersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatImageView badgeImage, AppCompatTextView nameText,
      AppCompatTextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }
}
