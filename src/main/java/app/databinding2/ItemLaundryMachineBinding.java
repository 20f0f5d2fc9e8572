/*
 * Binds a laundry machine row to its view model and keeps the row in step with the model's
 * observables. setViewModel registers the model in slot 0 and schedules a rebind. executeBindings
 * then re-reads the five observables from the current model, registers them in slots 1 to 5 and
 * writes every view on each pass. Dirty bit 0x1 marks changed data and 0x2 a full rebind, and only
 * 0x2 attaches the click listener.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;
import com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachineVModel;
import image.ImageBindingAdapter;
import com.fenverex.hippo.R;

/**
 * Binding of item_laundry_machine: the machine's picture (its type icon while it has none), name,
 * status (idle or in use) and the countdown to its next status; a tap asks to open the machine.
 * Variable id 2 is the view model; slots 0 model, 1 picture, 2 icon, 3 name, 4 countdown,
 * 5 available. Any change rebinds the row.
 */
public class ItemLaundryMachineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows this to 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final AppCompatImageView image;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView countdownText;
    // variables
    protected ItemLaundryMachineVModel mViewModel;

    public ItemLaundryMachineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the view slot count: the root sits at 0, and image, name, status and countdown at 1
        // to 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLaundryMachineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields are the registration slots 0 to 5 passed to updateRegistration.
        super(bindingComponent, root, 6);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (AppCompatImageView) bindings[1];
        this.image.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[3];
        this.statusText.setTag(null);
        this.countdownText = (AppCompatTextView) bindings[4];
        this.countdownText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing drops 0x1, which loses nothing because executeBindings
            // rewrites every view on each pass; 0x2 adds only the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((ItemLaundryMachineVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ItemLaundryMachineVModel ViewModel) {
        // Re-registering slot 0 detaches the listener from the previous model, so its later
        // changes no longer reach this row.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ItemLaundryMachineVModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is not checked, so a whole-object change (field id 0) in any of the six
        // slots sets 0x1. Other field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change during this pass sets a new bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemLaundryMachineVModel viewModel = mViewModel;
        ObservableField<String> picture = null;
        ObservableField<Drawable> icon = null;
        ObservableField<String> name = null;
        ObservableField<String> countDown = null;
        ObservableBoolean available = null;
        if (viewModel != null) {
            picture = viewModel.getPicture();
            icon = viewModel.getIconDrawable();
            name = viewModel.getName();
            countDown = viewModel.getCountDownText();
            available = viewModel.getAvailable();
        }
        // Each slot is registered even when null, which unhooks the previous model's observables
        // so they stop marking this row dirty.
        updateRegistration(1, picture);
        updateRegistration(2, icon);
        updateRegistration(3, name);
        updateRegistration(4, countDown);
        updateRegistration(5, available);
        Drawable iconValue = icon != null ? icon.get() : null;
        String countDownValue = countDown != null ? countDown.get() : null;
        // A missing available observable counts as false, so the status text then shows the
        // operating string.
        boolean availableValue = available != null && available.get();
        // The icon drawable is passed as both of the last two image arguments.
        ImageBindingAdapter.loadImage(this.image, picture != null ? picture.get() : null, iconValue, iconValue);
        TextViewBindingAdapter.setText(this.nameText, name != null ? name.get() : null);
        TextViewBindingAdapter.setText(this.statusText, getRoot().getResources().getString(
                availableValue ? R.string.machine_status_idle : R.string.machine_status_operating));
        TextViewBindingAdapter.setText(this.countdownText, countDownValue);
        // The countdown is hidden when null or empty; for example "" hides the view while "05:00"
        // shows it.
        BindingAdapters.setVisible(this.countdownText, countDownValue != null && !countDownValue.isEmpty());
        if ((dirtyFlags & 0x2L) != 0) {
            // The lambda reads mViewModel at tap time, so swapping models needs no new listener,
            // and a tap with no model does nothing.
            BindingAdapters.setOnClick(this.rootLayout, v -> {
                if (mViewModel != null) {
                    mViewModel.openDetail();
                }
            });
        }
    }
}
