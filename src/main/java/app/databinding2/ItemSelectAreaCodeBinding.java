/*
 * Binds an area-code row to an ItemSelectAreaCodeVModel. The row's root takes the single click
 * listener, which calls onSelect on the current model. Two labels are bound from the model's
 * position and text resource id. Those values come from plain getters, not observables, so they
 * are re-read only after setModel or a change event from the model itself, both of which set bit
 * 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.main.item.ItemSelectAreaCodeVModel;

import callback.BindingClickListener;
import adapters.BindingAdapters;

public class ItemSelectAreaCodeBinding extends AbstractItemSelectAreaCodeBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener callback;
    /**
     * Bit 1 means the model was set or changed, and bit 2 means a full rebind from invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemSelectAreaCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, includes, viewIds));
    }

    private ItemSelectAreaCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView, @NonNull final Object[] bindings) {
        super(bindingComponent, rootView, 1, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        setRootTag(rootView);
        // One listener with id 1; _internalCallbackOnClick ignores the id because this is the only
        // listener.
        this.callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Clicks before a model is set, or after it is set to null, do nothing.
        ItemSelectAreaCodeVModel vModel = this.model;
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {


            vModel.onSelect();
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The model is the sole observed field, local field 0, registered by setModel.
                return onChangeModel((ItemSelectAreaCodeVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((ItemSelectAreaCodeVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeModel(ItemSelectAreaCodeVModel value, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 1; any other id returns false and no rebind follows.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }

        }
        return false;
    }

    public void setModel(@Nullable ItemSelectAreaCodeVModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Bits are copied and cleared under the lock, so changes during the pass schedule
            // another pass.
            this.dirtyFlags = 0;
        }
        int modelPosition = 0;
        int modelTextResId = 0;
        com.fenverex.hippo.viewmodel.main.item.ItemSelectAreaCodeVModel model = this.model;

        // 0x3 means the model changed or a full rebind. With a null model, position and textResId
        // stay 0 and both labels are bound with 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.position
                    modelPosition = model.getPosition();
                    // read model.textResId
                    modelTextResId = model.getTextResId();
                }
        }
        // The listener is attached only on a full rebind. It reads the model at click time, so a
        // model change does not need it reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClick(this.rootLayout, this.callback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.labelFirst, modelPosition);
            BindingAdapters.bindText(this.labelSecond, modelTextResId);
        }
    }
}
