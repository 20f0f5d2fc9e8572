/*
 * Binds a three-tab coupon header to a model that holds a selected index. Each of the three text
 * views gets its own click listener with a distinct source id. _internalCallbackOnClick maps that
 * id to an index and calls selectIndex. When the index observable changes, executeBindings marks
 * as selected only the view whose index matches. Two observable slots are used: 0 for the index
 * and 1 for the model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import callback.BindingClickListener;

public class ItemMineCouponHeaderBindingImpl extends ItemMineCouponHeaderBinding implements BindingClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final SparseIntArray sparseIncludes = null;
	private final androidx.constraintlayout.widget.ConstraintLayout root;
	private final android.view.View.OnClickListener clickListenerFirst;
	private final android.view.View.OnClickListener clickListenerSecond;
	private final android.view.View.OnClickListener clickListenerThird;
	/**
	 * Bits: 0x1 index change, 0x2 model change, 0x4 full rebind; 0x7 means any of them.
	 */
	private long dirtyFlags = -1L;

	public ItemMineCouponHeaderBindingImpl(DataBindingComponent bindingComponent, View rootView) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, includes, sparseIncludes));
	}

	private ItemMineCouponHeaderBindingImpl(
			DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		// The 2 here is the observable slot count, separate from the four views mapBindings
		// resolved.
		super(bindingComponent, rootView, 2
				, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
		);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.titleText.setTag(null);
		this.countText.setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(rootView);
		// Source ids pair with indexes in _internalCallbackOnClick: 3 maps to 2 for titleText, 1
		// to 0 for countText, and 2 to 1 for subtitleText.
		clickListenerFirst = new BindingClickListener(this, 3);
		clickListenerSecond = new BindingClickListener(this, 1);
		clickListenerThird = new BindingClickListener(this, 2);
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
			setModel((com.fenverex.hippo.viewmodel.mine.item.ItemMineCouponHeaderVModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(com.fenverex.hippo.viewmodel.mine.item.ItemMineCouponHeaderVModel model) {
		// Slot 1 follows the new model so its notifications reach onHeaderModelChange.
		updateRegistration(1, model);
		this.viewModel = model;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only 0x4 sets the click listeners, so they are attached once per full rebind, not on
			// every index change.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onCountChange((androidx.databinding.ObservableInt) object, fieldId);
			case 1 :
				return onHeaderModelChange((com.fenverex.hippo.viewmodel.mine.item.ItemMineCouponHeaderVModel) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 from the model counts as a change; other ids return false and cause no
	 * rebind.
	 */
	private boolean onHeaderModelChange(com.fenverex.hippo.viewmodel.mine.item.ItemMineCouponHeaderVModel HeaderModel, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					dirtyFlags |= 0x2L;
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

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.fenverex.hippo.viewmodel.mine.item.ItemMineCouponHeaderVModel model = this.viewModel;
		boolean selectIndexEqualsBoolean2 = false;
		boolean selectIndexEqualsBoolean1 = false;
		boolean selectIndexEqualsBoolean0 = false;
		androidx.databinding.ObservableInt modelGetSelectIndex = null;
		int selectIndexGet = 0;

		if (((dirtyFlags & 0x7L) != 0)) {

					if (model != null) {
						modelGetSelectIndex = model.getSelectedIndex();
					}
					// Re-registering slot 0 on each pass follows the model's current index
					// observable; a null one unsubscribes.
					updateRegistration(0, modelGetSelectIndex);


					if (modelGetSelectIndex != null) {
						// With no model or no observable, the index stays 0, which selects
						// countText.
						selectIndexGet = modelGetSelectIndex.get();
					}


					// Example: index 1 makes only subtitleText selected; an index outside 0 to 2,
					// such as 3, leaves all three unselected.
					selectIndexEqualsBoolean2 = selectIndexGet == 2;
					selectIndexEqualsBoolean1 = selectIndexGet == 1;
					selectIndexEqualsBoolean0 = selectIndexGet == 0;
		}
		if ((dirtyFlags & 0x4L) != 0) {

				BindingAdapters.setOnClick(this.titleText, this.clickListenerFirst);
				BindingAdapters.setOnClick(this.countText, this.clickListenerSecond);
				BindingAdapters.setOnClick(this.subtitleText, this.clickListenerThird);
		}
		if ((dirtyFlags & 0x7L) != 0) {

				// Each view is selected for the same index that its own click passes to
				// selectIndex.
				BindingAdapters.setSelected(this.titleText, selectIndexEqualsBoolean2);
				BindingAdapters.setSelected(this.countText, selectIndexEqualsBoolean0);
				BindingAdapters.setSelected(this.subtitleText, selectIndexEqualsBoolean1);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		com.fenverex.hippo.viewmodel.mine.item.ItemMineCouponHeaderVModel model = this.viewModel;
		boolean modelJavaLangObjectNull = false;



		switch(sourceId) {
			// A null model makes every case a no-op; an unknown source id matches no case and does
			// nothing.
			case 3: {
				modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {




					model.selectIndex(2);
				}
				break;
			}
			case 1: {
				modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {




					model.selectIndex(0);
				}
				break;
			}
			case 2: {
				modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {




					model.selectIndex(1);
				}
				break;
			}
		}
	}

}
