/*
 * Binds a notification list row to an ItemNotificationVModel. Five observable values from the view
 * model become an icon resource, a top padding and three texts, and a tap on the root calls
 * openTarget. Observable changes and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and registers only the observables whose bits or the model and
 * invalidate bits are set, and writes only the matching views. The rounded background and click
 * listener are applied once, on the invalidate-all pass that the constructor starts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import com.fenverex.hippo.viewmodel.mine.item.ItemNotificationVModel;
import dimens.DimenRes;
import image.ImageBindingAdapter;
import resources.ColorRes;

public class NotificationItemBinding extends ItemNotificationBinding implements BindingClickListener.ClickHandler {

    /**
     * Both are null, so every view is located through the binding tags in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout layoutRoot;
    // click listener
    private final View.OnClickListener clickCallback;

    //
    // BindingClickListener methods
    //
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0 ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ItemNotificationVModel viewModel = model;

        // Only one listener exists, so sourceId is not checked; the model is read once at tap time
        // and a tap with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openTarget();
        }
    }

    /**
     * Bit layout is in the flag mapping at the end of the class; the constructor's invalidateAll
     * overwrites the starting -1 with 0x40.
     */
    private long mDirtyFlags = -1;
    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five view slots, indices 0 to 4, are collected from the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, 0 to 5: five fields of the view model plus
        // the view model itself.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.icon.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);
        // Without this first invalidate the background and click listener, which depend only on
        // bit 0x40, would never be applied.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x40 is in every mask used in executeBindings, so
                // this single bit rebinds every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, that is, while a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is handled; anything else returns false, and a value of another
            // type fails the cast.
            if (2 == variableId) {
                setViewModel((ItemNotificationVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ItemNotificationVModel viewModel) {
        // Slot 5 watches the model so that a change it reports with field id 0 sets 0x20; passing
        // null removes the previous registration.
        updateRegistration(5, viewModel);
        this.model = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces a change of variable 2 to listeners on this binding before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 title, 1
        // paddingTop, 2 time, 3 iconRes, 4 content, 5 the model. A true return makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnread((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBadge((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBody((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModel((ItemNotificationVModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelBody(ObservableField<String> ViewModelBody, int fieldId) {
        // Only field id 0 marks its bit; notices for other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnread(ObservableInt ViewModelUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(ObservableInt ViewModelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ItemNotificationVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing inside the lock means a change that lands mid-pass sets new
            // bits for a later pass rather than being wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getTitle().get()
        String viewModelGetTitle = null;
        // viewModel.getTime().get()
        String viewModelGetTime = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ItemNotificationVModel viewModel = model;
        // viewModel.getContent().get()
        String viewModelGetContent = null;
        // viewModel.getPaddingTop()
        ObservableInt viewModelGetPaddingTop = null;
        // viewModel.getIconRes()
        ObservableInt viewModelGetIconRes = null;
        // viewModel.getPaddingTop().get()
        int viewModelGetPaddingTop0 = 0;
        // viewModel.getIconRes().get()
        int viewModelGetIconRes0 = 0;
        // viewModel.getTitle()
        ObservableField<String> viewModelGetTitle1 = null;
        // viewModel.getTime()
        ObservableField<String> viewModelGetTime1 = null;
        // viewModel.getContent()
        ObservableField<String> viewModelGetContent1 = null;

        // 0x7f is every bit; with none set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // 0x61 is invalidate-all, model and title. Example: a change to the time field
                // sets only 0x4, and 0x4 & 0x61 is 0, so the title is neither read again nor
                // registered again.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // viewModel.getTitle()
                            viewModelGetTitle1 = viewModel.getTitle();
                        }

                    // Moves slot 0 onto the current model's title field, or to nothing when there
                    // is no model; the other four blocks do the same for their slots.
                    updateRegistration(0, viewModelGetTitle1);

                    if (viewModelGetTitle1 != null) {
                        // read viewModel.getTitle().get()
                        viewModelGetTitle = viewModelGetTitle1.get();
                    }
                }
                // 0x62 is invalidate-all, model and paddingTop; when there is no model the padding
                // value stays 0.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // viewModel.getPaddingTop()
                            viewModelGetPaddingTop = viewModel.getPaddingTop();
                        }

                    updateRegistration(1, viewModelGetPaddingTop);

                    if (viewModelGetPaddingTop != null) {
                        // read viewModel.getPaddingTop().get()
                        viewModelGetPaddingTop0 = viewModelGetPaddingTop.get();
                    }
                }
                // 0x64 is invalidate-all, model and time.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // viewModel.getTime()
                            viewModelGetTime1 = viewModel.getTime();
                        }

                    updateRegistration(2, viewModelGetTime1);

                    if (viewModelGetTime1 != null) {
                        // read viewModel.getTime().get()
                        viewModelGetTime = viewModelGetTime1.get();
                    }
                }
                // 0x68 is invalidate-all, model and iconRes; with no model the resource id passed
                // on is 0.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // viewModel.getIconRes()
                            viewModelGetIconRes = viewModel.getIconRes();
                        }

                    updateRegistration(3, viewModelGetIconRes);

                    if (viewModelGetIconRes != null) {
                        // read viewModel.getIconRes().get()
                        viewModelGetIconRes0 = viewModelGetIconRes.get();
                    }
                }
                // 0x70 is invalidate-all, model and content. setViewModel sets 0x20, which is part
                // of all five masks, so every field is read from the new model.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // viewModel.getContent()
                            viewModelGetContent1 = viewModel.getContent();
                        }

                    updateRegistration(4, viewModelGetContent1);

                    if (viewModelGetContent1 != null) {
                        // read viewModel.getContent().get()
                        viewModelGetContent = viewModelGetContent1.get();
                    }
                }
        }
        // Every write block repeats the mask of the read that fills its value, so values that were
        // not computed are never written as defaults.
        if ((dirtyFlags & 0x68L) != 0) {

            ImageBindingAdapter.setImageRes(this.icon, viewModelGetIconRes0);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The click listener reads the model when tapped, so it is attached only on the
            // invalidate-all pass.
            BindingAdapters.setOnClick(this.layoutRoot, this.clickCallback);
            // The color and corner-radius lookups depend on no view-model value, so they run only
            // on the invalidate-all pass.
            BindingAdapters.setShapeBackground(this.layoutRoot, ViewDataBinding.getColorFromResource(this.layoutRoot, ColorRes.itemBackground), this.layoutRoot.getResources().getDimension(DimenRes.notificationCornerRadius), null, 0, 0.0f);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The padding value comes from the paddingTop observable read above.
            BindingAdapters.setPadding(this.layoutRoot, null, viewModelGetPaddingTop0, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Each text view is updated only under the mask of the observable that feeds it.
            TextViewBindingAdapter.setText(this.titleText, viewModelGetContent);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelGetTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.paddingTop
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.iconRes
        flag 4 (0x10L): viewModel.content
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
