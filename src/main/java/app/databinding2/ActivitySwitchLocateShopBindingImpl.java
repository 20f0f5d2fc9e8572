/*
 * Binds a layout with a search box, a MapView and an included refresh layout to an
 * ActivitySwitchLocateShopVModel by way of dirty bits. Setters and field-change callbacks OR bits
 * into dirtyFlags under the object's lock and request a rebind. executeBindings then takes and
 * clears the bits, re-reads only the model fields whose masks are hit, and pushes their values to
 * the views before running the included toolbar binding. Bit 0x10 comes only from invalidateAll
 * and runs the one-time setup of backgrounds, the text watcher and the click listeners, while
 * edits in the search box flow back into the model's keyword through an inverse listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.MapView;
import com.fenverex.hippo.viewmodel.home.ActivitySwitchLocateShopVModel;

import app.databinding.SmartRefreshBinding;
import io.galvafen.databinding.bean.CornerType;
import layouts.LayoutRes;
import design.DimenRes;
import res.ColorRes;
import res.ViewIds;
import callback.BindingClickListener;
import adapters.BindingAdapters;

public class ActivitySwitchLocateShopBindingImpl extends ActivitySwitchLocateShopBinding implements BindingClickListener.ClickHandler {

    /**
     * Nine views are mapped; the root at index 0 hosts the widget_smart_refresh_layout include,
     * whose binding lands at index 5 and is handed to the base class as the toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, at indices 6 to 8, so mapBindings still
     * collects them for the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"widget_smart_refresh_layout"}, new int[]{5}, new int[]{LayoutRes.widget_smart_refresh_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.mapView, 6);
        sViewsWithIds.put(ViewIds.textView, 7);
        sViewsWithIds.put(ViewIds.frameLayout, 8);
    }

    @NonNull
    private final ConstraintLayout constraintRoot;
    @Nullable
    private final View.OnClickListener firstClickListener0;
    @Nullable
    private final View.OnClickListener secondClickListener0;
    @NonNull
    private final AppCompatImageView iconView;
    /**
     * Inverse side of the two-way keyword binding: when the search input's text changes, it copies
     * the text into viewModel.keyword, and does nothing if the model or its keyword field is null.
     * The set fires the keyword change callback (bit 0x8), so the value is pushed back to the view
     * on the next pass.
     */
    private InverseBindingListener textChangeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            String keywordGet = TextViewBindingAdapter.getTextString(searchInput);
            // Read once into a local so that a model swapped in by setViewModel cannot change
            // between the null check and the write.
            ActivitySwitchLocateShopVModel viewModel = model;
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ObservableField<String> viewModelKeyword = viewModel.getKeyword();

                viewModelJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelKeyword.set(((java.lang.String) keywordGet));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any binding pass. Bits: 0x1 toolbar, 0x2 model, 0x4 searchRadius, 0x8 keyword, 0x10
     * full setup.
     */
    private long dirtyFlags = -1;

    public ActivitySwitchLocateShopBindingImpl(@NonNull DataBindingComponent component,
                                            @NonNull View view) {
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Indices in bindings follow the static tables: 1 iconView, 2 locateIcon, 3 divider, 4
     * searchInput, 5 the included toolbar, 6 to 8 the id-only views. The 4 passed to super is the
     * number of observed local fields, matching the four cases in onFieldChange.
     */
    private ActivitySwitchLocateShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (AppCompatEditText) bindings[4]
                , (FrameLayout) bindings[8]
                , (SmartRefreshBinding) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.gms.maps.MapView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[3]
        );
        // Clearing these tags removes the binding markers the layout set on the bound views.
        this.searchInput.setTag(null);
        setContainedBinding(this.toolbar);
        this.locateIcon.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener0 = new BindingClickListener(this, 1);
        this.secondClickListener0 = new BindingClickListener(this, 2);
        // Sets bit 0x10 and requests the first binding pass, which installs the two click
        // listeners, so they must be created before this call.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                ActivitySwitchLocateShopVModel model = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                model = this.model;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.finishActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                ActivitySwitchLocateShopVModel model = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                model = this.model;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.startLocate();
                }
                break;
            }
        }
    }
    /**
     * Registers the model as local field 1 so its whole-object change notifications reach
     * onViewModelChange, and sets bit 0x2 so that searchRadius and keyword are both re-read. It
     * notifies id 2, the same id that setVariable accepts.
     */
    public void setViewModel(@Nullable ActivitySwitchLocateShopVModel viewModel) {
        updateRegistration(1, viewModel);
        this.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);

        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxViewModelKeywordGet = null;
        ObservableInt viewModelSearchRadius = null;
        ObservableField<String> viewModelKeyword1 = null;
        ActivitySwitchLocateShopVModel viewModel = model;
        int viewModelSearchRadiusGet = 0;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelKeywordGet1 = null;

        if ((dirtyFlags & 0x1eL) != 0) {



                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchRadius
                            viewModelSearchRadius = viewModel.getSearchRadius();
                        }
                        // Re-registering on each pass moves the listener for slot 2 to whatever
                        // ObservableInt the current model returns, or drops it when that is null.
                        updateRegistration(2, viewModelSearchRadius);


                        if (viewModelSearchRadius != null) {
                            // read viewModel.searchRadius.get()
                            viewModelSearchRadiusGet = viewModelSearchRadius.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword1 = viewModel.getKeyword();
                        }
                        // Same re-registration for keyword on slot 3, so later set() calls on that
                        // field raise bit 0x8 through onTextFieldChange.
                        updateRegistration(3, viewModelKeyword1);


                        if (viewModelKeyword1 != null) {
                            // read viewModel.keyword.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelKeywordGet1 = viewModelKeyword1.get();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxViewModelKeywordGet = androidxDatabindingViewDataBindingSafeUnboxViewModelKeywordGet1;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the round trip through the inverse listener does not reset what the user is typing.
            TextViewBindingAdapter.setText(this.searchInput, androidxDatabindingViewDataBindingSafeUnboxViewModelKeywordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setShapeBackground(this.searchInput, ViewDataBinding.getColorFromResource(this.searchInput, ColorRes.cardBackground)
                    , this.searchInput.getResources().getDimension(DimenRes.cornerRadius)
                    , (CornerType) null
                    , (0)
                    , (0.0F));
            // Attached once, under bit 0x10, and reports every edit to textChangeListener; the
            // three per-phase callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , textChangeListener);
            // Listener 2 goes on locateIcon and listener 1 on iconView, matching the cases in
            // _internalCallbackOnClick.
            BindingAdapters.setOnClick(this.locateIcon, this.secondClickListener0);
            BindingAdapters.setOnClick(this.iconView, this.firstClickListener0);
            BindingAdapters.setShapeBackground(this.divider, androidx.databinding.ViewDataBinding.getColorFromResource(this.divider, ColorRes.panelBackground)
                    , this.divider.getResources().getDimension(DimenRes.cornerRadius)
                    , CornerType.TOP
                    , (0)
                    , (0.0F));
        }
        // Runs when the model, searchRadius or a full invalidation is flagged; the value passed is
        // 0 if either was null during the read above.
        if ((dirtyFlags & 0x16L) != 0) {

            // searchRadius holds the status bar height: the back icon sits below the transparent
            // status bar. It is 0 when the model or field is null.
            BindingAdapters.setMargin(this.iconView, null, viewModelSearchRadiusGet, null, null);
        }
        // The included toolbar runs its own pending bindings at the end of every pass, whichever
        // bits were set here.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedBindingChange((SmartRefreshBinding) object, fieldId);
            case 1 :
                return onViewModelChange((ActivitySwitchLocateShopVModel) object, fieldId);
            case 2 :
                return onIndexFieldChange((ObservableInt) object, fieldId);
            case 3 :
                return onTextFieldChange((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(ActivitySwitchLocateShopVModel viewModel, int fieldId) {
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
    private boolean onTextFieldChange(ObservableField<String> textField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIndexFieldChange(ObservableInt indexField, int fieldId) {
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
    /**
     * Bit 0x1 appears in no mask that executeBindings tests, so it only keeps hasPendingBindings
     * true until the next pass clears it.
     */
    private boolean onIncludedBindingChange(SmartRefreshBinding includedBinding, int fieldId) {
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
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ActivitySwitchLocateShopVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
