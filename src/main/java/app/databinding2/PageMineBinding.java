/*
 * Keeps the mine page in step with a PageMineVModel. Seven of the model's observable strings and
 * one observable int fill texts, an image, a visibility and a margin, and eight click listeners
 * send taps to the model's open actions. Each observed field has a local slot from 0 to 8 and a
 * matching dirty bit 1<<n, so slot 1, the model, sets 0x2; invalidateAll sets 0x200. Setters and
 * field callbacks only raise bits and request a rebind, and executeBindings later takes the bits,
 * re-reads only the fields whose masks overlap them and writes those views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import app.resources.Drawables;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.fenverex.hippo.viewmodel.mine.PageMineVModel;

public class PageMineBinding extends PageMineBaseBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Nine views, slots 16 to 24 of the 25-slot bindings array, are found by these ids; the other
     * slots are found by binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.settingsImage, 16);
    sViewsWithIds.put(ViewIds.placeholderTop, 17);
    sViewsWithIds.put(ViewIds.cardView, 18);
    sViewsWithIds.put(ViewIds.levelText, 19);
    sViewsWithIds.put(ViewIds.countText, 20);
    sViewsWithIds.put(ViewIds.labelText, 21);
    sViewsWithIds.put(ViewIds.dividerThree, 22);
    sViewsWithIds.put(ViewIds.dividerOne, 23);
    sViewsWithIds.put(ViewIds.dividerTwo, 24);
  }
  /**
   * Each listener carries a source id that picks a case in _internalCallbackOnClick, and the id,
   * not the field name, decides the action: 6 editText, 1 clickContainer, 7 actionText, 4
   * layerFourth, 8 statusText, 3 layerFirst, 5 layerSecond, 2 layerThird.
   */
  private final android.view.View.OnClickListener editClickListener;

    private final android.view.View.OnClickListener containerClickListener;

    private final android.view.View.OnClickListener actionClickListener;

    private final android.view.View.OnClickListener levelClickListener;

    private final android.view.View.OnClickListener balanceClickListener;

    private final android.view.View.OnClickListener layerOneClickListener;

    private final android.view.View.OnClickListener layerTwoClickListener;

    private final android.view.View.OnClickListener layerThreeClickListener;

  /**
   * All bits start set; the constructor's invalidateAll replaces them with 0x200 before the first
   * bind.
   */
  private long dirtyFlags = -1L;

  public PageMineBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, sViewsWithIds));
  }
  private PageMineBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nine observed slots, 0 to 8, matching the cases in onFieldChange.
    super(bindingComponent, root, 9
        , (androidx.cardview.widget.CardView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[8]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[12]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[6]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[10]
        , (androidx.constraintlayout.widget.Placeholder) bindings[17]
        , (androidx.constraintlayout.widget.Placeholder) bindings[1]
        , (io.galvafen.layout.SmartRefreshWrapLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[22]
        );
    this.iconImage.setTag(null);
    this.clickContainer.setTag(null);
    this.nameText.setTag(null);
    this.layerFirst.setTag(null);
    this.layerSecond.setTag(null);
    this.layerThird.setTag(null);
    this.layerFourth.setTag(null);
    this.placeholderBottom.setTag(null);
    this.refreshLayout.setTag(null);
    this.nicknameText.setTag(null);
    this.phoneText.setTag(null);
    this.actionText.setTag(null);
    this.balanceText.setTag(null);
    this.subtitleText.setTag(null);
    this.statusText.setTag(null);
    this.editText.setTag(null);
    setRootTag(root);
    editClickListener = new callback.BindingClickListener(this, 6);
    containerClickListener = new callback.BindingClickListener(this, 1);
    actionClickListener = new callback.BindingClickListener(this, 7);
    levelClickListener = new callback.BindingClickListener(this, 4);
    balanceClickListener = new callback.BindingClickListener(this, 8);
    layerOneClickListener = new callback.BindingClickListener(this, 3);
    layerTwoClickListener = new callback.BindingClickListener(this, 5);
    layerThreeClickListener = new callback.BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is in every mask checked in executeBindings, so this one bit redoes every view,
      // including the click listeners that only this bit triggers.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Variable id 2 is the only one accepted; any other id returns false.
      if (2 == variableId) {
        setViewModel((PageMineVModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(PageMineVModel ViewModel) {
    // The model sits in slot 1, and its bit 0x2 is in every data mask, so a new model or a
    // whole-object notice from it re-reads all eight observed fields.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateRegistration calls in executeBindings: 0 wallet amount, 1 model, 2
    // user name, 3 points text, 4 message count, 5 avatar, 6 coupon count, 7 status bar height, 8
    // balance.
    switch (localFieldId) {
      case 0 :
        return onLabelChanged((ObservableField) object, fieldId);
      case 1 :
        return onViewModelChanged((PageMineVModel) object, fieldId);
      case 2 :
        return onIconChanged((ObservableField) object, fieldId);
      case 3 :
        return onNicknameChanged((ObservableField) object, fieldId);
      case 4 :
        return onNameChanged((ObservableField) object, fieldId);
      case 5 :
        return onStatusChanged((ObservableField) object, fieldId);
      case 6 :
        return onSubtitleChanged((ObservableField) object, fieldId);
      case 7 :
        return onCountChanged((ObservableInt) object, fieldId);
      case 8 :
        return onBadgeChanged((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onLabelChanged(ObservableField Label, int fieldId) {
    // Only field id 0 raises a bit, and any other property id returns false, so no rebind follows;
    // the eight handlers below follow the same pattern, each with its own bit.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onViewModelChanged(PageMineVModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onIconChanged(ObservableField Icon, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onNicknameChanged(ObservableField Nickname, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onNameChanged(ObservableField Name, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onStatusChanged(ObservableField Status, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSubtitleChanged(ObservableField Subtitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onCountChanged(ObservableInt Count, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onBadgeChanged(ObservableField Badge, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes that arrive during this pass set bits for the
    // next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        com.fenverex.hippo.viewmodel.mine.PageMineVModel viewModel = this.viewModel;
        java.lang.String viewModelWalletAmountValue = null;
        java.lang.String viewModelUserNameValue = null;
        java.lang.String viewModelPointsTextValue = null;
        java.lang.String viewModelMessageCountValue = null;
        boolean isNoneBlankViewModelMessageCount = false;
        java.lang.String viewModelAvatarStatusText = null;
        java.lang.String viewModelCouponCountValue = null;
        int viewModelStatusBarHeight = 0;
        java.lang.String viewModelBalanceValue = null;

        // 0x3ff covers bits 0 to 9, so any pending change enters this block; a null model leaves
        // every field null, the strings null and the height 0.
        if ((dirtyFlags & 0x3ffL) != 0) {
                // Each block's mask is 0x200|0x2 plus its own slot bit; here 0x203 adds 0x1 for
                // the wallet amount field.
                if ((dirtyFlags & 0x203L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelWalletAmount = null;
                    if (viewModel != null) {
                        viewModelWalletAmount = viewModel.getWalletAmount();
                    }
                    // updateRegistration moves slot 0 onto the field the current model returns and
                    // drops the old one, so a replaced field stops triggering rebinds.
                    updateRegistration(0, viewModelWalletAmount);
                    if (viewModelWalletAmount != null) {
                        viewModelWalletAmountValue = viewModelWalletAmount.get();
                    }
                }
                // 0x206 adds bit 0x4 for the user name field, whose value becomes the image source
                // for iconImage.
                if ((dirtyFlags & 0x206L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIcon = null;
                    if (viewModel != null) {
                        viewModelIcon = viewModel.getUserName();
                    }
                    updateRegistration(2, viewModelIcon);
                    if (viewModelIcon != null) {
                        viewModelUserNameValue = viewModelIcon.get();
                    }
                }
                if ((dirtyFlags & 0x20aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
                    if (viewModel != null) {
                        viewModelStatus = viewModel.getPointsText();
                    }
                    updateRegistration(3, viewModelStatus);
                    if (viewModelStatus != null) {
                        viewModelPointsTextValue = viewModelStatus.get();
                    }
                }
                // 0x212 adds bit 0x10 for the message count field, which drives both the text and
                // the visibility of nameText.
                if ((dirtyFlags & 0x212L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.getMessageCount();
                    }
                    updateRegistration(4, viewModelName);
                    if (viewModelName != null) {
                        viewModelMessageCountValue = viewModelName.get();
                    }
                    // nameText visibility follows TextUtils2.isNoneBlank applied to the message count value. That
                    // value is null when the field or the model is null.
                    isNoneBlankViewModelMessageCount = io.galvafen.utils.TextUtils2.isNoneBlank(viewModelMessageCountValue);
                }
                // Example: an avatar change sets only 0x20; 0x20 & 0x222 is nonzero while every
                // other data mask gives 0, so statusText is the only view rewritten.
                if ((dirtyFlags & 0x222L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
                    java.lang.String viewModelAvatarValue = null;
                    boolean viewModelAvatarEmpty = false;
                    if (viewModel != null) {
                        viewModelNickname = viewModel.getAvatar();
                    }
                    updateRegistration(5, viewModelNickname);
                    if (viewModelNickname != null) {
                        viewModelAvatarValue = viewModelNickname.get();
                    }
                    // Only a non-null empty string counts as empty; a null avatar, including one
                    // from a null model, leaves the flag false and selects the avatarPresent
                    // string.
                    if (viewModelAvatarValue != null) {
                        viewModelAvatarEmpty = viewModelAvatarValue.isEmpty();
                    }
                    if ((dirtyFlags & 0x222L) != 0) {
                        // 0x800 and 0x400 are set only in the local copy of the flags, recording
                        // which branch applies; this.dirtyFlags is not touched.
                        if (viewModelAvatarEmpty) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // The status text resource depends on whether the avatar value is empty
                    if (viewModelAvatarEmpty) {
                        viewModelAvatarStatusText = this.statusText.getResources().getString(StringRes.avatarEmpty);
                    }
                    else {
                        viewModelAvatarStatusText = this.statusText.getResources().getString(StringRes.avatarPresent);
                    }
                }
                if ((dirtyFlags & 0x242L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
                    if (viewModel != null) {
                        viewModelCount = viewModel.getCouponCount();
                    }
                    updateRegistration(6, viewModelCount);
                    if (viewModelCount != null) {
                        viewModelCouponCountValue = viewModelCount.get();
                    }
                }
                // The height comes from an ObservableInt and stays 0 when the model or the field
                // is null, so 0 is passed to setMargin.
                if ((dirtyFlags & 0x282L) != 0) {
                    androidx.databinding.ObservableInt viewModelStatusBarHeightField = null;
                    if (viewModel != null) {
                        viewModelStatusBarHeightField = viewModel.getStatusBarHeight();
                    }
                    updateRegistration(7, viewModelStatusBarHeightField);
                    if (viewModelStatusBarHeightField != null) {
                        viewModelStatusBarHeight = viewModelStatusBarHeightField.get();
                    }
                }
                // 0x302 adds bit 0x100 for the balance field.
                if ((dirtyFlags & 0x302L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBalance2 = null;
                    if (viewModel != null) {
                        viewModelBalance2 = viewModel.getBalance();
                    }
                    updateRegistration(8, viewModelBalance2);
                    if (viewModelBalance2 != null) {
                        viewModelBalanceValue = viewModelBalance2.get();
                    }
                }
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Only the second of the four margin arguments carries a value; null is passed for the
            // other three.
            adapters.BindingAdapters.setMargin(this.placeholderBottom, null, viewModelStatusBarHeight, null, null);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            // nicknameText receives the points text value from slot 3, bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelPointsTextValue);
        }
        // balanceText receives the balance value from slot 8, bit 0x100.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceValue);
        }
        // subtitleText receives the coupon count value from slot 6, bit 0x40.
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCouponCountValue);
        }
        // phoneText receives the wallet amount value from slot 0, bit 0x1.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelWalletAmountValue);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            adapters.BindingAdapters.setVisible(this.nameText, isNoneBlankViewModelMessageCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelMessageCountValue);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // iconImage loads from the user name value, which is null when the model is unset, and
            // the iconPlaceholder drawable is passed for both drawable arguments.
            image.ImageBindingAdapter.loadImage(this.iconImage, viewModelUserNameValue, AppCompatResources.getDrawable(this.iconImage.getContext(), Drawables.iconPlaceholder), AppCompatResources.getDrawable(this.iconImage.getContext(), Drawables.iconPlaceholder));
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelAvatarStatusText);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listeners are final and do not depend on the model, so they are attached only on
            // a full rebind.
            adapters.BindingAdapters.setOnClick(this.clickContainer, (android.view.View.OnClickListener) containerClickListener);
            adapters.BindingAdapters.setOnClick(this.layerFirst, (android.view.View.OnClickListener) layerOneClickListener);
            adapters.BindingAdapters.setOnClick(this.layerSecond, (android.view.View.OnClickListener) layerTwoClickListener);
            adapters.BindingAdapters.setOnClick(this.layerThird, (android.view.View.OnClickListener) layerThreeClickListener);
            adapters.BindingAdapters.setOnClick(this.layerFourth, (android.view.View.OnClickListener) levelClickListener);
            adapters.BindingAdapters.setOnClick(this.actionText, (android.view.View.OnClickListener) actionClickListener);
            adapters.BindingAdapters.setOnClick(this.statusText, (android.view.View.OnClickListener) balanceClickListener);
            adapters.BindingAdapters.setOnClick(this.editText, (android.view.View.OnClickListener) editClickListener);
        }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Every case reads the current model and does nothing when it is null; an id with no case is
    // ignored.
    boolean viewModelJavaLangObjectNull = false;
    com.fenverex.hippo.viewmodel.mine.PageMineVModel viewModel;
    switch(sourceId) {
      // Id 6 comes from editClickListener, attached to editText.
      case 6: {
        // viewModel
            viewModel = this.viewModel;
        // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModel.openPersonalInfo();
            }
            break;
      }
      // Id 1 comes from containerClickListener, attached to clickContainer.
      case 1: {
        // viewModel
            viewModel = this.viewModel;
        // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModel.openNotifications();
            }
            break;
      }
      // Id 7 comes from actionClickListener, attached to actionText.
      case 7: {
        // viewModel
            viewModel = this.viewModel;
        // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModel.openAssist();
            }
            break;
      }
      // Id 4 comes from levelClickListener, attached to layerFourth.
      case 4: {
        // viewModel
            viewModel = this.viewModel;
        // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModel.openSettings();
            }
            break;
      }
      // Id 8 comes from balanceClickListener, attached to statusText.
      case 8: {
        // viewModel
            viewModel = this.viewModel;
        // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModel.openChat();
            }
            break;
      }
      // Id 3 comes from layerOneClickListener, attached to layerFirst.
      case 3: {
        // viewModel
            viewModel = this.viewModel;
        // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModel.openBalance();
            }
            break;
      }
      // Id 5 comes from layerTwoClickListener, attached to layerSecond.
      case 5: {
        // viewModel
            viewModel = this.viewModel;
        // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModel.openPoints();
            }
            break;
      }
      // Id 2 comes from layerThreeClickListener, attached to layerThird.
      case 2: {
        // viewModel
            viewModel = this.viewModel;
        // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModel.openCoupons();
            }
            break;
      }
    }
  }
}
