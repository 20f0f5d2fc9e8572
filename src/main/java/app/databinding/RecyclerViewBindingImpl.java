/*
 * Drives one RecyclerView from a view model's adapter settings and observable layout values
 * through Android data binding. setViewModel and invalidateAll mark dirty bits and request a
 * rebind. executeBindings snapshots the bits, re-reads each group whose mask is hit, re-registers
 * its observables and applies it through BindingAdapters or plain view setters. Observable changes
 * come back through onFieldChange, which sets the slot's bit and schedules the next pass. The
 * adapter, decoration and layout manager are tied only to the view model and full-refresh bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import res.BR;
import io.galvafen.core.viewmodel.common.widget.RecyclerVModel;
import app.list.DiffListAdapter;

/**
 * Binds a RecyclerVModel onto one RecyclerView. Each of the 14 observed slots owns dirty bit 1 <<
 * slot, and 0x4000 (1 << 14) stands for invalidateAll, so 0x7fff covers every bit.
 */
public class RecyclerViewBindingImpl extends RecyclerViewBinding {

    /**
     * Null include and id tables mean mapBindings maps only the root list view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Same bit scheme as the class comment; the -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        1,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change arriving mid-pass sets new bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecyclerVModel viewModel = this.viewModel;
        boolean adapterHasFixedSize = false;
        RecyclerView.ItemDecoration adapterItemDecoration = null;
        kotlin.jvm.functions.Function1<android.content.Context, RecyclerView.LayoutManager> adapterCreator = null;
        GridLayoutManager.SpanSizeLookup adapterSpanSizeLookup = null;
        DiffListAdapter adapterDiff = null;
        RecyclerView.LayoutManager adapterLayoutManager = null;
        ObservableInt paddingTop = null;
        ObservableInt paddingBottom = null;
        ObservableInt paddingEnd = null;
        ObservableInt paddingStart = null;
        int paddingTopInt = 0;
        int paddingBottomInt = 0;
        int paddingEndInt = 0;
        int paddingStartInt = 0;
        ObservableInt marginBottom = null;
        ObservableInt marginTop = null;
        ObservableInt marginLeft = null;
        ObservableInt marginRight = null;
        int marginBottomInt = 0;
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

        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x4010 is only bits 4 and 14. The adapter settings have no observable slot, so
            // changes inside them reach the list only when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x4010L) != 0) {
                if (viewModel != null) {
                    // read the adapter settings of the view model
                    adapterHasFixedSize = viewModel.getHasFixedSize();
                    adapterItemDecoration = viewModel.getItemDecoration();
                    adapterCreator = viewModel.getLayoutManagerCreator();
                    adapterDiff = viewModel.getAdapter();
                }

                // A new layout manager is built every time this group runs, using the list's own
                // context; a null creator yields null.
                adapterLayoutManager = (adapterCreator != null) ? adapterCreator.invoke(this.recyclerView.getContext()) : null;
            }
            // 0x4919 is padding slots 0, 3, 8 and 11 plus bits 4 and 14. Example: paddingStart
            // changes, slot 11 sets 0x800, and 0x800 & 0x4919 is nonzero, so all four paddings are
            // read again while the adapter group (0x800 & 0x4010 is zero) is skipped.
            if ((dirtyFlags & 0x4919L) != 0) {
                if (viewModel != null) {
                    // read the paddings
                    paddingTop = viewModel.getPaddingTop();
                    paddingBottom = viewModel.getPaddingBottom();
                    paddingEnd = viewModel.getPaddingEnd();
                    paddingStart = viewModel.getPaddingStart();
                }
                // Re-registering moves each slot's listener to the current view model's
                // observable, or clears it when there is no view model.
                updateRegistration(0, paddingTop);
                updateRegistration(3, paddingBottom);
                updateRegistration(8, paddingEnd);
                updateRegistration(11, paddingStart);

                // A missing observable reads as 0.
                paddingTopInt = (paddingTop != null) ? paddingTop.get() : 0;
                paddingBottomInt = (paddingBottom != null) ? paddingBottom.get() : 0;
                paddingEndInt = (paddingEnd != null) ? paddingEnd.get() : 0;
                paddingStartInt = (paddingStart != null) ? paddingStart.get() : 0;
            }
            // 0x4236 is margin slots 1, 2, 5 and 9 plus bits 4 and 14.
            if ((dirtyFlags & 0x4236L) != 0) {
                if (viewModel != null) {
                    // read the margins
                    marginBottom = viewModel.getMarginBottom();
                    marginTop = viewModel.getMarginTop();
                    marginLeft = viewModel.getMarginLeft();
                    marginRight = viewModel.getMarginRight();
                }
                updateRegistration(1, marginBottom);
                updateRegistration(2, marginTop);
                updateRegistration(5, marginLeft);
                updateRegistration(9, marginRight);

                // Each missing margin falls back to 0.
                marginBottomInt = (marginBottom != null) ? marginBottom.get() : 0;
                marginTopInt = (marginTop != null) ? marginTop.get() : 0;
                marginLeftInt = (marginLeft != null) ? marginLeft.get() : 0;
                marginRightInt = (marginRight != null) ? marginRight.get() : 0;
            }
            // 0x4050 is slot 6 plus bits 4 and 14. Nothing assigns clickable, so slot 6 is
            // registered with null and clickableJava stays false.
            if ((dirtyFlags & 0x4050L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickable
                    // RecyclerVModel has no clickable flag.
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

                // A null field, or a field holding null, gives setBackground a null drawable.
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
                    // RecyclerVModel has no enabled flag: the list stays enabled.
                }
                updateRegistration(12, enabled);

                // A missing observable means enabled, unlike the other fallbacks, which default to
                // off or zero.
                enabledJava = (enabled != null) ? enabled.get() : true;
            }
        }
        // Applying reuses the reading masks, so only groups read in this pass are written; the
        // other locals still hold zero defaults.
        if ((dirtyFlags & 0x4090L) != 0) {
            BindingAdapters.setBackground(this.recyclerView, backgroundJava);
        }
        // The decoration and fixed-size flag are set on the list before bindAdapter receives the
        // adapter and the new layout manager.
        if ((dirtyFlags & 0x4010L) != 0) {
            BindingAdapters.bindItemDecoration(this.recyclerView, adapterItemDecoration);
            BindingAdapters.bindHasFixedSize(this.recyclerView, adapterHasFixedSize);
            BindingAdapters.bindAdapter(this.recyclerView, adapterDiff, adapterLayoutManager, adapterSpanSizeLookup);
        }
        if ((dirtyFlags & 0x4050L) != 0) {
            this.recyclerView.setClickable(clickableJava);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            this.recyclerView.setEnabled(enabledJava);
        }
        if ((dirtyFlags & 0x4919L) != 0) {
            // Arguments go start, top, end, bottom.
            BindingAdapters.setPadding(this.recyclerView, paddingStartInt, paddingTopInt, paddingEndInt, paddingBottomInt);
        }
        if ((dirtyFlags & 0x4236L) != 0) {
            // Margins go left, top, right, bottom, using all four values read above.
            BindingAdapters.setMargin(this.recyclerView, marginLeftInt, marginTopInt, marginRightInt, marginBottomInt);
        }
        if ((dirtyFlags & 0x6410L) != 0) {
            BindingAdapters.setSize(this.recyclerView, widthInt, heightInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x4000 from invalidateAll, counts as pending.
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
            // 0x4000 lies in every group mask, so one bit forces a full read and apply.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is recognised; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((io.galvafen.core.viewmodel.common.widget.RecyclerVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable io.galvafen.core.viewmodel.common.widget.RecyclerVModel viewModel) {
        // Slot 4 observes the view model object, so its whole-object notifications reach
        // onChangeViewModel.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 lies in every group mask, including the adapter group, so a new view model
            // rebuilds the adapter, the decoration and the layout manager.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told viewModel changed, then executeBindings is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's handler sets bit 1 << slot. Slot contents come from the updateRegistration
        // calls, not from handler names: for example, slot 1 is marginBottom and slot 2 is
        // marginTop. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFirstValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeSecondValue((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeRadius((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeItemSpacing((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModel((io.galvafen.core.viewmodel.common.widget.RecyclerVModel) object, fieldId);
            case 5:
                return onChangeThirdValue((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8:
                return onChangeOrientation((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeFourthValue((androidx.databinding.ObservableInt) object, fieldId);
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

    private boolean onChangeViewModel(io.galvafen.core.viewmodel.common.widget.RecyclerVModel viewModel, int fieldId) {
        // Only whole-object changes (BR._all) mark the view model dirty; single-property
        // notifications return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, background: bit 0x80.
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
     * Slot 6, clickable: bit 0x40.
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
     * Slot 12, enabled: bit 0x1000.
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
     * Slot 13, height: bit 0x2000 reruns the size group.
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
     * Slot 3, paddingBottom: bit 0x8 reruns the padding group.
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
     * Slot 11, paddingStart: bit 0x800.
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
     * Slot 8, paddingEnd: bit 0x100.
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
     * Slot 0, paddingTop: bit 0x1.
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
     * Slot 1, marginBottom: bit 0x2 reruns the margin group.
     */
    private boolean onChangeSecondValue(androidx.databinding.ObservableInt marginBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, marginLeft: bit 0x20.
     */
    private boolean onChangeThirdValue(androidx.databinding.ObservableInt marginLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, marginRight: bit 0x200.
     */
    private boolean onChangeFourthValue(androidx.databinding.ObservableInt marginRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, marginTop: bit 0x4.
     */
    private boolean onChangeRadius(androidx.databinding.ObservableInt radius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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

    private RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // 14 observable slots are reserved, and the mapped root view becomes the list field of the
        // base class.
        super(bindingComponent, root, 14,
                (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        // The mapping tag is cleared and the binding is stored on the root; invalidateAll then
        // queues the first full pass.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
