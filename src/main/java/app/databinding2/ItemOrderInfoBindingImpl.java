/*
 * Binds an order info card to an ItemOrderInfoVModel whose eight ObservableField<String> values
 * fill eight text views, with a code label shown or hidden alongside the code text. Each field
 * owns a dirty bit (0x1 to 0x100), the view model owns 0x8, and 0x200 marks the initial pass.
 * executeBindings re-reads a field only when its own bit, the view-model bit or the initial bit is
 * set. The rounded background is applied only on the initial pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import dimens.DimenRes;
import res.ColorRes;
import res.ViewIds;

public class ItemOrderInfoBindingImpl extends ItemOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views are located by id into slots 10 to 15; slots 0 to 9 hold the root and
        // the nine tagged views.
        sViewsWithIds.put(ViewIds.cl_top, 10);
        sViewsWithIds.put(ViewIds.cl_textInfo, 11);
        sViewsWithIds.put(ViewIds.tv_remindPay, 12);
        sViewsWithIds.put(ViewIds.v_textPairArea, 13);
        sViewsWithIds.put(ViewIds.img_orderType, 14);
        sViewsWithIds.put(ViewIds.img_storeIcon, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indices 0 to 15, matching the highest index used in sViewsWithIds and the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local observable ids, 0 to 8: the eight text fields plus the view model at id 3.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared only on the root and the nine bound views; the six id-located views
        // carry no binding tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.codeLabel.setTag(null);
        this.codeText.setTag(null);
        this.subtitleText.setTag(null);
        this.noteText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.remarkText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets only 0x200. Every read mask includes 0x200, so the first pass reads all eight
        // fields and applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.order.item.ItemOrderInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenverex.hippo.viewmodel.order.item.ItemOrderInfoVModel ViewModel) {
        // Local id 3 matches case 3 in onFieldChange and bit 0x8.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every field mask, so assigning a view model re-reads and re-registers all
            // eight fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as 0 title, 1 code, 2 remark, 3 view model, 4 time, 5 subtitle, 6 amount,
        // 7 status, 8 note, and each handler ORs in bit 1 << id; for example, id 6 gives 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fenverex.hippo.viewmodel.order.item.ItemOrderInfoVModel) object, fieldId);
            case 4 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // As in every handler below, only fieldId 0 (a whole-value change) sets the bit and asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenverex.hippo.viewmodel.order.item.ItemOrderInfoVModel ViewModel, int fieldId) {
        // For the view model itself, only a whole-object notification counts; property-specific
        // notifications do not refresh the card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so changes that arrive during
            // this pass set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCodeEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelNoteGet = null;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        int viewModelCodeVisibilty = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        com.fenverex.hippo.viewmodel.order.item.ItemOrderInfoVModel viewModel = this.viewModel;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelTimeGet = null;

        // 0x3ff covers bits 0 to 9; an empty mask skips all reads, and every later test fails as
        // well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a change to the time field alone gives dirtyFlags 0x10. 0x10 & 0x209 is 0
            // and 0x10 & 0x218 is 0x10, so only time is read and only timeText is set.
            if ((dirtyFlags & 0x209L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTypeText();
                        }
                        // Passing null when the view model is absent removes any listener on the
                        // previous title field, and titleText is then given null text.
                        updateRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.getCodeText();
                        }
                        updateRegistration(1, viewModelCode);


                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }


                        // A null code field or value leaves viewModelCodeEmpty false, so codeLabel
                        // and codeText stay VISIBLE; only an empty string hides them.
                        if (viewModelCodeGet != null) {
                            // read viewModel.code.get().empty
                            viewModelCodeEmpty = viewModelCodeGet.isEmpty();
                        }
                if((dirtyFlags & 0x20aL) != 0) {
                    if(viewModelCodeEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read viewModel.code.get().empty ? View.GONE : View.VISIBLE
                        viewModelCodeVisibilty = ((viewModelCodeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x20cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.remark
                            viewModelRemark = viewModel.getPaidTimeText();
                        }
                        // Local id 2 must match case 2 in onFieldChange, which sets the 0x4 bit
                        // used in mask 0x20c.
                        updateRegistration(2, viewModelRemark);


                        if (viewModelRemark != null) {
                            // read viewModel.remark.get()
                            viewModelRemarkGet = viewModelRemark.get();
                        }
            }
            // Time, subtitle, amount, status and note follow the same pattern: read the field,
            // register it under its local id (4 to 8), then take its value if the field is
            // non-null.
            if ((dirtyFlags & 0x218L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTimeText();
                        }
                        updateRegistration(4, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getTradeNoText();
                        }
                        updateRegistration(5, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amount
                            viewModelAmount = viewModel.getPaymentAmountText();
                        }
                        updateRegistration(6, viewModelAmount);


                        if (viewModelAmount != null) {
                            // read viewModel.amount.get()
                            viewModelAmountGet = viewModelAmount.get();
                        }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.getPaymentMethodText();
                        }
                        updateRegistration(7, viewModelStatus);


                        if (viewModelStatus != null) {
                            // read viewModel.status.get()
                            viewModelStatusGet = viewModelStatus.get();
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.note
                            viewModelNote = viewModel.getDiscountText();
                        }
                        updateRegistration(8, viewModelNote);


                        if (viewModelNote != null) {
                            // read viewModel.note.get()
                            viewModelNoteGet = viewModelNote.get();
                        }
            }
        }
        // Only the initial pass sets the background; a new view model (0x8) does not reapply it.
        if ((dirtyFlags & 0x200L) != 0) {
            // The color and corner dimension are resolved from rootLayout's resources, and the
            // null and zero arguments are passed as they are to
            // BindingAdapters.setShapeBackground.
            BindingAdapters.setShapeBackground(this.rootLayout, getColorFromResource(this.rootLayout, ColorRes.colorBackground), this.rootLayout.getResources().getDimension(DimenRes.dp_item_corner), null, 0, 0f);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmountGet);
        }
        // codeLabel and codeText share one visibility value, so they appear and disappear
        // together; for example, a code of "" gives GONE for both, while codeText still receives
        // the text.
        if ((dirtyFlags & 0x20aL) != 0) {
            this.codeLabel.setVisibility(viewModelCodeVisibilty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, viewModelCodeGet);
            this.codeText.setVisibility(viewModelCodeVisibilty);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelNoteGet);
        }
        // Each remaining block updates one view under the same mask used to read its field, so a
        // view is touched only when its value was re-read.
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.remark
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel.amount
        flag 7 (0x80L): viewModel.status
        flag 8 (0x100L): viewModel.note
        flag 9 (0x200L): initial binding
        flag 10 (0x400L): viewModel.code.get().empty ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.code.get().empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
