/*
 * Keeps one AppCompatImageView in step with an ImageViewModel's observables by way of a 17-bit
 * dirty mask. Bits 0 to 15 belong to the sixteen observed slots dispatched in onFieldChange, bit 6
 * also marks a new or wholly changed model, and bit 16 is the full-invalidate bit. Setters and
 * change callbacks only set bits under the object lock and ask for a rebind. executeBindings later
 * snapshots and clears the mask, recomputes each value group whose mask meets it, and pushes those
 * values to the view through the binding adapters. Every group mask contains bits 6 and 16, so a
 * new model or invalidateAll refreshes everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import adapters.BindingAdapters;
import res.BR;
import image.ImageBindingAdapter;
import image.request.ImageRequestBuilder;
import io.galvafen.core.viewmodel.common.widget.ImageViewModel;

@SuppressWarnings("unchecked")
public class ImageViewBindingImpl extends AbstractWidgetBinding {

    /**
     * With both tables null, mapBindings gets no included layouts and no id-mapped views, so it
     * collects just the root view into bindings[0].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final AppCompatImageView imageView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with bit 16
     * alone; it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array to a single slot, which holds the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable slots (0 to 15) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 16);
        this.imageView = (AppCompatImageView) bindings[0];
        // Clears the tag the inflated view carried; setRootTag then ties the root back to this
        // binding.
        imageView.setTag((Object) null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass applies every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 on its own is in every group mask (for
            // example 65856 & 65536 != 0) and so already forces all groups.
            mDirtyFlags = (long) 65536;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled here.
        if (BR.viewModel == variableId) {
            setViewModel((ImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ImageViewModel viewModel) {
        // Registering the model at slot 6 routes its whole-object change notifications to
        // onChangeViewModel.
        updateRegistration(6, viewModel);
        this.widgetModel = viewModel;
        synchronized (this) {
            // Bit 6 (0x40) is in every group mask, so a new model recomputes every value.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The view is not touched here; it only changes on the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in setViewModel and executeBindings;
        // slot n's handler ORs in 1L << n and returns true, which tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAlpha((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeScaleType((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangePadding((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeGravity((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeTint((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModel((ImageViewModel) object, fieldId);
            case 7:
                return onChangeMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                // Slot 8 is filled by the clickable observable registered in executeBindings; its
                // bit 0x100 is part of the click-listener mask 65856.
                return onChangeEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeDrawable((androidx.databinding.ObservableField) object, fieldId);
            case 10:
                return onChangeWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeMaxSize((androidx.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeElevation((androidx.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangeHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 14:
                return onChangeClickEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15:
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ImageViewModel viewModel, int fieldId) {
        // Every onChange handler follows the same rule: only a BR._all notification marks its bit
        // dirty, and a change to a single named property returns false and triggers nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeAlpha(androidx.databinding.ObservableInt alpha, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeScaleType(androidx.databinding.ObservableField<ImageView.ScaleType> scaleType, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeVisibility(androidx.databinding.ObservableBoolean visibility, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangePadding(androidx.databinding.ObservableInt padding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeTint(androidx.databinding.ObservableInt tint, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeGravity(androidx.databinding.ObservableInt gravity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Example: a gravity change sets 0x10, which lies in 67796, so only the spacing group
            // recomputes and bindSpacing runs again; 65608 (visibility) has no 0x10 bit and is
            // skipped.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeMargin(androidx.databinding.ObservableInt margin, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeEnabledFlag(androidx.databinding.ObservableBoolean enabledFlag, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // 0x100 comes back through slot 8, so it re-runs the click-listener group rather than
            // any enabled-state group.
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeDrawable(androidx.databinding.ObservableField<Drawable> drawable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeWidth(androidx.databinding.ObservableInt width, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeMaxSize(androidx.databinding.ObservableInt maxSize, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeElevation(androidx.databinding.ObservableInt elevation, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onChangeHeight(androidx.databinding.ObservableInt height, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    private boolean onChangeClickEnabled(androidx.databinding.ObservableBoolean clickEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    private boolean onChangeTextColor(androidx.databinding.ObservableInt textColor, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while bindings run sets
            // fresh bits and gets a later pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClick = null;
        androidx.databinding.ObservableInt alpha = null;
        androidx.databinding.ObservableInt tint = null;
        androidx.databinding.ObservableInt width = null;
        androidx.databinding.ObservableInt height = null;
        androidx.databinding.ObservableField scaleType = null;
        androidx.databinding.ObservableInt padding = null;
        androidx.databinding.ObservableInt gravity = null;
        androidx.databinding.ObservableInt margin = null;
        androidx.databinding.ObservableInt maxSize = null;
        ImageViewModel viewModel = widgetModel;
        androidx.databinding.ObservableBoolean visibility = null;
        ImageRequestBuilder imageRequestBuilder = null;
        androidx.databinding.ObservableField drawable = null;
        androidx.databinding.ObservableInt elevation = null;
        androidx.databinding.ObservableInt textColor = null;
        androidx.databinding.ObservableBoolean clickable = null;
        androidx.databinding.ObservableBoolean clickEnabled = null;
        int alphaValue = 0;
        int tintValue = 0;
        int widthValue = 0;
        int heightValue = 0;
        int paddingValue = 0;
        int gravityValue = 0;
        int marginValue = 0;
        int maxSizeValue = 0;
        int visibilityValue = 0;
        int elevationValue = 0;
        int textColorValue = 0;
        ImageView.ScaleType scaleTypeValue = null;
        Drawable drawableValue = null;
        boolean clickableValue = false;
        // Starts true, so the view is enabled unless a clickEnabled observable says otherwise.
        boolean clickEnabledValue = true;
        // 131071 is 0x1FFFF, all 17 bits; once any bit is dirty, each group below tests its own
        // mask.
        if ((131071 & dirtyFlags) != 0) {
            // 65856 = bits 16, 8 and 6: invalidate, the slot-8 observable, or the model.
            if ((dirtyFlags & 65856) != 0) {
                if (viewModel != null) {
                    // A fresh listener is taken from the model on each pass through this group;
                    // with no model it stays null.
                    viewModelOnClick = viewModel.createClickListener();
                }
                updateRegistration(8, (androidx.databinding.Observable) clickable);
                // The model has no clickable flag: a model with a click listener is clickable.
                clickableValue = clickable != null ? clickable.get() : viewModelOnClick != null;
            }
            // 74849 = bits 16, 13, 10, 6, 5 and 0: invalidate, height, width, model, tint and
            // alpha.
            if ((dirtyFlags & 74849) != 0) {
                if (viewModel != null) {
                    width = viewModel.getWidth();
                    height = viewModel.getHeight();
                }
                // Registering each observable at its slot makes its later changes reach
                // onFieldChange with that slot number.
                updateRegistration(0, (androidx.databinding.Observable) alpha);
                updateRegistration(5, (androidx.databinding.Observable) tint);
                updateRegistration(10, (androidx.databinding.Observable) width);
                updateRegistration(13, (androidx.databinding.Observable) height);
                // A missing alpha observable gives 1, while tint, width and height fall back to 0.
                alphaValue = alpha != null ? alpha.get() : 1;
                tintValue = tint != null ? tint.get() : 0;
                widthValue = width != null ? width.get() : 0;
                heightValue = height != null ? height.get() : 0;
            }
            // 65602 = bits 16, 6 and 1: invalidate, model and scale type.
            if ((dirtyFlags & 65602) != 0) {
                if (viewModel != null) {
                    // The model's current scale type is wrapped in a new ObservableField on each
                    // pass and registered at slot 1.
                    scaleType = new androidx.databinding.ObservableField(viewModel.getScaleType());
                }
                updateRegistration(1, (androidx.databinding.Observable) scaleType);
                if (scaleType != null) {
                    // With no model, scaleTypeValue stays null and setScaleType is skipped below,
                    // so the view keeps its current scale type.
                    scaleTypeValue = (ImageView.ScaleType) scaleType.get();
                }
            }
            // 67796 = bits 16, 11, 7, 6, 4 and 2: invalidate, max size, margin, model, gravity and
            // padding.
            if ((dirtyFlags & 67796) != 0) {
                if (viewModel != null) {
                    gravity = viewModel.getGravity();
                }
                updateRegistration(2, (androidx.databinding.Observable) padding);
                updateRegistration(4, (androidx.databinding.Observable) gravity);
                updateRegistration(7, (androidx.databinding.Observable) margin);
                updateRegistration(11, (androidx.databinding.Observable) maxSize);
                paddingValue = padding != null ? padding.get() : 0;
                gravityValue = gravity != null ? gravity.get() : 0;
                marginValue = margin != null ? margin.get() : 0;
                maxSizeValue = maxSize != null ? maxSize.get() : 0;
            }
            // 65600 = bits 16 and 6 only, so this group and bindRequest react to a new model or
            // invalidateAll but to no observable slot.
            if ((dirtyFlags & 65600) != 0) {
                if (viewModel != null) {
                    // ImageViewModel has no such observable; the default applies.
                }
            }
            // 65608 = bits 16, 6 and 3: invalidate, model and visibility.
            if ((dirtyFlags & 65608) != 0) {
                if (viewModel != null) {
                    visibility = viewModel.getVisible();
                }
                updateRegistration(3, (androidx.databinding.Observable) visibility);
                if (visibility != null) {
                    // true maps to View.VISIBLE and false to View.GONE; with no observable the
                    // value stays 0, which equals View.VISIBLE.
                    visibilityValue = visibility.get() ? View.VISIBLE : View.GONE;
                }
            }
            // 66112 = bits 16, 9 and 6: invalidate, drawable and model.
            if ((dirtyFlags & 66112) != 0) {
                if (viewModel != null) {
                    // ImageViewModel has no such observable; the default applies.
                }
                updateRegistration(9, (androidx.databinding.Observable) drawable);
                // A null drawable observable leaves drawableValue null, and setDrawable is then
                // skipped below.
                if (drawable != null) {
                    drawableValue = (Drawable) drawable.get();
                }
            }
            // 102464 = bits 16, 15, 12 and 6; elevation and text color share one group and one
            // adapter call.
            if ((dirtyFlags & 102464) != 0) {
                if (viewModel != null) {
                    // ImageViewModel has no such observable; the default applies.
                }
                updateRegistration(12, (androidx.databinding.Observable) elevation);
                updateRegistration(15, (androidx.databinding.Observable) textColor);
                elevationValue = elevation != null ? elevation.get() : 0;
                textColorValue = textColor != null ? textColor.get() : 0;
            }
            // 81984 = bits 16, 14 and 6: invalidate, click-enabled and model.
            if ((dirtyFlags & 81984) != 0) {
                if (viewModel != null) {
                    // ImageViewModel has no such observable; the default applies.
                }
                updateRegistration(14, (androidx.databinding.Observable) clickEnabled);
                if (clickEnabled != null) {
                    clickEnabledValue = clickEnabled.get();
                }
            }
        }
        // Apply phase: each call repeats its group's mask test, so only dirty groups touch the
        // view; drawable and scale type also skip null so the view keeps its previous value.
        if ((dirtyFlags & 66112) != 0 && drawableValue != null) {
            BindingAdapters.setDrawable(this.imageView, drawableValue);
        }
        if ((dirtyFlags & 65600) != 0) {
            ImageBindingAdapter.bindRequest(this.imageView, imageRequestBuilder);
        }
        if ((dirtyFlags & 65608) != 0) {
            // visibilityValue is View.VISIBLE or View.GONE, defaulting to 0 (VISIBLE).
            BindingAdapters.setVisible(this.imageView, visibilityValue);
        }
        if ((dirtyFlags & 65602) != 0 && scaleTypeValue != null) {
            this.imageView.setScaleType(scaleTypeValue);
        }
        if ((dirtyFlags & 81984) != 0) {
            // With no clickEnabled observable this passes true, leaving the view enabled.
            this.imageView.setEnabled(clickEnabledValue);
        }
        if ((dirtyFlags & 74849) != 0) {
            // The adapter takes height, alpha, width, tint in that order, which differs from the
            // order the values were computed.
            BindingAdapters.bindSizeAndTint(this.imageView,
                    heightValue,
                    alphaValue,
                    widthValue,
                    tintValue
            );
        }
        if ((dirtyFlags & 67796) != 0) {
            // Argument order here is margin, gravity, max size, padding.
            BindingAdapters.bindSpacing(this.imageView, marginValue, gravityValue, maxSizeValue, paddingValue);
        }
        if ((dirtyFlags & 102464) != 0) {
            BindingAdapters.bindElevationAndTextColor(this.imageView, elevationValue, textColorValue);
        }
        if ((dirtyFlags & 65856) != 0) {
            // clickableValue comes from the slot-8 observable when present, otherwise from whether
            // the model produced a listener; with no model the listener is null and clickable is
            // false.
            ViewBindingAdapter.setOnClick(this.imageView, viewModelOnClick, clickableValue);
        }
    }
}
