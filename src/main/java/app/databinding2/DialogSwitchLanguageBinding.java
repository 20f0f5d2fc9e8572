/*
 * Binds a language-picker dialog to DialogSwitchLanguageVModel: it shows an icon beside the option
 * whose Locale matches the view model's observable selectedLanguage, and it turns taps into view
 * model calls. setViewModel and onFieldChange set bits in dirtyFlags and queue a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views the bits cover.
 * Taps on the three layers call switchLanguage with their Locale, and a tap on the root calls
 * dismissDialog; all of them go through _internalCallbackOnClick, keyed by source id. The
 * constructor must map every view and create the listeners before invalidateAll schedules the
 * first full pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.dialog.DialogSwitchLanguageVModel;

import io.galvafen.databinding.bean.CornerType;

import java.util.Locale;

public class DialogSwitchLanguageBinding extends DialogSwitchLanguageBindingBase implements callback.BindingClickListener.ClickHandler {
  private static final IncludedLayouts includes = null;
  /**
   * Maps layout view ids to slots 8–14 of the bindings array so mapBindings can place those views;
   * slots 0–7 are the views whose tags the constructor later clears.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(res.ViewIds.title, 8);
    viewIds.put(res.ViewIds.simplifiedText, 9);
    viewIds.put(res.ViewIds.simplifiedDivider, 10);
    viewIds.put(res.ViewIds.traditionalText, 11);
    viewIds.put(res.ViewIds.traditionalDivider, 12);
    viewIds.put(res.ViewIds.englishText, 13);
    viewIds.put(res.ViewIds.englishDivider, 14);
  }

  private final FrameLayout root;

  private final ConstraintLayout container;

  private final Layer simplifiedLayer;

  private final View.OnClickListener simplifiedClickListener;

  private final Layer traditionalLayer;

  private final View.OnClickListener traditionalClickListener;

  private final Layer englishLayer;

  private final View.OnClickListener englishClickListener;

  private final View.OnClickListener closeClickListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to the full-rebind
   * bit 0x4; the bit meanings are listed at the end of the class.
   */
  private long dirtyFlags = -1;

  public DialogSwitchLanguageBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots in total: 0–7 are the root, container, layers and icons, and 8–14 are the
    // views registered in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
  }

  private DialogSwitchLanguageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots, slot 0 for selectedLanguage and slot 1 for the view
    // model, matching onFieldChange; which view each bindings index feeds is fixed by the base
    // constructor's parameter order.
    super(bindingComponent, root, 2, (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4],
        (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8],
        (View) bindings[14], (View) bindings[10], (View) bindings[12]);
    this.englishIcon.setTag(null);
    this.simplifiedIcon.setTag(null);
    this.traditionalIcon.setTag(null);
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    this.container = (ConstraintLayout) bindings[1];
    this.container.setTag(null);
    this.simplifiedLayer = (Layer) bindings[3];
    this.simplifiedLayer.setTag(null);
    this.traditionalLayer = (Layer) bindings[5];
    this.traditionalLayer.setTag(null);
    this.englishLayer = (Layer) bindings[7];
    this.englishLayer.setTag(null);
    setRootTag(root);
    // listeners
    this.traditionalClickListener = new callback.BindingClickListener(this, 3);
    this.simplifiedClickListener = new callback.BindingClickListener(this, 2);
    this.englishClickListener = new callback.BindingClickListener(this, 4);
    this.closeClickListener = new callback.BindingClickListener(this, 1);
    // Runs last, after every view and listener field is assigned, because the pass it schedules
    // reads all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing: 0x4 alone enters every branch that the other source bits would,
      // so a full rebind replaces any partial bits still pending.
      dirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 2 is the only one this layout accepts; any other id changes nothing and returns
    // false so the caller can tell it was ignored.
    if (2 == variableId) {
      setViewModel((DialogSwitchLanguageVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(DialogSwitchLanguageVModel ViewModel) {
    // Moves slot 1's listener from the old view model to the new one, so property changes on the
    // new object reach onViewModelChange.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // ORing keeps bits that are already pending, such as a language change, so they are handled
      // in the same pass.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is the selectedLanguage field and 1
    // is the view model; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onLanguageChange((ObservableField) object, fieldId);
      case 1 :
        return onViewModelChange((DialogSwitchLanguageVModel) object, fieldId);
    }
    return false;
  }

  private boolean onLanguageChange(ObservableField language, int fieldId) {
    // Only field id 0 sets the language bit 0x1; other ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onViewModelChange(DialogSwitchLanguageVModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the bits under the lock, so a change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DialogSwitchLanguageVModel viewModel = this.viewModel;
    final String whenParent1;
    final String whenParent2;
    final String whenParent3;

    boolean language_englishEnglish = false;
    boolean language_simplifiedSimplified = false;
    boolean language_traditionalTraditional = false;
    Locale language = null;

    boolean whenParent4 = false;

    boolean whenParent5 = false;

    boolean whenParent6 = false;

    // Only the three source bits (0x7) recompute the selection, starting from the language codes
    // of the three Locale constants.
    if ((dirtyFlags & 0x7L) != 0) {
      whenParent1 = Locale.ENGLISH.getLanguage();
      whenParent2 = Locale.SIMPLIFIED_CHINESE.getLanguage();
      whenParent3 = Locale.TRADITIONAL_CHINESE.getLanguage();
      // Registration is redone on every pass so slots 1 and 0 follow the current view model and
      // its current selectedLanguage field; slot 0 gets null when there is no view model.
      updateRegistration(1, viewModel);
      ObservableField language2 = null;
            if (viewModel != null) {

          language2 = viewModel.getSelectedLanguage();
                }
      updateRegistration(0, language2);
            if (language2 != null) {

          language = (Locale) language2.get();
                }
      String languageLanguage = null;
            if (language != null) {

          languageLanguage = language.getLanguage();
                }
      // whenParent4, 5 and 6 compare the selected language with English, simplified and
      // traditional Chinese; with no view model, field or locale, languageLanguage stays null and
      // all three are false, since the constants' getLanguage values are non-null.
      whenParent4 = languageLanguage == whenParent1;
      whenParent5 = languageLanguage == whenParent2;
      whenParent6 = languageLanguage == whenParent3;
            // Each comparison sets one of two local-only bits, matched or not matched. Example:
            // dirty 0x4 with Locale.ENGLISH selected becomes 0x4|0x100|0x8|0x20 = 0x12C.
            if ((dirtyFlags & 0x7L) != 0) {

            if (whenParent4) {
                  dirtyFlags |= 0x100L;
                } else {
                  dirtyFlags |= 0x80L;
                }
              }
            if ((dirtyFlags & 0x7L) != 0) {

            if (whenParent5) {
                  dirtyFlags |= 0x10L;
                } else {
                  dirtyFlags |= 0x8L;
                }
              }
            if ((dirtyFlags & 0x7L) != 0) {

            if (whenParent6) {
                  dirtyFlags |= 0x40L;
                } else {
                  dirtyFlags |= 0x20L;
                }
              }
    }

    String language_traditionalTraditionalTraditionalGetCountry = null;
    // A country constant is fetched only when its matched bit is set; otherwise it stays null.
    if ((dirtyFlags & 0x40L) != 0) {

          language_traditionalTraditionalTraditionalGetCountry = Locale.TRADITIONAL_CHINESE.getCountry();
    }

    String language_simplifiedSimplifiedSimplifiedGetCountry = null;
    if ((dirtyFlags & 0x10L) != 0) {

          language_simplifiedSimplifiedSimplifiedGetCountry = Locale.SIMPLIFIED_CHINESE.getCountry();
    }

    String language_englishEnglishEnglishGetCountry = null;
    if ((dirtyFlags & 0x100L) != 0) {

          language_englishEnglishEnglishGetCountry = Locale.ENGLISH.getCountry();
    }

    String languageCountry = null;
      final boolean englishVisibility;

      final boolean simplifiedVisibility;

      final boolean traditionalVisibility;
    // 0x150 is the three matched bits. In the example, 0x12C & 0x150 = 0x100, so the selected
    // country is read and compared with Locale.ENGLISH's; the other two results are false because
    // their whenParent flags are false.
    if ((dirtyFlags & 0x150L) != 0) {

            languageCountry = null;
            if (language != null) {

                    languageCountry = language.getCountry();
                }
        englishVisibility = whenParent4 && languageCountry == language_englishEnglishEnglishGetCountry;
        traditionalVisibility = whenParent6 && languageCountry == language_traditionalTraditionalTraditionalGetCountry;
        simplifiedVisibility = whenParent5 && languageCountry == language_simplifiedSimplifiedSimplifiedGetCountry;
      } else {
          englishVisibility = false;
          simplifiedVisibility = false;
          traditionalVisibility = false;
      }
    if ((dirtyFlags & 0x7L) != 0) {

          // The ternaries repeat the language test, so an icon is visible only when both the
          // language test and the country test passed.
          language_simplifiedSimplified = whenParent5 ? simplifiedVisibility : false;
          language_traditionalTraditional = whenParent6 ? traditionalVisibility : false;
          language_englishEnglish = whenParent4 ? englishVisibility : false;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      adapters.BindingAdapters.setVisible(this.englishIcon, language_englishEnglish);
      adapters.BindingAdapters.setVisible(this.simplifiedIcon, language_simplifiedSimplified);
      adapters.BindingAdapters.setVisible(this.traditionalIcon, language_traditionalTraditional);
    }
    // The close listener, the top-rounded background and the layer listeners depend on no
    // variable, so they are set only on a full rebind (0x4), which the constructor schedules.
    if ((dirtyFlags & 0x4L) != 0) {
      adapters.BindingAdapters.setOnClick(this.root, this.closeClickListener);
      adapters.BindingAdapters.setShapeBackground(this.container, ViewDataBinding.getColorFromResource(container, res.ColorRes.background), container.getResources().getDimension(commonres.DimenRes.dialogCornerRadius), CornerType.TOP, 0, 0);
      this.simplifiedLayer.setOnClickListener(this.simplifiedClickListener);
      this.traditionalLayer.setOnClickListener(this.traditionalClickListener);
      this.englishLayer.setOnClickListener(this.englishClickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackSself) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    DialogSwitchLanguageVModel viewModel = this.viewModel;
    // Each branch reads the view model once and does nothing when it is null, for example after a
    // tap that comes before setViewModel.
    switch(sourceId) {
      case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


            final Locale locale = Locale.ENGLISH;

              viewModel.switchLanguage(locale);
                }
        break;
      }
      case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


            final Locale locale1 = Locale.TRADITIONAL_CHINESE;

              viewModel.switchLanguage(locale1);
                }
        break;
      }
      case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

              viewModel.dismissDialog();
                }
        break;
      }
      case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


            final Locale locale2 = Locale.SIMPLIFIED_CHINESE;

              viewModel.switchLanguage(locale2);
                }
        break;
      }
    }
  }
  /* dirty flags
      0x1L: viewModel.selectedLanguage
      0x2L: viewModel
      0x4L: full rebind
      0x8L / 0x10L: simplified language not matched / matched
      0x20L / 0x40L: traditional language not matched / matched
      0x80L / 0x100L: english language not matched / matched
  */
}
