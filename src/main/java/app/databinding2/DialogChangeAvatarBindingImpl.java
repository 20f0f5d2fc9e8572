/*
 * Binds a dialog's root FrameLayout, its card and three option texts to a
 * DialogChangeAvatarVModel. The constructor maps six layout slots, creates four click listeners
 * that all route back into _internalCallbackOnClick with ids 1 to 4, and calls invalidateAll so
 * that the first executeBindings pass attaches them and paints the card background. mDirtyFlags is
 * the shared state: setters and observable callbacks set bits under the object's lock, and
 * executeBindings takes and clears them. Clicks read the view model at the moment they happen, so
 * it can be set before or after the first bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.dialog.DialogChangeAvatarVModel;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import common.DimenRes;
import io.galvafen.databinding.bean.CornerType;
import res.ColorRes;
import res.ViewIds;

public class DialogChangeAvatarBindingImpl extends DialogChangeAvatarBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression; tvDialogTitle is placed in slot 5 of
        // the array built by mapBindings and is handed on to the parent constructor from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvDialogTitle, 5);
    }

    // views
    private final FrameLayout mboundView0;
    private final ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;

    // OnClick Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackViewInstance) {
        // The ids are the ones given to the BindingClickListener instances in the constructor. Id
        // 1 comes from the root frame and id 4 from tvCancel, and both dismiss the dialog; id 2
        // comes from tvCamera and id 3 from tvAlbum. Each case does nothing while no view model is
        // set, so a click before setViewModel is dropped.
        switch (sourceId) {
            case 1: {
                DialogChangeAvatarVModel viewModel = this.mViewModel;
                // viewModel.close()
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.close()
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                DialogChangeAvatarVModel viewModel = this.mViewModel;
                // viewModel.chooseImageFromCamera()
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.chooseImageFromCamera()
                    viewModel.chooseImageFromCamera();
                }
                break;
            }
            case 3: {
                DialogChangeAvatarVModel viewModel = this.mViewModel;
                // viewModel.chooseImageFromAlbum()
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.chooseImageFromAlbum()
                    viewModel.chooseImageFromAlbum();
                }
                break;
            }
            case 4: {
                DialogChangeAvatarVModel viewModel = this.mViewModel;
                // viewModel.close()
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.close()
                    viewModel.dismiss();
                }
                break;
            }
        }
    }

    public DialogChangeAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 holds the root FrameLayout, 1 the card ConstraintLayout, 2 to 4 the option
        // texts and 5 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogChangeAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because only the view model itself is observed, under id 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag that mapBindings used to find each bound view once that view has
        // been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvCamera.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only 0x2, the single bit that
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bit for a view model change that
            // executeBindings would not write anywhere.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding uses for its view model variable, the same id passed to
        // notifyPropertyChanged; any other id returns false to report that nothing was set.
        if (2 == variableId) {
            setViewModel((DialogChangeAvatarVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DialogChangeAvatarVModel ViewModel) {
        // Starts watching the new view model under local id 0 in place of the previous one, so
        // that its change notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view model bit. No block in executeBindings tests that bit, so
            // swapping the view model changes no view, and the click handlers pick up the new
            // model on their next call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((DialogChangeAvatarVModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(DialogChangeAvatarVModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty; any other id returns false, which tells
            // the base class that no rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set by another thread during this
            // pass remain for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs on the first pass and after each invalidateAll; the card's corner radius comes from
        // a dimension resource read in pixels.
        if ((dirtyFlags & 0x2L) != 0) {
                // set tvAlbum, mCallback3
            BindingAdapters.setOnClick(this.tvAlbum, mCallback3);
                // set tvCamera, mCallback2
            BindingAdapters.setOnClick(this.tvCamera, mCallback2);
                // set tvCancel, mCallback4
            BindingAdapters.setOnClick(this.tvCancel, mCallback4);
                // set mboundView0, mCallback1
            BindingAdapters.setOnClick(this.mboundView0, mCallback1);
                // rounded background with the top corners rounded
            BindingAdapters.setShapeBackground(this.mboundView1, //view
                    getColorFromResource(this.mboundView1 , ColorRes.cardBackground) //background color
                    ,this.mboundView1.getResources().getDimension(DimenRes.dialogCornerRadius) //corner size
                    ,CornerType.TOP//corner type
                    ,0, 0);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
