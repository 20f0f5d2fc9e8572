/*
 * Binds a settings screen layout to an ActivitySettingVModel. The constructor maps the inflated
 * view tree into an array, hands the views to the base class and forces a first full pass.
 * setModel and onFieldChange OR bits into dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and updates only what they mark. Clicks on two views go through
 * BindingClickListener ids into _internalCallbackOnClick, which reads the current model at click
 * time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.ActivitySettingVModel;

import io.galvafen.switch_button.SwitchIOSButton;
import res.ViewIds;
import callback.BindingClickListener;
import adapters.BindingAdapters;

public class ActivitySettingBinding extends AbstractActivitySettingBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Assigns slots 4 to 12 of the array that mapBindings fills; the constructor reads slots 0
        // to 12.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.backIcon, 4);
        viewIds.put(ViewIds.centerText, 5);
        viewIds.put(ViewIds.rightIcon, 6);
        viewIds.put(ViewIds.settingSwitch, 7);
        viewIds.put(ViewIds.titleText, 8);
        viewIds.put(ViewIds.labelFirst, 9);
        viewIds.put(ViewIds.separator9, 10);
        viewIds.put(ViewIds.separator10, 11);
        viewIds.put(ViewIds.layerMaskContent, 12);
    }

    private final ConstraintLayout rootLayout;
    private final Layer layerContent;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback1;
    /**
     * Bit 1 means model.text changed, bit 2 means the model was set or changed, and bit 4 means a
     * full rebind. The constructor's invalidateAll replaces the -1 start value with 4.
     */
    private long dirtyFlags = -1L;

    public ActivitySettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        // 13 is one past the highest slot in viewIds, so every index the private constructor reads
        // exists.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, includes, viewIds));
    }

    private ActivitySettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView, @NonNull final Object[] bindings) {
        // localFieldCount 2 gives local field 0 to model.text and local field 1 to the model,
        // matching the cases in onFieldChange.
        super(bindingComponent, rootView, 2, (FrameLayout) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[11], (SwitchIOSButton) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (View) bindings[9], (View) bindings[12], (View) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layerContent = (Layer) bindings[2];
        this.layerContent.setTag(null);
        this.titleView.setTag(null);
        this.labelSecond.setTag(null);
        setRootTag(rootView);
        // Id 1 leads to showThemeDialog and id 2 to onOpenAppSettingsClicked. Both listeners exist
        // before invalidateAll, so the forced first pass can attach them.
        this.callback2 = new BindingClickListener(this, 2);
        this.callback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model is read at click time; with no model set, the click is ignored.
        ActivitySettingVModel vModel = this.model;
        {
            switch (sourceId) {
                case 1:
                    boolean modelNull = vModel != null;
                    if (modelNull) {
                        vModel.showThemeDialog();
                    }
                    break;
                case 2:
                    boolean modelNull1 = vModel != null;
                    if (modelNull1) {
                        vModel.onOpenAppSettingsClicked();
                    }
                    break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 4 passes both masks in executeBindings, so every view is
            // rebound.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModel((ActivitySettingVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((ActivitySettingVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeText(ObservableField<String> value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only fieldId 0 sets bit 1. Returning true makes the base class schedule a
                    // rebind, and false skips it.
                    dirtyFlags |= 1;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeModel(ActivitySettingVModel value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }

        }
        return false;
    }

    public void setModel(@Nullable ActivitySettingVModel model) {
        // Registers the new model as local field 1, so its change events reach onChangeModel.
        updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock. Changes made while views update then set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelTextGet = null;
        com.fenverex.hippo.viewmodel.mine.ActivitySettingVModel model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {


                // read model.text
                androidx.databinding.ObservableField<java.lang.String> modelText = null;
                if (model != null) {
                    modelText = model.getText();
                }
                // Re-registered on each pass, so the listener follows whichever ObservableField
                // the model returns now. Passing null, from a missing model or text, drops the
                // listener.
                updateRegistration(0, modelText);


                // read model.text.get()
                modelTextGet = (modelText != null) ? modelText.get() : null;
        }
        // Example: a text change leaves flags at 0x1. Then 0x1 & 0x7 updates the title, while 0x1
        // & 0x4 is 0, so the unchanged listeners are not reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.layerContent, this.callback1);
            BindingAdapters.setOnClick(this.labelSecond, this.callback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 mask as the read, so modelTextGet is applied only after it has
            // been read. A null model passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTextGet);
        }
    }
}
