/*
 * Binds the scanner screen layout, which has views but no data expressions. The public constructor
 * resolves six views through mapBindings, using the static id-to-index table, and passes them to
 * the base class. invalidateAll then queues one rebind, and executeBindings only clears the dirty
 * bits. A view model can be handed in through setVariable, but executeBindings never reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.scanner.view.ScanCameraView;
import io.galvafen.scanner.view.ScanFrameView;

import res.ViewIds;

public class ActivityScannerBindingImpl extends ActivityScannerBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final SparseIntArray sparseIncludes = new SparseIntArray();

	private final androidx.constraintlayout.widget.ConstraintLayout root;
	/**
	 * Starts with all bits set, so hasPendingBindings is true even before the constructor's
	 * invalidateAll narrows it to 0x2.
	 */
	private long dirtyFlags = -1L;

	public ActivityScannerBindingImpl(DataBindingComponent bindingComponent, View rootView) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, includes, sparseIncludes));
	}

	static {
		// Index 0 is the root, so the five identified views take indexes 1 to 5, which the private
		// constructor casts back to their types.
		sparseIncludes.put(ViewIds.camera_view, 1);
		sparseIncludes.put(ViewIds.switch_light, 2);
		sparseIncludes.put(ViewIds.img_back, 3);
		sparseIncludes.put(ViewIds.frame_image_container, 4);
		sparseIncludes.put(ViewIds.img_picture, 5);
	}


	private ActivityScannerBindingImpl(
			DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		super(bindingComponent, rootView, 1
				, (ScanCameraView) bindings[1]
				, (android.widget.FrameLayout) bindings[4]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[5]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
				, (ScanFrameView) bindings[2]
		);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(rootView);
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
		// Only variable id 2 is accepted; any other id returns false, so the caller can tell the
		// variable was not bound.
		if (2 == variableId) {
			setModel((com.fenverex.hippo.viewmodel.common.ActivityScannerVModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(com.fenverex.hippo.viewmodel.common.ActivityScannerVModel model) {
		this.viewModel = model;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 is the full-rebind bit; any nonzero value makes hasPendingBindings report
			// true until executeBindings runs.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onModelChange((com.fenverex.hippo.viewmodel.common.ActivityScannerVModel) object, fieldId);
		}
		return false;
	}
	private boolean onModelChange(com.fenverex.hippo.viewmodel.common.ActivityScannerVModel Model, int fieldId) {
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
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

}
