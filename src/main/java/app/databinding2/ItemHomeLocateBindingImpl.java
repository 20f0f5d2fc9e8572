/*
 * Binds a list-item layout to an ItemHomeLocateVModel. setViewModel and the change callbacks for
 * the model's two observable strings set bits in dirtyFlags under the lock, and executeBindings
 * takes and clears those bits and updates only the views they affect. distanceText sets the text
 * and visibility of titleView, and storeName sets the text of subtitleView. Bit 0x8, set only by
 * invalidateAll, installs the root's click listener, which calls switchLocation, and the root's
 * rounded background.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenverex.hippo.viewmodel.home.item.ItemHomeLocateVModel;

import io.galvafen.databinding.bean.CornerType;
import io.galvafen.utils.TextUtils2;
import adapters.BindingAdapters;
import callback.BindingClickListener;
import res.ColorRes;
import design.DimenRes;
import res.ViewIds;

public class ItemHomeLocateBindingImpl extends ItemHomeLocateBinding implements BindingClickListener.ClickHandler {

    /**
     * There are no includes; the views with ids but no expressions are iconView at index 3 and
     * detailView at index 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconView, 3);
        sViewsWithIds.put(ViewIds.detailView, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener0;
    /**
     * Bits: 0x1 distanceText (local field 0), 0x2 storeName (field 1), 0x4 model (field 2), 0x8
     * full setup. Starts with every bit set until the constructor's invalidateAll replaces it with
     * 0x8.
     */
    private long dirtyFlags = -1;

    public ItemHomeLocateBindingImpl(@NonNull DataBindingComponent component,
                                     @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Index 0 is the root, 1 subtitleView and 2 titleView; the 3 observed fields match the cases
     * in onFieldChange.
     */
    private ItemHomeLocateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener0 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ItemHomeLocateVModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.switchLocation();
        }
    }
    /**
     * Registers the model as field 2, sets 0x4 so that both strings are re-read, and notifies id
     * 2, the id that setVariable accepts.
     */
    public void setViewModel(@Nullable ItemHomeLocateVModel viewModel) {
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);

        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelStoreNameGet = null;
        ObservableField<String> viewModelStoreName = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceTextGet = null;
        ItemHomeLocateVModel viewModel = this.viewModel;
        ObservableField<String> viewModelDistanceText = null;
        boolean textIsNotEmptyJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelDistanceTextGet = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.distanceText
                            viewModelDistanceText = viewModel.getDistanceText();
                        }
                        // Registering slot 0 on the current distanceText means its later set()
                        // calls reach onNameFieldChange and raise bit 0x1; a null field drops the
                        // listener.
                        updateRegistration(0, viewModelDistanceText);


                        if (viewModelDistanceText != null) {
                            // read viewModel.distanceText.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceTextGet = viewModelDistanceText.get();
                        }


                        // TextUtils2.isNoneBlank on the distance text decides titleView's visibility. With a null
                        // view model or field, it is given null.
                        textIsNotEmptyJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelDistanceTextGet = TextUtils2.isNoneBlank(androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceTextGet);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storeName
                            viewModelStoreName = viewModel.getStoreName();
                        }
                        // Same for storeName on slot 1, whose changes raise bit 0x2 through
                        // onSubtitleFieldChange.
                        updateRegistration(1, viewModelStoreName);


                        if (viewModelStoreName != null) {
                            // read viewModel.storeName.get()
                            viewModelStoreNameGet = viewModelStoreName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set once under 0x8: the whole row becomes the click target for listener id 1.
            BindingAdapters.setOnClick(this.rootLayout, this.clickListener0);
            BindingAdapters.setShapeBackground(this.rootLayout, androidx.databinding.ViewDataBinding.getColorFromResource(this.rootLayout, ColorRes.cardBackground)
                    , this.rootLayout.getResources().getDimension(DimenRes.itemCornerRadius)
                    , (CornerType) null
                    , (0)
                    , (0.0F));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility and text are both set from the same read of distanceText, so they always
            // change together.
            BindingAdapters.setVisible(this.titleView, textIsNotEmptyJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelDistanceTextGet);
            TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelStoreNameGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Assigns 0x8 rather than ORing it in, which is enough because 0x8 is in both update
        // masks.
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameFieldChange((ObservableField) object, fieldId);
            case 1 :
                return onSubtitleFieldChange((ObservableField) object, fieldId);
            case 2 :
                return onViewModelChange((ItemHomeLocateVModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(ItemHomeLocateVModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameFieldChange(ObservableField<String> nameField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleFieldChange(ObservableField<String> subtitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemHomeLocateVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
