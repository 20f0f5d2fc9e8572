/*
 * Holds two text labels and a view model reference for one row of an area-code picker; the labels
 * are fixed at construction, while the model field stays null until a subclass sets it.
 */
package app.databinding2;

import android.view.View;

public abstract class AbstractItemSelectAreaCodeBinding extends androidx.databinding.ViewDataBinding {

	protected com.fenverex.hippo.viewmodel.main.item.ItemSelectAreaCodeVModel model;
	public final androidx.appcompat.widget.AppCompatTextView labelFirst;
	public final androidx.appcompat.widget.AppCompatTextView labelSecond;

	protected AbstractItemSelectAreaCodeBinding(Object bindingComponent, View root, int localFieldCount
		, androidx.appcompat.widget.AppCompatTextView labelFirst
		, androidx.appcompat.widget.AppCompatTextView labelSecond
	) {
		super(bindingComponent, root, localFieldCount);
		this.labelFirst = labelFirst;
		this.labelSecond = labelSecond;
	}

}
