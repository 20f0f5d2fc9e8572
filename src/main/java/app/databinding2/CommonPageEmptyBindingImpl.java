/*
 * Keeps an empty-state page in step with a StateVModel: the view model's text fills titleText and
 * sets whether it shows, and its imageRes sets iconImage and whether that shows. Observable
 * changes and setViewModel do not touch views; they only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. Bit 0x1 stands for the text field, 0x2 for the view model and 0x4 for
 * a full invalidation.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenverex.hippo.viewmodel.common.StateVModel;

import io.galvafen.utils.TextUtils2;
import adapters.BindingAdapters;
import image.ImageBindingAdapter;

public class CommonPageEmptyBindingImpl extends CommonPageEmptyBinding {

    /**
     * Pending-update bits, read and written only under this object's lock; it starts as all ones,
     * but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsMap = null;


    public CommonPageEmptyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's views by binding tag into a three-slot array: slot 0 is the root
        // layout, and slots 1 and 2 go to the base class as an image view and a text view. No
        // included layouts or id-only views exist, hence the two nulls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
    }

    private CommonPageEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the view model's text and 1 for the
        // view model itself.
        super((bindingComponent), root, 2, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // Clears the tags on the bound views, tags the root with this binding, and then
        // invalidates, so the first executeBindings refreshes every view.
        this.iconImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is bit 0x4, which both masks in executeBindings include, so the next pass
            // refreshes text, title visibility, icon and icon visibility.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only by a field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id of the view model
        if (2 == variableId) {
            setViewModel((StateVModel) variable);
        }
        else {
            // Any other variable id is refused, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StateVModel ViewModel) {
        // Moves observation slot 1 to the new view model before storing it, so events from the old
        // one no longer mark this binding dirty. Passing null only drops the observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 2 changed, and then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id the object was registered under, either in
        // executeBindings (text) or in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onFieldChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onViewModelChanged((StateVModel) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChanged(ObservableField<String> ViewModelText, int fieldId) {
        // Only field id 0 marks bit 0x1. Any other id is ignored and reports false, so no rebind
        // is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(StateVModel ViewModel, int fieldId) {
        // A field id of 0 from the view model sets bit 0x2, which also makes the next pass re-read
        // imageRes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCurrentImageRes = 0;
        boolean viewModelCurrentImageResVisible = false;
        ObservableField<String> viewModelText = null;
        String viewModelTextGet = null;
        boolean viewModelTextTitleVisible = false;
        StateVModel viewModel = mViewModel;

        // Any of the three bits re-reads the text. The text field is registered again as local
        // field 0 on every such pass, so a view model that hands out a new ObservableField is
        // followed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
            }
            updateRegistration(0, viewModelText);

            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGet = viewModelText.get();
            }

            // read TextUtils2.isNoneBlank(viewModel.text.get())
            viewModelTextTitleVisible = TextUtils2.isNoneBlank(viewModelTextGet);

            // imageRes comes through a plain getter, so it is refreshed only when bit 0x2 or 0x4
            // is set, never by a text change alone. With no view model it stays 0, so the test 0
            // != -1 gives true and the icon is set visible.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageRes
                    viewModelCurrentImageRes = viewModel.getImageRes();
                }

                // read (viewModel.imageRes) != (-1)
                viewModelCurrentImageResVisible = (viewModelCurrentImageRes) != (-1);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.setImageRes(this.iconImage, viewModelCurrentImageRes);
            BindingAdapters.setVisible(this.iconImage, viewModelCurrentImageResVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.titleText, viewModelTextTitleVisible);
            TextViewBindingAdapter.setText(this.titleText, viewModelTextGet);
        }
    }
}
