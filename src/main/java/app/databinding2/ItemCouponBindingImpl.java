/*
 * Binds a selectable coupon row to its view model. The selected flag drives the icon's selected
 * state, title and description fill two text views, and selectability sets icon visibility and the
 * row's alpha. Each observable lives in a numbered slot whose change handler sets one dirty bit,
 * and executeBindings reads only the values whose bits, or the model or full-rebind bits, are set.
 * Tapping the row goes through a BindingClickListener back into _internalCallbackOnClick, which
 * toggles the selection on the model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import res.ColorRes;
import theme.DimenRes;

public class ItemCouponBindingImpl extends ItemCouponBinding implements BindingClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final SparseIntArray sparseIncludes = null;
	private final androidx.constraintlayout.widget.ConstraintLayout root;
	private final android.view.View.OnClickListener clickListener;
	/**
	 * Bits: 0x1 selected flag, 0x2 title, 0x4 description, 0x8 model, 0x10 full rebind.
	 */
	private long dirtyFlags = -1L;

	public ItemCouponBindingImpl(DataBindingComponent bindingComponent, View rootView) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, includes, sparseIncludes));
	}

	private ItemCouponBindingImpl(
			DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		super(bindingComponent, rootView, 4
				, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
		);
		this.icon.setTag(null);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.titleText.setTag(null);
		this.detailText.setTag(null);
		setRootTag(rootView);
		// Source id 1 is passed back to _internalCallbackOnClick, which handles a single source
		// and ignores the id.
		clickListener = new BindingClickListener(this, 1);
		invalidateAll();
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			setModel((com.fenverex.hippo.viewmodel.common.ItemCouponVModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(com.fenverex.hippo.viewmodel.common.ItemCouponVModel model) {
		// Slot 3 moves the listener from the previous model to this one, so later model
		// notifications land in onModelChange.
		updateRegistration(3, model);
		this.viewModel = model;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		// Id 2 is the same id setVariable accepts, so observers of this binding learn that the
		// model changed.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than OR-ed: 0x10 is part of every mask in executeBindings, so this
			// one bit alone rebinds all views, including the click listener and background that
			// only it triggers.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onBoolChange((androidx.databinding.ObservableBoolean) object, fieldId);
			case 1 :
				return onFieldLabelChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onFieldTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3 :
				return onModelChange((com.fenverex.hippo.viewmodel.common.ItemCouponVModel) object, fieldId);
		}
		return false;
	}
	private boolean onModelChange(com.fenverex.hippo.viewmodel.common.ItemCouponVModel Model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					dirtyFlags |= 0x8L;
				}
				return true;
		}
		return false;
	}
	private boolean onBoolChange(androidx.databinding.ObservableBoolean Bool, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}
	private boolean onFieldTextChange(androidx.databinding.ObservableField<java.lang.String> FieldText, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					dirtyFlags |= 0x4L;
				}
				return true;
		}
		return false;
	}
	private boolean onFieldLabelChange(androidx.databinding.ObservableField<java.lang.String> FieldLabel, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a change arriving during the
			// pass sets fresh bits and schedules another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.fenverex.hippo.viewmodel.common.ItemCouponVModel model = this.viewModel;
		androidx.databinding.ObservableField<java.lang.String> modelTitleGetFieldLabel = null;
		java.lang.String fieldLabelGet = null;
		float modelDisabledAlpha = 0f;
		boolean modelEnableSelectBoolean0 = false;
		java.lang.String fieldTextGet = null;
		androidx.databinding.ObservableField<java.lang.String> modelDescriptionGetFieldText = null;
		androidx.databinding.ObservableBoolean modelSelectedGetBool = null;
		boolean boolGet = false;

		if (((dirtyFlags & 0x1fL) != 0)) {
			// 0x19 is selected (0x1), model (0x8) or full rebind (0x10). Example: a title change
			// sets only 0x2; 0x2 & 0x19 is 0, so the selected flag is not re-read, while 0x2 &
			// 0x1a is nonzero, so the title is.
			if (((dirtyFlags & 0x19L) != 0)) {

					if (model != null) {
						modelSelectedGetBool = model.getSelected();
					}
					// Called even when the observable is null, which drops the old registration on
					// slot 0 so a replaced model's flag stops triggering rebinds.
					updateRegistration(0, modelSelectedGetBool);


					if (modelSelectedGetBool != null) {
						boolGet = modelSelectedGetBool.get();
					}
			}
			if (((dirtyFlags & 0x1aL) != 0)) {

					if (model != null) {
						modelTitleGetFieldLabel = model.getTitle();
					}
					updateRegistration(1, modelTitleGetFieldLabel);


					if (modelTitleGetFieldLabel != null) {
						fieldLabelGet = modelTitleGetFieldLabel.get();
					}
			}
			if (((dirtyFlags & 0x18L) != 0)) {

					if (model != null) {
						// With a null model these keep their defaults, so the icon is hidden and
						// the row's alpha becomes 0.
						modelEnableSelectBoolean0 = model.isSelectable();
						modelDisabledAlpha = model.getDisabledAlpha();
					}
			}
			if (((dirtyFlags & 0x1cL) != 0)) {

					if (model != null) {
						modelDescriptionGetFieldText = model.getDescription();
					}
					updateRegistration(2, modelDescriptionGetFieldText);


					if (modelDescriptionGetFieldText != null) {
						fieldTextGet = modelDescriptionGetFieldText.get();
					}
			}
		}

		if ((dirtyFlags & 0x10L) != 0) {

				BindingAdapters.setOnClick(this.root, this.clickListener);
				BindingAdapters.setShapeBackground(this.root, getColorFromResource(this.root, ColorRes.white), this.root.getResources().getDimension(DimenRes.corner_radius_default), null, 0, 0f);
		}
		if ((dirtyFlags & 0x19L) != 0) {

				BindingAdapters.setSelected(this.icon, boolGet);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

				TextViewBindingAdapter.setText(this.titleText, fieldLabelGet);
		}
		if ((dirtyFlags & 0x1cL) != 0) {

				TextViewBindingAdapter.setText(this.detailText, fieldTextGet);
		}
		if ((dirtyFlags & 0x18L) != 0) {

				BindingAdapters.setVisible(this.icon, modelEnableSelectBoolean0);
			// View.setAlpha is only available from API 11, hence the check.
			if(getBuildSdkInt() >= 11) {

				this.root.setAlpha(modelDisabledAlpha);
			}
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		com.fenverex.hippo.viewmodel.common.ItemCouponVModel model = this.viewModel;
		boolean modelJavaLangObjectNull = false;



		modelJavaLangObjectNull = (model) != (null);
		// With a null model the tap does nothing.
		if (modelJavaLangObjectNull) {


			model.toggleSelected();
		}
	}

}
