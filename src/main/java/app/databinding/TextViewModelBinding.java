/*
 * Drives a single TextView from a TextViewModel, tracking up to 30 observable properties. Each
 * observable slot n (0–29) owns dirty bit 1 << n, and bit 30 means full invalidation. setViewModel
 * marks the model's slot 4, while property notifications mark their own slot and request a rebind.
 * executeBindings then takes the flags and, group by group, reads only the observables whose mask
 * intersects them and moves each registration to the current observable. Afterwards it pushes the
 * values to the view through platform setters and BindingAdapters; most setters are skipped when
 * their observable is null.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import adapters.BindingAdapters;
import res.BR;

public class TextViewModelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit n stands for observable slot n and 0x40000000 for invalidateAll. Every group mask in
     * executeBindings contains 0x10 (the model) and 0x40000000, so a new model or a full
     * invalidation redoes every group.
     */
    private long mDirtyFlags;
    
    private final TextView textView;
    protected io.galvafen.core.viewmodel.common.widget.TextViewModel viewModel;
    
    public TextViewModelBinding(DataBindingComponent bindingComponent, View root) {
        // 1 bound view: the root TextView at index 0, with no included layouts and no id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    
    private TextViewModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 observable slots, ids 0–29, matching the cases in onFieldChange.
        super(bindingComponent, root,30
        );
        // The -1 is overwritten by invalidateAll below, which leaves only bit 30, so the first
        // bind reads every group.
        this.mDirtyFlags = -1;
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {
        // The case number is the slot passed to updateRegistration in executeBindings. A true
        // result lets the base class schedule a rebind. For example, a BR._all notification on the
        // gravity observable (slot 23) sets 0x800000, which lies inside the gravity mask
        // 0x40800010.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onInt1Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onInt2Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onDrawable0Changed((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onViewModelChanged((io.galvafen.core.viewmodel.common.widget.TextViewModel) object, fieldId);
            case 5 :
                return onDrawable1Changed((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onInt6Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onClickEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onDrawableChanged((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 9 :
                return onMaxLinesChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onColorStateChanged((androidx.databinding.ObservableField<ColorStateList>) object, fieldId);
            case 11 :
                return onInt11Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onSingleLineChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onEnabledFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onInt14Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onPaddingChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onInt16Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onInt17Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onInt18Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onHintChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 20 :
                return onEllipsizeChanged((androidx.databinding.ObservableField<TextUtils.TruncateAt>) object, fieldId);
            case 21 :
                return onMaxLengthChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onDrawable2Changed((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 23 :
                return onGravityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onInt24Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onInt25Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onInt26Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onInt27Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onDrawable3Changed((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 29 :
                return onAlphaChanged((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * Every on...Changed handler follows the same rule. Only a notification whose fieldId equals
     * BR._all sets the bit 1 << localFieldId (here id 29 gives 0x20000000) and returns true. Any
     * other property id returns false and leaves the flags alone.
     */
    private boolean onAlphaChanged(androidx.databinding.ObservableFloat ObservableAlpha, int fieldId) {
        // 0x20000000 is bit 29, which is tested by the alpha group mask 0x60000010.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is minLinesObservable; bit 0x800 falls in the min-lines mask 0x40000810.
     */
    private boolean onInt11Changed(androidx.databinding.ObservableInt ObservableMinLines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is maxWidthObservable; bit 0x40000 falls in mask 0x40040010.
     */
    private boolean onInt18Changed(androidx.databinding.ObservableInt ObservableMaxWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 is drawableWidthObservable. Bit 0x4000000 shares mask 0x44004010 with the height
     * slot, so a change to either re-reads both and applies the size as a pair.
     */
    private boolean onInt26Changed(androidx.databinding.ObservableInt ObservableDrawableWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the view model itself. Because 0x10 is in every group mask, a model-wide
     * notification re-reads and re-registers every observable.
     */
    private boolean onViewModelChanged(io.galvafen.core.viewmodel.common.widget.TextViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is drawableObservable; bit 0x100 falls in mask 0x40000110.
     */
    private boolean onDrawableChanged(androidx.databinding.ObservableField<Drawable> ObservableMainDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is clickableObservable. Bit 0x80 falls in the click mask 0x40000090, which also asks
     * the model for its click listener again.
     */
    private boolean onClickEnabledChanged(androidx.databinding.ObservableBoolean ObservableClickEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is drawable1Observable. Bit 0x20 is part of the compound-drawable mask 0x50400038
     * together with slots 3, 22 and 28.
     */
    private boolean onDrawable1Changed(androidx.databinding.ObservableField<Drawable> ObservableDrawable1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is drawable0Observable, the one whose presence decides whether the four compound
     * drawables are applied.
     */
    private boolean onDrawable0Changed(androidx.databinding.ObservableField<Drawable> ObservableDrawable0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is drawablePaddingObservable; bit 0x8000 falls in mask 0x40008010.
     */
    private boolean onPaddingChanged(androidx.databinding.ObservableInt ObservableDrawablePadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is drawable2Observable, bit 0x400000 in the compound-drawable mask.
     */
    private boolean onDrawable2Changed(androidx.databinding.ObservableField<Drawable> ObservableDrawable2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 is drawable3Observable, bit 0x10000000 in the compound-drawable mask.
     */
    private boolean onDrawable3Changed(androidx.databinding.ObservableField<Drawable> ObservableDrawable3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is ellipsizeObservable; bit 0x100000 falls in mask 0x40100010.
     */
    private boolean onEllipsizeChanged(androidx.databinding.ObservableField<TextUtils.TruncateAt> ObservableEllipsize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is enabledObservable; bit 0x2000 falls in mask 0x40002010.
     */
    private boolean onEnabledFlagChanged(androidx.databinding.ObservableBoolean ObservableEnabledFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is gravityObservable, read from getTextGravity. Bit 0x800000 falls in mask
     * 0x40800010.
     */
    private boolean onGravityChanged(androidx.databinding.ObservableInt ObservableGravity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is drawableHeightObservable, bit 0x4000 in the drawable-size mask 0x44004010.
     */
    private boolean onInt14Changed(androidx.databinding.ObservableInt ObservableMinHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is hintObservable; bit 0x80000 falls in mask 0x40080010.
     */
    private boolean onHintChanged(androidx.databinding.ObservableField<String> ObservableHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is compoundPaddingLeftObservable. Bit 0x4 is part of the compound-padding mask
     * 0x49010014 with slots 16, 24 and 27.
     */
    private boolean onInt2Changed(androidx.databinding.ObservableInt ObservableCompoundPaddingLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 is compoundPaddingBottomObservable, bit 0x8000000 in the compound-padding mask.
     */
    private boolean onInt27Changed(androidx.databinding.ObservableInt ObservableDrawableTop0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is compoundPaddingRightObservable, bit 0x1000000 in the compound-padding mask.
     */
    private boolean onInt24Changed(androidx.databinding.ObservableInt ObservableCompoundPaddingRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is compoundPaddingTopObservable, bit 0x10000 in the compound-padding mask.
     */
    private boolean onInt16Changed(androidx.databinding.ObservableInt ObservableCompoundPaddingTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 is maxLengthObservable; bit 0x200000 falls in mask 0x40200010.
     */
    private boolean onMaxLengthChanged(androidx.databinding.ObservableInt ObservableMaxLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is maxLinesObservable; bit 0x200 falls in mask 0x40000210.
     */
    private boolean onMaxLinesChanged(androidx.databinding.ObservableInt ObservableMaxLines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is the bottom-padding observable. Bit 0x20000 is part of the padding mask 0x42020052
     * with slots 1, 6 and 25, so changing one side re-reads and reapplies all four.
     */
    private boolean onInt17Changed(androidx.databinding.ObservableInt ObservableMinWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the start-padding observable, bit 0x40 in the padding mask.
     */
    private boolean onInt6Changed(androidx.databinding.ObservableInt ObservableCompoundDrawablePadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 is the end-padding observable, bit 0x2000000 in the padding mask.
     */
    private boolean onInt25Changed(androidx.databinding.ObservableInt ObservableDrawableLeft0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the top-padding observable, bit 0x2 in the padding mask.
     */
    private boolean onInt1Changed(androidx.databinding.ObservableInt ObservableCompoundPaddingBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is singleLineObservable; bit 0x1000 falls in mask 0x40001010.
     */
    private boolean onSingleLineChanged(androidx.databinding.ObservableBoolean ObservableSingleLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is the text observable; bit 0x1 falls in the text mask 0x40000011.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField<String> ObservableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is colorStateObservable; bit 0x400 falls in mask 0x40000410.
     */
    private boolean onColorStateChanged(androidx.databinding.ObservableField<ColorStateList> ObservableColorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registering under id 4 lets the model's own BR._all notifications reach onViewModelChanged.
     * Marking 0x10 makes the next bind fetch every observable from the new model and move each
     * registration to it. A null model leaves every property at its default on the next bind.
     */
    public void setViewModel(io.galvafen.core.viewmodel.common.widget.TextViewModel ViewModel) {
        // Slot 4 stops listening to the previous model and starts listening to the new one; with
        // null it only stops.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A notification that lands mid-bind sets
        // a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every group in this pass works on the same model even if
        // setViewModel runs meanwhile.
        io.galvafen.core.viewmodel.common.widget.TextViewModel viewModel = this.viewModel;
        // TextViewModel lacks most of these observables; a setter whose observable is null is
        // skipped, so the view keeps what the model's own apply() gives it.
        // These defaults reach the view whenever the view model or one of its observables is null:
        // null for text, hint, drawables, colors and ellipsize, 0 for ints, false for clickable,
        // enabled and single line, and 0f for alpha.
        View.OnClickListener clickListener = null;
        ObservableBoolean clickableObservable = null;
        boolean clickable = false;
        ObservableField textObservable = null;
        String text = null;
        ObservableInt paddingLeftObservable = null;
        ObservableInt paddingTopObservable = null;
        ObservableInt paddingRightObservable = null;
        ObservableInt paddingBottomObservable = null;
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        ObservableInt compoundPaddingLeftObservable = null;
        ObservableInt compoundPaddingTopObservable = null;
        ObservableInt compoundPaddingRightObservable = null;
        ObservableInt compoundPaddingBottomObservable = null;
        int compoundPaddingLeft = 0;
        int compoundPaddingTop = 0;
        int compoundPaddingRight = 0;
        int compoundPaddingBottom = 0;
        ObservableField drawable0Observable = null;
        ObservableField drawable1Observable = null;
        ObservableField drawable2Observable = null;
        ObservableField drawable3Observable = null;
        Drawable drawable0 = null;
        Drawable drawable1 = null;
        Drawable drawable2 = null;
        Drawable drawable3 = null;
        ObservableField drawableObservable = null;
        Drawable drawable = null;
        ObservableInt maxLinesObservable = null;
        int maxLines = 0;
        ObservableField colorStateObservable = null;
        ColorStateList colorState = null;
        ObservableInt minLinesObservable = null;
        int minLines = 0;
        ObservableBoolean singleLineObservable = null;
        boolean singleLine = false;
        ObservableBoolean enabledObservable = null;
        boolean enabled = false;
        ObservableInt drawableHeightObservable = null;
        ObservableInt drawableWidthObservable = null;
        int drawableHeight = 0;
        int drawableWidth = 0;
        ObservableInt drawablePaddingObservable = null;
        int drawablePadding = 0;
        ObservableInt maxWidthObservable = null;
        int maxWidth = 0;
        ObservableField hintObservable = null;
        String hint = null;
        ObservableField ellipsizeObservable = null;
        TextUtils.TruncateAt ellipsize = null;
        ObservableInt maxLengthObservable = null;
        int maxLength = 0;
        ObservableInt gravityObservable = null;
        int gravity = 0;
        ObservableFloat alphaObservable = null;
        float alpha = 0f;

        // 0x7fffffff covers bits 0–30. When none are set, no group runs, and every apply step
        // below is skipped as well because each is gated by a group mask.
        if ((dirtyFlags & 0x7fffffffL) != 0) {

            // Click group: model (0x10), slot 7 (0x80) or full invalidation (0x40000000).
            if (((dirtyFlags & 0x40000090L) != 0)) {

                    if (viewModel != null) {
                        // Runs on every pass of this group, so the view is handed whatever
                        // listener the model returns at that moment.
                        clickListener = viewModel.createClickListener();
                    }
                    // Registering null in slot 7 removes any listener held there.
                    updateRegistration(7, clickableObservable);

                    // TextViewModel has no clickable flag: a model with a click listener is clickable.
                    clickable = clickableObservable != null ? clickableObservable.get() : clickListener != null;
            }
            // Text group: slot 0, the model, or full invalidation.
            if (((dirtyFlags & 0x40000011L) != 0)) {

                    if (viewModel != null) {
                        textObservable = viewModel.getText();
                    }
                    // Moves slot 0's listener from the old text observable to the current one, or
                    // drops it when there is none.
                    updateRegistration(0, textObservable);

                    if (textObservable != null) {
                        // Objects.toString with a null default keeps a null value null and turns
                        // any other value into its toString text.
                        text = java.util.Objects.toString(textObservable.get(), null);
                    }
            }
            // Padding group. A notification on the end padding (slot 25) sets 0x2000000, which is
            // in 0x42020052, so all four sides are read again.
            if (((dirtyFlags & 0x42020052L) != 0)) {

                    if (viewModel != null) {
                        paddingTopObservable = viewModel.getPaddingTop();
                        // Start and end are stored in the left and right locals, and reach
                        // setPadding in those positions.
                        paddingLeftObservable = viewModel.getPaddingStart();
                        paddingBottomObservable = viewModel.getPaddingBottom();
                        paddingRightObservable = viewModel.getPaddingEnd();
                    }
                    // Each side gets its own slot, so a notification on any side marks only its
                    // bit, yet the group mask still rebinds the whole set.
                    updateRegistration(1, paddingTopObservable);
                    updateRegistration(6, paddingLeftObservable);
                    updateRegistration(17, paddingBottomObservable);
                    updateRegistration(25, paddingRightObservable);

                    if (paddingTopObservable != null) {
                        paddingTop = paddingTopObservable.get();
                    }
                    if (paddingLeftObservable != null) {
                        paddingLeft = paddingLeftObservable.get();
                    }
                    if (paddingBottomObservable != null) {
                        paddingBottom = paddingBottomObservable.get();
                    }
                    if (paddingRightObservable != null) {
                        paddingRight = paddingRightObservable.get();
                    }
            }
            // Compound-padding group: slots 2, 16, 24 and 27 plus the model and full-invalidation
            // bits.
            if (((dirtyFlags & 0x49010014L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(2, compoundPaddingLeftObservable);
                    updateRegistration(16, compoundPaddingTopObservable);
                    updateRegistration(24, compoundPaddingRightObservable);
                    updateRegistration(27, compoundPaddingBottomObservable);

                    if (compoundPaddingLeftObservable != null) {
                        compoundPaddingLeft = compoundPaddingLeftObservable.get();
                    }
                    if (compoundPaddingTopObservable != null) {
                        compoundPaddingTop = compoundPaddingTopObservable.get();
                    }
                    if (compoundPaddingRightObservable != null) {
                        compoundPaddingRight = compoundPaddingRightObservable.get();
                    }
                    if (compoundPaddingBottomObservable != null) {
                        compoundPaddingBottom = compoundPaddingBottomObservable.get();
                    }
            }
            // Compound-drawable group: slots 3, 5, 22 and 28 plus the model and full-invalidation
            // bits.
            if (((dirtyFlags & 0x50400038L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(3, drawable0Observable);
                    updateRegistration(5, drawable1Observable);
                    updateRegistration(22, drawable2Observable);
                    updateRegistration(28, drawable3Observable);

                    if (drawable0Observable != null) {
                        drawable0 = (Drawable) drawable0Observable.get();
                    }
                    if (drawable1Observable != null) {
                        drawable1 = (Drawable) drawable1Observable.get();
                    }
                    if (drawable2Observable != null) {
                        drawable2 = (Drawable) drawable2Observable.get();
                    }
                    if (drawable3Observable != null) {
                        drawable3 = (Drawable) drawable3Observable.get();
                    }
            }
            // From here each group covers one observable: its slot bit, 0x10 and 0x40000000.
            if (((dirtyFlags & 0x40000110L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(8, drawableObservable);

                    if (drawableObservable != null) {
                        drawable = (Drawable) drawableObservable.get();
                    }
            }
            if (((dirtyFlags & 0x40000210L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(9, maxLinesObservable);

                    if (maxLinesObservable != null) {
                        maxLines = maxLinesObservable.get();
                    }
            }
            if (((dirtyFlags & 0x40000410L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(10, colorStateObservable);

                    if (colorStateObservable != null) {
                        colorState = (ColorStateList) colorStateObservable.get();
                    }
            }
            if (((dirtyFlags & 0x40000810L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(11, minLinesObservable);

                    if (minLinesObservable != null) {
                        minLines = minLinesObservable.get();
                    }
            }
            if (((dirtyFlags & 0x40001010L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(12, singleLineObservable);

                    if (singleLineObservable != null) {
                        singleLine = singleLineObservable.get();
                    }
            }
            if (((dirtyFlags & 0x40002010L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(13, enabledObservable);

                    if (enabledObservable != null) {
                        enabled = enabledObservable.get();
                    }
            }
            // Drawable-size group: height slot 14 and width slot 26 share mask 0x44004010.
            if (((dirtyFlags & 0x44004010L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(14, drawableHeightObservable);
                    updateRegistration(26, drawableWidthObservable);

                    if (drawableHeightObservable != null) {
                        drawableHeight = drawableHeightObservable.get();
                    }
                    if (drawableWidthObservable != null) {
                        drawableWidth = drawableWidthObservable.get();
                    }
            }
            if (((dirtyFlags & 0x40008010L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(15, drawablePaddingObservable);

                    if (drawablePaddingObservable != null) {
                        drawablePadding = drawablePaddingObservable.get();
                    }
            }
            if (((dirtyFlags & 0x40040010L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(18, maxWidthObservable);

                    if (maxWidthObservable != null) {
                        maxWidth = maxWidthObservable.get();
                    }
            }
            if (((dirtyFlags & 0x40080010L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(19, hintObservable);

                    if (hintObservable != null) {
                        hint = (String) hintObservable.get();
                    }
            }
            if (((dirtyFlags & 0x40100010L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(20, ellipsizeObservable);

                    if (ellipsizeObservable != null) {
                        ellipsize = (TextUtils.TruncateAt) ellipsizeObservable.get();
                    }
            }
            if (((dirtyFlags & 0x40200010L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(21, maxLengthObservable);

                    if (maxLengthObservable != null) {
                        maxLength = maxLengthObservable.get();
                    }
            }
            if (((dirtyFlags & 0x40800010L) != 0)) {

                    // Gravity is the only value in the groups from here on that is fetched from
                    // the model.
                    if (viewModel != null) {
                        gravityObservable = viewModel.getTextGravity();
                    }
                    updateRegistration(23, gravityObservable);

                    if (gravityObservable != null) {
                        gravity = gravityObservable.get();
                    }
            }
            // Alpha group: slot 29 (0x20000000) with the model and full-invalidation bits, mask
            // 0x60000010.
            if (((dirtyFlags & 0x60000010L) != 0)) {

                    if (viewModel != null) {
                    }
                    updateRegistration(29, alphaObservable);

                    if (alphaObservable != null) {
                        alpha = alphaObservable.get();
                    }
            }
        }

        // Each apply step repeats its group's mask, so it runs only when that group was read in
        // this pass. Most also need a non-null observable, so a property the model doesn't supply
        // leaves the view untouched.
        if ((dirtyFlags & 0x40000110L) != 0 && drawableObservable != null) {
                BindingAdapters.setDrawable(this.textView, drawable);
        }
        if ((dirtyFlags & 0x40000410L) != 0 && colorStateObservable != null) {
                BindingAdapters.setTextColor(this.textView, colorState);
        }
        if ((dirtyFlags & 0x40000810L) != 0 && minLinesObservable != null) {
                BindingAdapters.setMinLines(this.textView, minLines);
        }
        if ((dirtyFlags & 0x40040010L) != 0 && maxWidthObservable != null) {
                BindingAdapters.setMaxWidth(this.textView, maxWidth);
        }
        if ((dirtyFlags & 0x40008010L) != 0 && drawablePaddingObservable != null) {
                this.textView.setCompoundDrawablePadding(drawablePadding);
        }
        if ((dirtyFlags & 0x40100010L) != 0 && ellipsizeObservable != null) {
                this.textView.setEllipsize(ellipsize);
        }
        if ((dirtyFlags & 0x40002010L) != 0 && enabledObservable != null) {
                this.textView.setEnabled(enabled);
        }
        // Unlike its neighbours, this has no observable check. If the model is null, gravity stays
        // 0 and setGravity(0) still runs.
        if ((dirtyFlags & 0x40800010L) != 0) {
                this.textView.setGravity(gravity);
        }
        if ((dirtyFlags & 0x40080010L) != 0 && hintObservable != null) {
                this.textView.setHint(hint);
        }
        if ((dirtyFlags & 0x40200010L) != 0 && maxLengthObservable != null) {
                TextViewBindingAdapter.setMaxLength(this.textView, maxLength);
        }
        if ((dirtyFlags & 0x40000210L) != 0 && maxLinesObservable != null) {
                this.textView.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x40001010L) != 0 && singleLineObservable != null) {
                this.textView.setSingleLine(singleLine);
        }
        // This runs without an observable check, so a null model or text observable hands null to
        // setText.
        if ((dirtyFlags & 0x40000011L) != 0) {
                TextViewBindingAdapter.setText(this.textView, text);
        }
        // Gated only on drawable0Observable; the other three drawables are passed as read, null
        // where their own observable is null.
        if ((dirtyFlags & 0x50400038L) != 0 && drawable0Observable != null) {
                BindingAdapters.setCompoundDrawables(this.textView, drawable0, drawable3, drawable2, drawable1);
        }
        // Gated only on compoundPaddingLeftObservable; the other sides stay 0 when their
        // observables are null.
        if ((dirtyFlags & 0x49010014L) != 0 && compoundPaddingLeftObservable != null) {
                BindingAdapters.setCompoundPadding(this.textView, compoundPaddingBottom, compoundPaddingTop, compoundPaddingRight, compoundPaddingLeft);
        }
        // No observable check: whenever the group is dirty, all four sides are applied, each 0
        // when its observable is missing.
        if ((dirtyFlags & 0x42020052L) != 0) {
                BindingAdapters.setPadding(this.textView, paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        if ((dirtyFlags & 0x60000010L) != 0 && alphaObservable != null) {
                BindingAdapters.setAlpha(this.textView, 0, alpha);
        }
        // Gated on the width observable alone; the height stays 0 if its observable is null.
        if ((dirtyFlags & 0x44004010L) != 0 && drawableWidthObservable != null) {
                BindingAdapters.setDrawableSize(this.textView, drawableWidth, drawableHeight);
        }
        // Runs whenever the click group is dirty. With a null model the listener is null and
        // clickable is false, so any earlier listener is replaced and the view is set not
        // clickable.
        if ((dirtyFlags & 0x40000090L) != 0) {
                ViewBindingAdapter.setOnClick(this.textView, clickListener, clickable);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment that keeps only bit 30 and drops other pending bits. Nothing
                // is lost, since bit 30 is in every group mask.
                mDirtyFlags = 0x40000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a slot bit that no group has consumed yet, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable isn't bound here. A value
        // that isn't a TextViewModel throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((io.galvafen.core.viewmodel.common.widget.TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
