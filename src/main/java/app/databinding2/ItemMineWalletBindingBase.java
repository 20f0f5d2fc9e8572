/*
 * Holds the view references for a wallet card binding: a subclass constructor passes a root
 * layout, two image views and seven text views together with the binding component, root view and
 * local field count. Each view is stored once in a public final field, and the protected model
 * field is left unset here.
 */
package app.databinding2;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Base binding of item_mine_wallet (the wallet card); views in the order ItemMineWalletBinding passes them. */
public abstract class ItemMineWalletBindingBase extends androidx.databinding.ViewDataBinding {

	public final ConstraintLayout rootLayout;
	public final AppCompatImageView imgWalletBottom;
	public final AppCompatImageView imgWalletTop;
	public final AppCompatTextView balanceLabel;
	public final AppCompatTextView balanceText;
	public final AppCompatTextView textBalanceLabel;
	public final AppCompatTextView balanceNameText;
	public final AppCompatTextView pointsLabel;
	public final AppCompatTextView pointsText;
	public final AppCompatTextView textBalanceValue;
	/**
	 * The constructor never assigns this, so it stays null until a subclass or a class in the same
	 * package sets it.
	 */
	protected com.fenverex.hippo.viewmodel.mine.item.ItemMineWalletVModel model;

	/**
	 * Each view argument is stored as given with no null check, and the seven text views share one
	 * type, so the caller must keep this exact parameter order.
	 */
	protected ItemMineWalletBindingBase(Object bindingComponent, View root, int localFieldCount
		, ConstraintLayout rootLayout, AppCompatImageView imgWalletBottom, AppCompatImageView imgWalletTop
		, AppCompatTextView balanceLabel, AppCompatTextView balanceText, AppCompatTextView textBalanceLabel
		, AppCompatTextView balanceNameText, AppCompatTextView pointsLabel, AppCompatTextView pointsText
		, AppCompatTextView textBalanceValue) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.imgWalletBottom = imgWalletBottom;
		this.imgWalletTop = imgWalletTop;
		this.balanceLabel = balanceLabel;
		this.balanceText = balanceText;
		this.textBalanceLabel = textBalanceLabel;
		this.balanceNameText = balanceNameText;
		this.pointsLabel = pointsLabel;
		this.pointsText = pointsText;
		this.textBalanceValue = textBalanceValue;
	}
}
