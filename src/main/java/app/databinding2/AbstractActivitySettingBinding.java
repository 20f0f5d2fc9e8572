/*
 * Declares the views of a settings screen layout: a container frame, two icons, a switch, title
 * and value texts, two labels and three dividers. All are fixed at construction, so a concrete
 * binding passes in the views it resolved from the inflated layout. The view model reference is a
 * protected field here, and the slot count passed up tells ViewDataBinding how many observables
 * the subclass can track.
 */
package app.databinding2;

import android.view.View;

public abstract class AbstractActivitySettingBinding extends androidx.databinding.ViewDataBinding {

	public final android.widget.FrameLayout container;
	public final androidx.appcompat.widget.AppCompatImageView iconFirst;
	public final androidx.appcompat.widget.AppCompatImageView iconSecond;
	/**
	 * Not set by the constructor, so it stays null until a subclass assigns it.
	 */
	protected com.fenverex.hippo.viewmodel.mine.ActivitySettingVModel model;
	public final io.galvafen.switch_button.SwitchIOSButton switchButton;
	public final androidx.appcompat.widget.AppCompatTextView titleView;
	public final androidx.appcompat.widget.AppCompatTextView valueView;
	public final androidx.appcompat.widget.AppCompatTextView labelFirst;
	public final androidx.appcompat.widget.AppCompatTextView labelSecond;
	public final View dividerFirst;
	public final View dividerSecond;
	public final View dividerThird;

	protected AbstractActivitySettingBinding(Object bindingComponent, View root, int localFieldCount
		, android.widget.FrameLayout container
		, androidx.appcompat.widget.AppCompatImageView iconFirst
		, androidx.appcompat.widget.AppCompatImageView iconSecond
		, io.galvafen.switch_button.SwitchIOSButton switchButton
		, androidx.appcompat.widget.AppCompatTextView titleView
		, androidx.appcompat.widget.AppCompatTextView valueView
		, androidx.appcompat.widget.AppCompatTextView labelFirst
		, androidx.appcompat.widget.AppCompatTextView labelSecond
		, View dividerFirst
		, View dividerSecond
		, View dividerThird
	) {
		// localFieldCount sizes the base class's table of observable registrations; each view
		// argument is stored as given, with no null check.
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.iconFirst = iconFirst;
		this.iconSecond = iconSecond;
		this.switchButton = switchButton;
		this.titleView = titleView;
		this.valueView = valueView;
		this.labelFirst = labelFirst;
		this.labelSecond = labelSecond;
		this.dividerFirst = dividerFirst;
		this.dividerSecond = dividerSecond;
		this.dividerThird = dividerThird;
	}

}
