/*
 * Builds a banner item that shows each slide as a rounded, clickable image in an auto-scrolling
 * pager, with a row of circle dots beneath it. When the view is created, bindBanner makes the dot
 * indicator first, then the pager, whose page listener moves the current dot, and attaches both to
 * the bound layout. A tap on a slide goes to handleSlideAction, which reads the slide's action and
 * content to open a link, a laundry machine detail, a vending order or the points page.
 */
package com.fenverex.hippo.viewmodel.common

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import appres.ColorRes
import appres.LayoutId
import app.banner.PageChangeListener as OnBannerPageChangeListener
import com.fenverex.hippo.enum_.BannerActionType
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.CreateOrderDetailResponse
import com.fenverex.hippo.http.response.SlideResponse
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.view.common.WebViewActivity
import com.fenverex.hippo.view.laundry.LaundryMachineDetailActivity
import com.fenverex.hippo.view.mine.MinePointActivity
import com.fenverex.hippo.view.order.ConfirmOrderActivity
import coreres.DimenRes
import app.databinding2.ItemBannerBinding
import io.solritec.indicator.BaseIndicator
import io.solritec.indicator.CircleIndicator
import io.galvafen.core.viewmodel.common.component.BannerVModel
import io.galvafen.core.viewmodel.common.component.IndicatorVModel
import io.galvafen.core.viewmodel.common.widget.ImageViewModel
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.galvafen.databinding.bean.CornerType
import io.image.enums.ImageShapeType
import transformer.BannerPageTransformer

class ItemBannerVModel(
    private val slides: List<SlideResponse>,
) : BaseViewModel() {
    private val layoutIdLazy: Lazy<Int> = lazy { LayoutId.item_banner }
    override val layoutId: Int
        get() = layoutIdLazy.value
    private lateinit var bannerVModel: BannerVModel
    private lateinit var indicatorVModel: IndicatorVModel

    /**
     * Each slide becomes an image that fills its pager page, is center-cropped with all four
     * corners rounded, and passes taps along with its own slide to handleSlideAction.
     */
    private fun createBannerItem(response: SlideResponse): BaseViewModel {
        return ImageViewModel(ImageShapeType.SQUARE).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            im_cornerSize(CornerType.ALL, getDimension(DimenRes.space_normal))
            src(response.url)
            setOnClickCallback {
                handleSlideAction(response)
            }
        }
    }

    private fun createBannerVModel(): BannerVModel {
        val viewModels = ArrayList<BaseViewModel>(slides.size)
        // The whole banner uses one interval, the shortest slide time: for slides of 5, 3 and 8
        // seconds the interval is 3 × 1000L = 3000 ms. With no slides it stays at Int.MAX_VALUE
        // seconds, and the Long multiplication keeps that product from overflowing.
        var minSeconds = Int.MAX_VALUE
        for (slide in slides) {
            if (minSeconds > slide.seconds) {
                minSeconds = slide.seconds
            }
            val viewModel = createBannerItem(slide)
            viewModels.add(viewModel)
        }
        return BannerVModel(this)
            .addPageTransformer(BannerPageTransformer())
            .setIntervalMillis(minSeconds * 1000L) // 页码切换时更新下标圆点
            .setIndicatorConfig(object : OnBannerPageChangeListener {
                // Runs on each page change and relies on indicatorVModel having been set in
                // bindBanner before the banner starts paging.
                override fun onPageSelected(position: Int) {
                    indicatorVModel.setCurrentPosition(position)
                }
            })
            .also { vModel ->
                vModel.submitViewModels(viewModels)
                vModel.setHeightDimen(DimenRes.banner_height)
            }
    }

    private fun createIndicatorVModel(): IndicatorVModel {
        val indicator: BaseIndicator = CircleIndicator(
            slides.size,
            getColor(ColorRes.indicator_selected),
            getColor(ColorRes.indicator_normal)
        )
            .apply {
                widthPx = getDimensionPixelOffset(DimenRes.indicator_size)
                heightPx = getDimensionPixelOffset(DimenRes.indicator_size)
            }
        return IndicatorVModel()
            .setIndicator(indicator)
            .setIndicatorSpace2(getDimensionPixelOffset(DimenRes.indicator_size))
            .setOrientation2(LinearLayout.HORIZONTAL)
            .apply {
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                setPaddings(
                    0, getDimensionPixelOffset(DimenRes.indicator_size),
                    0, getDimensionPixelOffset(DimenRes.indicator_padding_bottom)
                )
            }
    }

    override fun onViewCreated(view: View) {
        bindBanner()
    }

    private fun bindBanner() {
        val binding = viewInterface.binding as ItemBannerBinding
        // onViewCreated can run more than once, and a child count above one is taken to mean the
        // pager and dots were already added. Returning keeps them from being added again and keeps
        // the lateinit fields from being replaced.
        if (binding.linearLayout.childCount > 1) {
            return
        } // 防止重复添加
        // The indicator is created before the banner so that the banner's page listener, which
        // reads indicatorVModel, never finds it uninitialized.
        indicatorVModel = createIndicatorVModel()
        bannerVModel = createBannerVModel()
        ViewModelHelper.addView(binding.cardView, this, bannerVModel)
        ViewModelHelper.addView(binding.linearLayout, this, indicatorVModel)
    }

    private fun handleSlideAction(response: SlideResponse) {
        // Only an explicit false blocks the tap; a null enabled flag lets the action run.
        if (response.enabled == false) return
        val action = response.action
        if (action == BannerActionType.OPEN_URL.type) {
            response.content?.let {
                // A host outside all three listed domains opens in an external app through
                // ACTION_VIEW. A host within any of them, or a URI with no host, opens in
                // WebViewActivity, and null content starts WebViewActivity with an empty string.
                val uri = Uri.parse(it)
                // 是第三方链接 直接跳第三方浏览器
                if (uri.host?.contains("app-one.example") == false &&
                    uri.host?.contains("app-two.example") == false &&
                    uri.host?.contains("app-three.example") == false
                ) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                        context.startActivity(this)
                    }
                } else {
                    // 站内链接 跳自家webview
                    WebViewActivity.start(context, it)
                }
            }?:WebViewActivity.start(context, "")
        } else if (action == BannerActionType.OPEN_WASHER.type) {
            // The washer, dryer and vending actions each look up the slide's content as an id in a
            // different LocateStore list; when nothing matches, the tap does nothing.
            val washer = LocateStore.instance.storeItems!!.find {
                response.content == it.id
            }?:return
            LaundryMachineDetailActivity.launch(context, ProductType.WASHER, washer)
        } else if (action == BannerActionType.OPEN_DRYER.type) {
            val dryer = LocateStore.instance.storeList!!.find {
                response.content == it.id
            }?:return
            LaundryMachineDetailActivity.launch(context, ProductType.DRYER, dryer)
        } else if (action == BannerActionType.OPEN_VENDER.type) {
            val venderResponse = LocateStore.instance.storeDetails!!.find {
                response.content == it.id
            }?:return
            // The order screen receives the vending item's details, with each missing text field
            // replaced by an empty string.
            val createOrderDetailResponse = CreateOrderDetailResponse(
                venderResponse.picture?:"",
                venderResponse.name?:"",
                venderResponse.description?:"",
                venderResponse.originalPrice?:"",
                venderResponse.price?:"",
                venderResponse.id
            )
            ConfirmOrderActivity.start(context, ProductType.VENDER.type, createOrderDetailResponse)
        } else if (action == BannerActionType.OPEN_MY_POINTS.type) {
            MinePointActivity.start(context, null)
        }
    }
}
