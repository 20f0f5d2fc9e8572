/*
 * Holds the views of a home-screen function item: three card, icon and label triples, plus a
 * protected view model reference that starts null. A concrete binding resolves the views from the
 * inflated layout and passes them in. They are final, so the set of views cannot change after
 * construction.
 */
package app.databinding2;

import android.view.View;

public abstract class AbstractItemHomeFuncBinding extends androidx.databinding.ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatImageView iconFirst;
	public final androidx.appcompat.widget.AppCompatImageView iconSecond;
	public final androidx.appcompat.widget.AppCompatImageView iconThird;
	protected com.fenverex.hippo.viewmodel.home.item.ItemHomeFuncVModel model;
	public final androidx.cardview.widget.CardView cardFirst;
	public final androidx.cardview.widget.CardView cardSecond;
	public final androidx.cardview.widget.CardView cardThird;
	public final androidx.appcompat.widget.AppCompatTextView labelFirst;
	public final androidx.appcompat.widget.AppCompatTextView labelSecond;
	public final androidx.appcompat.widget.AppCompatTextView labelThird;

	protected AbstractItemHomeFuncBinding(Object bindingComponent, View root, int localFieldCount
		, androidx.appcompat.widget.AppCompatImageView iconFirst
		, androidx.appcompat.widget.AppCompatImageView iconSecond
		, androidx.appcompat.widget.AppCompatImageView iconThird
		, androidx.cardview.widget.CardView cardFirst
		, androidx.cardview.widget.CardView cardSecond
		, androidx.cardview.widget.CardView cardThird
		, androidx.appcompat.widget.AppCompatTextView labelFirst
		, androidx.appcompat.widget.AppCompatTextView labelSecond
		, androidx.appcompat.widget.AppCompatTextView labelThird
	) {
		// The base constructor must run first; localFieldCount fixes how many observable slots a
		// subclass may register, and each view argument is stored as given.
		super(bindingComponent, root, localFieldCount);
		this.iconFirst = iconFirst;
		this.iconSecond = iconSecond;
		this.iconThird = iconThird;
		this.cardFirst = cardFirst;
		this.cardSecond = cardSecond;
		this.cardThird = cardThird;
		this.labelFirst = labelFirst;
		this.labelSecond = labelSecond;
		this.labelThird = labelThird;
	}

}
