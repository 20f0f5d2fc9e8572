/*
 * Declares the abstract binding type for the mine page. It holds final references to the page's
 * views and a protected PageMineVModel slot, and leaves observation and value binding to the
 * subclass PageMineBinding. That subclass locates the views and passes them in, then fills the
 * model slot from setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.PageMineVModel;

import io.galvafen.layout.SmartRefreshWrapLayout;

/**
 * Every view reference is public and final, and each is set once in the constructor.
 */
public abstract class PageMineBaseBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView settingsImage;

  public final FrameLayout clickContainer;

  public final AppCompatTextView nameText;

  /**
   * In PageMineBinding the four layers, like clickContainer, only receive click listeners, and
   * each is routed to a different model action by its source id.
   */
  public final Layer layerFirst;

  public final Layer layerSecond;

  public final Layer layerThird;

  public final Layer layerFourth;

  public final Placeholder placeholderTop;

  public final Placeholder placeholderBottom;

  /**
   * PageMineBinding fills this from slot 0 of its bindings array.
   */
  public final SmartRefreshWrapLayout refreshLayout;

  public final AppCompatTextView nicknameText;

  public final AppCompatTextView levelText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView actionText;

  public final AppCompatTextView balanceText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView countText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView editText;

  /**
   * The three dividers, cardView, settingsImage, placeholderTop, levelText, countText and
   * labelText are located by view id in PageMineBinding and receive no bound values there.
   */
  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  /**
   * Null until a subclass stores one; PageMineBinding writes it in setViewModel and reads it in
   * executeBindings and the click handler, where null means nothing to show or call.
   */
  protected PageMineVModel viewModel;

  /**
   * The views arrive already located; _localFieldCount tells ViewDataBinding how many observed
   * slots to track, and PageMineBinding passes 9 for its slots 0 to 8.
   */
  protected PageMineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView iconImage, AppCompatImageView settingsImage,
      FrameLayout clickContainer, AppCompatTextView nameText, Layer layerFirst, Layer layerSecond,
      Layer layerThird, Layer layerFourth, Placeholder placeholderTop,
      Placeholder placeholderBottom, SmartRefreshWrapLayout refreshLayout,
      AppCompatTextView nicknameText, AppCompatTextView levelText, AppCompatTextView phoneText,
      AppCompatTextView labelText, AppCompatTextView actionText, AppCompatTextView balanceText,
      AppCompatTextView subtitleText, AppCompatTextView countText, AppCompatTextView statusText,
      AppCompatTextView editText, View dividerOne, View dividerTwo, View dividerThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.settingsImage = settingsImage;
    this.clickContainer = clickContainer;
    this.nameText = nameText;
    this.layerFirst = layerFirst;
    this.layerSecond = layerSecond;
    this.layerThird = layerThird;
    this.layerFourth = layerFourth;
    this.placeholderTop = placeholderTop;
    this.placeholderBottom = placeholderBottom;
    this.refreshLayout = refreshLayout;
    this.nicknameText = nicknameText;
    this.levelText = levelText;
    this.phoneText = phoneText;
    this.labelText = labelText;
    this.actionText = actionText;
    this.balanceText = balanceText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
    this.editText = editText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }
}
