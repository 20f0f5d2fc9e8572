/*
 * Binds a WebViewModel to a ConstraintLayout screen holding a message TextView, a web view
 * container and two ContentLoadingProgressBars. setViewModel registers the model and flags it
 * dirty. Each observable returned by the model's getters is registered during executeBindings, and
 * its change callback sets one bit in mDirtyFlags. executeBindings snapshots and clears those
 * bits, rereads only the values whose bits are set, and applies text, visibility and progress to
 * the views. showError toggles the message text, showContent toggles the web view, and
 * progressStyle with loading picks which bar shows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.io.galvafen.webview.WebViewWrapLayout;

import io.galvafen.core.viewmodel.common.component.WebViewModel;

import res.BR;
import adapters.BindingAdapters;

public class WebViewModelBinding extends WebViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    
    /**
     * Bit map: 0x1 message, 0x2 showError, 0x4 showContent, 0x8 view model, 0x10 progressStyle,
     * 0x20 progress, 0x40 loading, 0x80 invalidateAll; executeBindings adds bits from 0x100 up to
     * record which branch each boolean took.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    
    public WebViewModelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, WebViewModelBinding.sIncludes, WebViewModelBinding.sViewsWithIds));
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 message, 1 showError, 2 showContent,
        // 3 view model, 4 progressStyle, 5 progress, 6 loading; an unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelMessage((ObservableField<String>)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelShowError((ObservableBoolean)object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelShowContent((ObservableBoolean)object, fieldId);
            }
            case 3: {
                return this.onChangeViewModel((WebViewModel)object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelProgressStyle((ObservableField<WebViewModel.ProgressStyle>)object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelProgress((ObservableInt)object, fieldId);
            }
            case 6: {
                return this.onChangeViewModelLoading((ObservableBoolean)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeViewModel(final WebViewModel webViewModel, final int fieldId) {
        // Like the handlers below, only BR._all counts; other field ids return false and leave the
        // flags alone.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    private boolean onChangeViewModelLoading(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // 0x40 lies inside mask 0xD8, so a loading change also rereads the progress style
            // before the loading value.
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }
    
    private boolean onChangeViewModelMessage(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    private boolean onChangeViewModelProgress(final ObservableInt observableInt, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }
    
    private boolean onChangeViewModelProgressStyle(final ObservableField<WebViewModel.ProgressStyle> observableField, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }
    
    private boolean onChangeViewModelShowError(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    private boolean onChangeViewModelShowContent(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        // Local copy of the flags that branch bits are ORed into; the field itself is zeroed
        // below.
        long dirtyFlags = 0L;
        long branchFlag = 0L;
        // Reading and zeroing the flags together under the lock lets a change during this pass set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WebViewModel webViewModel = this.mViewModel;
        String value = null;
        int errorVisibility = 0;
        int contentVisibility = 0;
        boolean isHorizontal = false;
        boolean isCircle = false;
        int progress = 0;
        // 0xFF covers every change bit; each mask below includes 0x8 and 0x80, so a new model or
        // invalidateAll refreshes every value.
        if ((dirtyFlags & 0xFFL) != 0L) {
            // 0x89 means invalidate, view model or message; a null model or field leaves value
            // null for setText.
            if ((dirtyFlags & 0x89L) != 0x0L) {
                ObservableField<String> observableField = null;
                if (webViewModel != null) {
                    observableField = webViewModel.getMessage();
                }
                // Registering slot 0 here makes later message changes reach
                // onChangeViewModelMessage.
                this.updateRegistration(0, observableField);
                if (observableField != null) {
                    value = observableField.get();
                }
            }
            // 0x8A means invalidate, view model or showError; a missing model or field counts as
            // false.
            if ((dirtyFlags & 0x8AL) != 0x0L) {
                ObservableBoolean showErrorField = null;
                if (webViewModel != null) {
                    showErrorField = webViewModel.getShowError();
                }
                this.updateRegistration(1, showErrorField);
                boolean showError = false;
                if (showErrorField != null) {
                    showError = showErrorField.get();
                }
                // Records the branch taken: 0x800 when showError is true, 0x400 when false.
                if ((dirtyFlags & 0x8AL) != 0x0L) {
                    if (showError) {
                        branchFlag = 2048L;
                    }
                    else {
                        branchFlag = 1024L;
                    }
                    dirtyFlags |= branchFlag;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the message text shows only while
                // showError is true.
                if (showError) {
                    errorVisibility = 0;
                }
                else {
                    errorVisibility = 8;
                }
            }
            // 0x8C means invalidate, view model or showContent; it drives the web view container
            // the same way.
            if ((dirtyFlags & 0x8CL) != 0x0L) {
                ObservableBoolean showContentField = null;
                if (webViewModel != null) {
                    showContentField = webViewModel.getShowContent();
                }
                this.updateRegistration(2, showContentField);
                boolean showContent = false;
                if (showContentField != null) {
                    showContent = showContentField.get();
                }
                if ((dirtyFlags & 0x8CL) != 0x0L) {
                    if (showContent) {
                        branchFlag = 8192L;
                    }
                    else {
                        branchFlag = 4096L;
                    }
                    dirtyFlags |= branchFlag;
                }
                if (showContent) {
                    contentVisibility = 0;
                }
                else {
                    contentVisibility = 8;
                }
            }
            // 0xD8 means invalidate, view model, progressStyle or loading; a null style makes both
            // isHorizontal and isCircle false, which hides both bars.
            if ((dirtyFlags & 0xD8L) != 0x0L) {
                ObservableField<WebViewModel.ProgressStyle> observableField2 = null;
                if (webViewModel != null) {
                    observableField2 = webViewModel.getProgressStyle();
                }
                this.updateRegistration(4, observableField2);
                WebViewModel.ProgressStyle progressStyle = null;
                if (observableField2 != null) {
                    progressStyle = observableField2.get();
                }
                isHorizontal = progressStyle == WebViewModel.ProgressStyle.HORIZONTAL;
                isCircle = progressStyle == WebViewModel.ProgressStyle.CIRCLE;
                if ((dirtyFlags & 0xD8L) != 0x0L) {
                    if (isHorizontal) {
                        // 0x200 marks a horizontal style, one of the bits the loading check below
                        // tests.
                        branchFlag = 512L;
                    }
                    else {
                        branchFlag = 256L;
                    }
                    dirtyFlags |= branchFlag;
                }
                if ((dirtyFlags & 0xD8L) != 0x0L) {
                    if (isCircle) {
                        // 0x8000 marks a circle style, the other bit the loading check tests.
                        branchFlag = 32768L;
                    }
                    else {
                        branchFlag = 16384L;
                    }
                    dirtyFlags |= branchFlag;
                }
            }
            // 0xA8 means invalidate, view model or progress; missing data yields 0.
            if ((dirtyFlags & 0xA8L) != 0x0L) {
                ObservableInt observableInt = null;
                if (webViewModel != null) {
                    observableInt = webViewModel.getProgress();
                }
                this.updateRegistration(5, observableInt);
                if (observableInt != null) {
                    progress = observableInt.get();
                }
            }
        }
        // The loading state is only read while one of the progress styles matches
        boolean loading = false;
        // Mask 0x8200 combines the horizontal bit 0x200 and the circle bit 0x8000, both set only
        // in the style block. Example: loading turns on under a circle style, so 0x40 triggers
        // that block, 0x8000 is set, loading is read as true, and progressBar1 becomes visible.
        if ((dirtyFlags & 0x8200L) != 0x0L) {
            ObservableBoolean loadingField = null;
            if (webViewModel != null) {
                loadingField = webViewModel.getLoading();
            }
            this.updateRegistration(6, loadingField);
            if (loadingField != null) {
                loading = loadingField.get();
            }
        }
        boolean circleVisible = false;
        boolean horizontalVisible = false;
        // Bar visibility is recomputed whenever the style block ran; the bar not matching the
        // style gets false even while loading.
        final long styleDirty = dirtyFlags & 0xD8L;
        if (styleDirty != 0L) {
            if (isHorizontal) {
                horizontalVisible = loading;
            }
            if (isCircle) {
                circleVisible = loading;
            }
        }
        if (styleDirty != 0L) {
            // progressBar1 follows the circle style and progressBar2 the horizontal one.
            BindingAdapters.setVisible(this.progressBar1, circleVisible);
            BindingAdapters.setVisible(this.progressBar2, horizontalVisible);
        }
        if ((dirtyFlags & 0xA8L) != 0x0L) {
            // Only progressBar2, the horizontal bar, receives the numeric progress.
            this.progressBar2.setProgress(progress);
        }
        if ((dirtyFlags & 0x89L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, value);
        }
        if ((dirtyFlags & 0x8AL) != 0x0L) {
            this.textView.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x8CL) != 0x0L) {
            this.webViewLayout.setVisibility(contentVisibility);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the invalidate bit 0x80, which every mask in executeBindings includes.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException when the value is not a WebViewModel.
            this.setViewModel((WebViewModel)variable);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    public void setViewModel(@Nullable final WebViewModel viewModel) {
        // Slot 3 listens to the model itself, so a whole-model change sets bit 0x8.
        this.updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            final long flags = this.mDirtyFlags;
            // Bit 0x8 is in every mask, so the next pass rereads message, showError, showContent,
            // progressStyle and progress, and reads loading when a style matches.
            this.mDirtyFlags = 0x8L | flags;
        }
        // Notifies listeners of this binding's viewModel property before asking for a rebind.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    private WebViewModelBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // localFieldCount 7 covers observable slots 0 through 6; array slots 1 to 4 are the child
        // views found by mapBindings.
        super(dataBindingComponent, view, 7, (ContentLoadingProgressBar)array[4], (ContentLoadingProgressBar)array[3], (TextView)array[1], (WebViewWrapLayout)array[2]);
        this.mboundView0 = (ConstraintLayout)array[0];
        this.mboundView0.setTag(null);
        this.progressBar1.setTag(null);
        this.progressBar2.setTag(null);
        this.textView.setTag(null);
        this.webViewLayout.setTag(null);
        this.setRootTag(view);
        // Replaces the initial -1 with 0x80 and queues the first full pass.
        this.invalidateAll();
    }
    
    static {
        sIncludes = null;
        // Null tables mean no included layouts and no views looked up by id alone.
        sViewsWithIds = null;
    }
}
