/*
 * Prepares display values for one product row of an order: formatted prices, an image address and
 * a fallback icon chosen by product type. All derived values are computed once, when the object is
 * created. Reassigning the constructor properties afterwards does not change what the getters
 * return for price, image or icon.
 */
package com.fenverex.hippo.viewmodel.order.item

import android.graphics.drawable.Drawable
import android.view.View
import com.fenverex.hippo.enum_.ProductType
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.Drawables
import res.LayoutId
import res.OrderType2

class ItemOrderProductVModel(
  private val productType: String,
  private var productImg: String,
  private var productName: String,
  private var desc: String,
  private var price:String,
  private var originalPrice:String,
): BaseViewModel() {
  override val layoutId: Int by lazy { LayoutId.item_order_product }
  /**
   * An empty price shows "-", while an empty original price becomes an empty string. For example,
   * "12.50" is passed to price_format as its argument.
   */
  private val priceText: String = if (price.isNotEmpty()) getString(OrderType2.price_format, price) else "-"
  private val originalPriceText: String = if (originalPrice.isNotEmpty()) getString(OrderType2.price_format, originalPrice) else ""
  /**
   * An address containing "/images/default/" is replaced with an empty string, so that image is
   * not handed to the layout.
   */
  private val imageUrl: String = if (!productImg.contains("/images/default/")) productImg else ""
  /**
   * Matches productType against each ProductType's type string. Any other value, including an
   * empty one, gets ic_product_default.
   */
  private val productIcon: Drawable = getDrawable(when(productType) {
    ProductType.WASHER.type -> Drawables.ic_washer
    ProductType.DRYER.type -> Drawables.ic_dryer
    ProductType.VENDER.type -> Drawables.ic_vender
    ProductType.LOCKER.type -> Drawables.ic_locker
    ProductType.WALLET.type -> Drawables.ic_wallet
    else -> Drawables.ic_product_default
  })

  override fun onViewCreated(view: View) {
  }

  fun getDescription(): String {
    return desc
  }

  fun getOriginalPriceText(): String {
    return originalPriceText
  }

  fun getPriceText(): String {
    return priceText
  }

  fun getProductIcon(): Drawable {
    return productIcon
  }

  fun getImageUrl(): String {
    return imageUrl
  }

  fun getProductName(): String {
    return productName
  }
}
