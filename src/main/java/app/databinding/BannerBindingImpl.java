/*
 * Keeps one banner view in step with a view model's observable layout and style values through
 * Android data binding. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. When the library later calls executeBindings, the bits are taken and cleared under the
 * lock, and each group of related values whose mask is hit is read again. Its observables are
 * re-registered in their slots, and the matching BindingAdapters call or view setter runs.
 * Registered observables then report through onFieldChange, which turns slot i into dirty bit 1 <<
 * i and schedules the next pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import res.BR;
import app.viewmodel.StyledViewModel;

public class BannerBindingImpl extends ComponentBinding {

    /**
     * Null include and id tables tell mapBindings that the layout has no included layouts and no
     * extra views with ids, so only the root view is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view itself, taken from bindings[0]; every value computed in executeBindings is
     * applied to it.
     */
    @NonNull
    private final io.component.banner.Banner banner;
    /**
     * Dirty bits: bit i (0 to 13) marks observable slot i as changed, 0x10 also marks a new view
     * model, and 0x4000 marks a full refresh. The -1 start value is overwritten by invalidateAll
     * in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped, for the root view, and the result is handed to the private
        // constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        1,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that lands during this
        // pass sets fresh bits and gets its own pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StyledViewModel viewModel = this.viewModel;
        ObservableInt paddingTop = null;
        ObservableInt paddingBottom = null;
        ObservableInt paddingEnd = null;
        ObservableInt paddingStart = null;
        int paddingTopInt = 0;
        int paddingBottomInt = 0;
        int paddingEndInt = 0;
        int paddingStartInt = 0;
        ObservableInt gravity = null;
        int gravityInt = 0;
        ObservableInt marginTop = null;
        ObservableInt marginLeft = null;
        ObservableInt marginRight = null;
        int marginTopInt = 0;
        int marginLeftInt = 0;
        int marginRightInt = 0;
        ObservableBoolean clickable = null;
        boolean clickableJava = false;
        ObservableField<Drawable> background = null;
        Drawable backgroundJava = null;
        ObservableInt width = null;
        ObservableInt height = null;
        int widthInt = 0;
        int heightInt = 0;
        ObservableBoolean enabled = null;
        boolean enabledJava = false;

        // 0x7fff covers bits 0 to 14, so reading happens whenever any bit is set; each group mask
        // below is a subset of it.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x4919 is bits 0, 3, 8 and 11 (the four padding slots) plus 4 (view model) and 14
            // (full refresh). Example: paddingBottom changes, so slot 3 sets 0x8; 0x8 & 0x4919 is
            // nonzero and all four paddings are read again, while 0x8 & 0x4012 is zero and gravity
            // is left alone.
            if ((dirtyFlags & 0x4919L) != 0) {
                if (viewModel != null) {
                    // read the paddings
                    paddingTop = viewModel.getPaddingTop();
                    paddingBottom = viewModel.getPaddingBottom();
                    paddingEnd = viewModel.getPaddingEnd();
                    paddingStart = viewModel.getPaddingStart();
                }
                // Re-registering moves each slot's listener onto whatever observable the current
                // view model returns; with no view model the slot is given null and its old
                // listener is dropped.
                updateRegistration(0, paddingTop);
                updateRegistration(3, paddingBottom);
                updateRegistration(8, paddingEnd);
                updateRegistration(11, paddingStart);

                // A missing observable reads as 0, so a null view model resets padding to zero
                // rather than keeping the old value.
                paddingTopInt = (paddingTop != null) ? paddingTop.get() : 0;
                paddingBottomInt = (paddingBottom != null) ? paddingBottom.get() : 0;
                paddingEndInt = (paddingEnd != null) ? paddingEnd.get() : 0;
                paddingStartInt = (paddingStart != null) ? paddingStart.get() : 0;
            }
            // 0x4012 is gravity slot 1 plus view model bit 4 and full-refresh bit 14.
            if ((dirtyFlags & 0x4012L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gravity
                    gravity = viewModel.getGravity();
                }
                updateRegistration(1, gravity);

                gravityInt = (gravity != null) ? gravity.get() : 0;
            }
            // 0x4234 is margin slots 2, 5 and 9 plus bits 4 and 14; no slot here holds a bottom
            // margin.
            if ((dirtyFlags & 0x4234L) != 0) {
                if (viewModel != null) {
                    // read the margins
                    marginTop = viewModel.getMarginTop();
                    marginLeft = viewModel.getMarginLeft();
                    marginRight = viewModel.getMarginRight();
                }
                updateRegistration(2, marginTop);
                updateRegistration(5, marginLeft);
                updateRegistration(9, marginRight);

                marginTopInt = (marginTop != null) ? marginTop.get() : 0;
                marginLeftInt = (marginLeft != null) ? marginLeft.get() : 0;
                marginRightInt = (marginRight != null) ? marginRight.get() : 0;
            }
            // 0x4050 is slot 6 plus bits 4 and 14. Nothing assigns clickable here, so slot 6 is
            // registered with null and clickableJava stays false.
            if ((dirtyFlags & 0x4050L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickable
                    // StyledViewModel has no clickable flag.
                }
                updateRegistration(6, clickable);

                clickableJava = (clickable != null) ? clickable.get() : false;
            }
            // 0x4090 is slot 7 plus bits 4 and 14.
            if ((dirtyFlags & 0x4090L) != 0) {
                if (viewModel != null) {
                    // read viewModel.background
                    background = viewModel.getBackground();
                }
                updateRegistration(7, background);

                // The field's own value may be null, in which case setBackground receives null.
                backgroundJava = (background != null) ? (Drawable) background.get() : null;
            }
            // 0x6410 is width slot 10 and height slot 13 plus bits 4 and 14.
            if ((dirtyFlags & 0x6410L) != 0) {
                if (viewModel != null) {
                    // read the size
                    width = viewModel.getWidth();
                    height = viewModel.getHeight();
                }
                updateRegistration(10, width);
                updateRegistration(13, height);

                widthInt = (width != null) ? width.get() : 0;
                heightInt = (height != null) ? height.get() : 0;
            }
            // 0x5010 is slot 12 plus bits 4 and 14.
            if ((dirtyFlags & 0x5010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    // StyledViewModel has no enabled flag: the banner stays enabled.
                }
                updateRegistration(12, enabled);

                // Unlike the other fallbacks, a missing enabled observable yields true, so the
                // banner ends up enabled.
                enabledJava = (enabled != null) ? enabled.get() : true;
            }
        }
        // Applying uses the same masks as reading, so a setter runs only in a pass whose group was
        // just read; the values of untouched groups are still their zero defaults and would
        // overwrite the view.
        if ((dirtyFlags & 0x4090L) != 0) {
            BindingAdapters.setBackground(this.banner, backgroundJava);
        }
        if ((dirtyFlags & 0x4012L) != 0) {
            BindingAdapters.setGravity(this.banner, gravityInt);
        }
        if ((dirtyFlags & 0x4050L) != 0) {
            this.banner.setClickable(clickableJava);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            this.banner.setEnabled(enabledJava);
        }
        if ((dirtyFlags & 0x4919L) != 0) {
            // Arguments go start, top, end, bottom, which is not the order in which they were
            // read.
            BindingAdapters.setPadding(this.banner, paddingStartInt, paddingTopInt, paddingEndInt, paddingBottomInt);
        }
        if ((dirtyFlags & 0x4234L) != 0) {
            // the left margin is applied to the bottom as well
            BindingAdapters.setMargin(this.banner, marginLeftInt, marginTopInt, marginRightInt, marginLeftInt);
        }
        if ((dirtyFlags & 0x6410L) != 0) {
            BindingAdapters.setSize(this.banner, widthInt, heightInt);
        }
    }

    /**
     * Any set bit counts as pending, including the 0x4000 left by invalidateAll before the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x4000 lies in every group mask, so
            // the next pass reads and applies everything.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is recognised; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((io.galvafen.core.viewmodel.common.component.BannerVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable io.galvafen.core.viewmodel.common.component.BannerVModel viewModel) {
        // Slot 4 listens to the view model object itself, so its whole-object notifications reach
        // onChangeViewModel.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 lies in every group mask, so a new view model refreshes every value on the next
            // pass.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that viewModel changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's handler sets bit 1 << slot. Which value a slot holds is fixed by the
        // updateRegistration calls in executeBindings, not by the handler's name. A true result
        // makes the library schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeFirstValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeRadius((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeFourthValue((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeItemSpacing((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModel((io.galvafen.core.viewmodel.common.component.BannerVModel) object, fieldId);
            case 5:
                return onChangeSecondValue((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8:
                return onChangeOrientation((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeThirdValue((androidx.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeDividerSize((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeSpanCount((androidx.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13:
                return onChangeIndicatorSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(io.galvafen.core.viewmodel.common.component.BannerVModel viewModel, int fieldId) {
        // Only a whole-object change (BR._all) counts; a notification naming a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, the background field: bit 0x80 hits only the background mask 0x4090.
     */
    private boolean onChangeBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> background, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, clickable: bit 0x40 hits only mask 0x4050.
     */
    private boolean onChangeClickable(androidx.databinding.ObservableBoolean clickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, enabled: bit 0x1000 hits only mask 0x5010.
     */
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, height: bit 0x2000 hits only the size mask 0x6410, so width is re-read with it.
     */
    private boolean onChangeIndicatorSize(androidx.databinding.ObservableInt indicatorSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, paddingBottom: bit 0x8 reruns the whole padding group.
     */
    private boolean onChangeItemSpacing(androidx.databinding.ObservableInt paddingBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, paddingStart: bit 0x800 reruns the padding group.
     */
    private boolean onChangeSpanCount(androidx.databinding.ObservableInt spanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, paddingEnd: bit 0x100 reruns the padding group.
     */
    private boolean onChangeOrientation(androidx.databinding.ObservableInt orientationExt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, paddingTop: bit 0x1 reruns the padding group.
     */
    private boolean onChangeFirstValue(androidx.databinding.ObservableInt paddingTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, marginLeft: bit 0x20 reruns the margin group.
     */
    private boolean onChangeSecondValue(androidx.databinding.ObservableInt marginBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, marginRight: bit 0x200 reruns the margin group.
     */
    private boolean onChangeThirdValue(androidx.databinding.ObservableInt marginLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, marginTop: bit 0x4 reruns the margin group.
     */
    private boolean onChangeFourthValue(androidx.databinding.ObservableInt marginRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, gravity: bit 0x2 hits only mask 0x4012.
     */
    private boolean onChangeRadius(androidx.databinding.ObservableInt radius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, width: bit 0x400 reruns the size group.
     */
    private boolean onChangeDividerSize(androidx.databinding.ObservableInt width, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, 0 through 13, used by updateRegistration.
        super(bindingComponent, root, 14
        );
        this.banner = (io.component.banner.Banner) bindings[0];
        // The layout tag used during mapping is cleared, and setRootTag stores this binding on the
        // root; invalidateAll then queues the first full pass.
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
