/*
 * Binds a coupon detail card with an icon and four text views, using six observable slots: 0 to 4
 * for an int and four string fields, and 5 for the page model. Each slot's change handler sets one
 * dirty bit, and executeBindings updates the views for the bits present. In every pass, each of
 * slots 0 to 4 is registered with null, and each text, padding and image adapter receives null. A
 * click listener on textOne calls back into _internalCallbackOnClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import image.ImageBindingAdapter;
import ui.base.BasePage;
import res.ColorRes;
import theme.DimenRes;

public class ItemCouponDetailBinding extends ImageAndFourTextsBinding implements BindingClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final SparseIntArray sparseIncludes = null;
	private final androidx.constraintlayout.widget.ConstraintLayout root;
	private final android.view.View.OnClickListener clickListener;
	/**
	 * Bits: 0x1 count, 0x2 text A, 0x4 text C, 0x8 text B, 0x10 text D, 0x20 model, 0x40 full
	 * rebind; starting at all ones keeps hasPendingBindings true until the first pass.
	 */
	private long dirtyFlags = -1L;

	public ItemCouponDetailBinding(DataBindingComponent bindingComponent, View rootView) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, includes, sparseIncludes));
	}

	private ItemCouponDetailBinding(
			DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		super(bindingComponent, rootView, 6
				, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
		);
		// Clearing the tags removes the markers mapBindings used to find these views.
		this.icon.setTag(null);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.textOne.setTag(null);
		this.textTwo.setTag(null);
		this.textThree.setTag(null);
		this.textFour.setTag(null);
		setRootTag(rootView);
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
			// the variable is not read
			// The incoming value is not kept. The model slot is registered with null.
			setModel(null);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(BasePage model) {
		// Slot 5 is re-pointed at the given model; passing null only drops the old registration.
		updateRegistration(5, model);
		synchronized (this) {
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x40 is in every view mask below, so this single bit reapplies the background, click
			// listener, padding, texts and image.
			dirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match the updateRegistration calls, and each handler returns true, which
		// requests a rebind, only for fieldId 0.
		switch (localFieldId) {
			case 0 :
				return onCountChange((androidx.databinding.ObservableInt) object, fieldId);
			case 1 :
				return onTextAChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onTextCChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3 :
				return onTextBChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 4 :
				return onTextDChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 5 :
				// Events on slot 5 are routed with a null model. onModelChange only marks 0x20.
				// the object is not read
				return onModelChange(null, fieldId);
		}
		return false;
	}
	private boolean onModelChange(BasePage Model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					dirtyFlags |= 0x20L;
				}
				return true;
		}
		return false;
	}
	private boolean onCountChange(androidx.databinding.ObservableInt Count, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}
	private boolean onTextAChange(androidx.databinding.ObservableField<java.lang.String> TextA, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
		}
		return false;
	}
	private boolean onTextCChange(androidx.databinding.ObservableField<java.lang.String> TextC, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					dirtyFlags |= 0x4L;
				}
				return true;
		}
		return false;
	}
	private boolean onTextBChange(androidx.databinding.ObservableField<java.lang.String> TextB, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					dirtyFlags |= 0x8L;
				}
				return true;
		}
		return false;
	}
	private boolean onTextDChange(androidx.databinding.ObservableField<java.lang.String> TextD, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					dirtyFlags |= 0x10L;
				}
				return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}




		if (((dirtyFlags & 0x7fL) != 0)) {
			// Each mask combines one slot bit with the model and full-rebind bits: 0x61 is
			// 0x40|0x20|0x1, 0x62 uses 0x2, 0x64 uses 0x4, 0x68 uses 0x8, and 0x70 uses 0x10.
			if ((dirtyFlags & 0x61L) != 0) {
				// Registering null unsubscribes slot 0, so later changes to a previously
				// registered count no longer reach onCountChange.
				updateRegistration(0, (Observable) null);
			}
			if ((dirtyFlags & 0x62L) != 0) {
				updateRegistration(1, (Observable) null);
			}
			if ((dirtyFlags & 0x64L) != 0) {
				updateRegistration(2, (Observable) null);
			}
			if ((dirtyFlags & 0x68L) != 0) {
				updateRegistration(3, (Observable) null);
			}
			if ((dirtyFlags & 0x70L) != 0) {
				updateRegistration(4, (Observable) null);
			}
		}
		if ((dirtyFlags & 0x40L) != 0) {

				BindingAdapters.setShapeBackground(this.root, getColorFromResource(this.root, ColorRes.white), this.root.getResources().getDimension(DimenRes.corner_radius_details), null, 0, 0f);
				// Only textOne gets the listener, and its source id 1 is passed to
				// _internalCallbackOnClick.
				BindingAdapters.setOnClick(this.textOne, this.clickListener);
		}
		// Example: a text C change sets 0x4; 0x4 & 0x64 is nonzero, so only textThree is reset and
		// the other views are left as they are.
		if ((dirtyFlags & 0x61L) != 0) {

				BindingAdapters.setPadding(this.root, null, 0, null, null);
		}
		if ((dirtyFlags & 0x62L) != 0) {

				TextViewBindingAdapter.setText(this.textTwo, (java.lang.String) null);
		}
		if ((dirtyFlags & 0x64L) != 0) {

				TextViewBindingAdapter.setText(this.textThree, (java.lang.String) null);
		}
		if ((dirtyFlags & 0x70L) != 0) {

				TextViewBindingAdapter.setText(this.textFour, (java.lang.String) null);
		}
		// Slot 3's bit drives the icon, not a text view, so a text B change reloads the image.
		if ((dirtyFlags & 0x68L) != 0) {

				ImageBindingAdapter.loadImage(this.icon, null, null, null);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
	}

}
