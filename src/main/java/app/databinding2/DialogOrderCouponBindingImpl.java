/*
 * Binds a coupon dialog layout to its view model. It shows the view model's observable message in
 * the title text, makes the root layout dismiss the dialog on click, gives the inner layout a
 * top-rounded background, and drives an included refresh-layout binding. Setters and change
 * callbacks only set bits in dirtyFlags under the instance lock and request a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views whose bits were
 * set. Invalidation, lifecycle owner and pending checks are passed on to the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.SmartRefreshBinding;

import com.fenverex.hippo.viewmodel.order.dialog.DialogOrderCouponVModel;

import io.galvafen.databinding.bean.CornerType;

import layouts.LayoutRes;
import resources.ColorRes;
import resources.ViewIds;
import dimens.DimenRes;
import adapters.BindingAdapters;
import callback.BindingClickListener;

public class DialogOrderCouponBindingImpl extends DialogOrderCouponBinding implements BindingClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final ConstraintLayout clickableLayout;
    @NonNull
    private final ConstraintLayout cornerLayout;
    // bit 0: included layout, bit 1: message field, bit 2: view model, bit 3: static bindings
    private long dirtyFlags = -1L;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The include is declared inside the view at index 1, and its binding is stored at index 3
        // of the five mapped entries.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        DialogOrderCouponBindingImpl.includedLayouts.setIncludes(1, new String[]{"widget_smart_refresh_layout"}, new int[]{3}, new int[]{LayoutRes.widgetSmartRefreshLayout});
        viewIdMap = new SparseIntArray();
        DialogOrderCouponBindingImpl.viewIdMap.put(ViewIds.contentFrame, 4);
    }

    public DialogOrderCouponBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, DialogOrderCouponBindingImpl.includedLayouts, DialogOrderCouponBindingImpl.viewIdMap));
    }

    private DialogOrderCouponBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, @Nullable final Object[] array) {
        // Mapped array order: 0 root, 1 corner layout, 2 title text, 3 included binding, 4 content
        // frame. The 3 is the number of observable slots that onFieldChange handles.
        super(dataBindingComponent, view, 3, (FrameLayout) array[4], (SmartRefreshBinding) array[3], (AppCompatTextView) array[2]);
        this.setContainedBinding(this.couponStatus);
        this.clickableLayout = (ConstraintLayout) array[0];
        this.clickableLayout.setTag(null);
        this.cornerLayout = (ConstraintLayout) array[1];
        this.cornerLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        // One listener serves the only click target, so _internalCallbackOnClick ignores the id 1
        // passed back.
        this.clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onCouponChange(final DialogOrderCouponVModel dialogOrderCouponVModel, final int n) {
        // Only a notification with property id 0 sets the view-model bit. Any other id returns
        // false, so no rebind is requested.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onTitleFieldChange(final ObservableField observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onIncludedChange(final SmartRefreshBinding smartRefreshBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // The view model is read at click time, so a later setViewModel takes effect. A null view
        // model makes the click do nothing.
        final DialogOrderCouponVModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.dismissDialog();
        }
    }

    public void setViewModel(@Nullable final DialogOrderCouponVModel viewModel) {
        // Registering in slot 2 sends this view model's notifications to onCouponChange and
        // replaces any earlier registration.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change that arrives while views
            // update sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DialogOrderCouponVModel viewModel = this.viewModel;
        // Mask 0xE covers the message, view-model and static bits. A message change (0x2) or a new
        // view model (0x4) rebinds the text. An included-only change (0x1) gives 0 and skips it.
        final long n = dirtyFlags & 0xEL;
        String s = null;
        if (n != 0L) {
            ObservableField message;
            if (viewModel != null) {
                message = viewModel.getMessage();
            } else {
                message = null;
            }
            // Slot 1 is re-registered on every pass so it follows whatever field the current view
            // model returns. A null view model clears the registration and sets the title to null.
            this.updateRegistration(1, message);
            if (message != null) {
                s = (String) message.get();
            }
        }
        // The click listener and rounded background depend on nothing observable, so they are
        // applied only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            BindingAdapters.setOnClick(this.clickableLayout, this.clickListener);
            final ConstraintLayout cornerLayout = this.cornerLayout;
            BindingAdapters.setShapeBackground(this.cornerLayout, getColorFromResource(cornerLayout, ColorRes.cornerBackground), this.cornerLayout.getResources().getDimension(DimenRes.cornerRadius), CornerType.TOP, 0, 0.0f);
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.titleText, s);
        }
        executeBindingsOn(this.couponStatus);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.couponStatus.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the static bit. Because 0x8 lies inside the 0xE mask, the title text is
            // rebound as well.
            this.dirtyFlags = 8L;
        }
        this.couponStatus.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slots match the registration indexes: 2 view model, 1 message field, 0 included binding.
        // Other slots report no change.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onCouponChange((DialogOrderCouponVModel) o, n2);
            }
            case 1: {
                return this.onTitleFieldChange((ObservableField) o, n2);
            }
            case 0: {
                return this.onIncludedChange((SmartRefreshBinding) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.couponStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b;
        // Only variable id 2, the view model, is accepted. Other ids return false.
        if (2 == n) {
            this.setViewModel((DialogOrderCouponVModel) o);
            b = true;
        } else {
            b = false;
        }
        return b;
    }
}
