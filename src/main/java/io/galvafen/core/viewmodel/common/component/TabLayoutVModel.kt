/*
 * Builds a tab bar from a list of item view models through the nested Builder, which the view
 * model keeps and reads its settings from. On the first tabModel read, each item is inflated from
 * its own layoutId and bound with this view model as parent. The root views and the Builder
 * settings then go into one cached TabModel. Builder changes made after that first read do not
 * reach the model, while selectedIndex and tabWidth read the builder live.
 */
package io.galvafen.core.viewmodel.common.component

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.WidgetTabLayoutBinding as TabLayoutBinding
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.galvafen.tab.model.TabModel
import resources.LayoutRes
import tablayout.ExtraListener
import tablayout.PageMediator
import tablayout.TabSwitchListener

/**
 * TabLayout ViewModel
 */
class TabLayoutVModel private constructor(private var builder: Builder) : BaseViewModel() {
    override val layoutId: Int get() = layoutIdLazy.value
    private val layoutIdLazy = lazy { LayoutRes.tabLayout }
    /**
     * Evaluated once, so inflation and binding happen only on the first tabModel access.
     */
    private val modelLazy = lazy { getModel() }

    val tabModel: TabModel
        get() = modelLazy.value
    val selectedIndex: Int
        get() = builder.selectedIndex
    val tabWidth: Int
        get() = builder.tabWidth

    override fun onViewCreated(view: View) {


    }

    /**
     * With the indicator hidden, height and width become 0f whatever was set, so the defaults of
     * 10 and 100 both turn into 0f; an empty item list gives a model with no tab views.
     */
    private fun getModel(): TabModel {
        val views: MutableList<View> = mutableListOf()
        for (viewModel in builder.items) {
            val inflate: ViewDataBinding = ViewModelHelper.inflate(context, viewModel.layoutId)
            ViewModelHelper.bind(inflate, this, viewModel)
            views.add(inflate.root)
        }
        return TabModel()
            .setTabViews(views)
            .setScrollable(builder.isScrollable)
            .setColors(*builder.colors)
            .setExtraListener(builder.extraListener)
            .setIndicatorVisible(builder.isIndicatorVisible)
            .setIndicatorHeight(if (builder.isIndicatorVisible) builder.indicatorHeight.toFloat() else 0f)
            .setIndicatorWidth(if (builder.isIndicatorVisible) builder.indicatorWidth.toFloat() else 0f)
            .setIndicatorRadius(builder.indicatorRadius)
            .setTabSwitchListener(builder.listener)
            .setIndicatorWidthWrapContent(builder.isIndicatorWidthWrapContent)
    }
    /**
     * Casts the holder's binding, so it is valid only while bound.
     */
    val tabLayout: PageMediator
        get() = (holder.binding as TabLayoutBinding).tab



    /**
     * Every setter returns the builder through apply for chaining, and the private setters mean
     * only builder methods change these values.
     */
    class Builder {
        /**
         * Default is one red color, passed to setColors as varargs.
         */
        var colors: IntArray = intArrayOf(Color.RED)
            private set
        var indicatorHeight: Int = 10
            private set
        var indicatorRadius: Float = 0f
            private set
        var indicatorWidth: Int = 100
            private set
        var isIndicatorWidthWrapContent: Boolean = false
            private set
        var selectedIndex = 0
            private set
        var extraListener: ExtraListener? = null
            private set
        var listener: TabSwitchListener? = null
            private set
        var isIndicatorVisible: Boolean = true
            private set
        var isScrollable: Boolean = true
            private set
        /**
         * Defaults to WRAP_CONTENT, the -2 constant from ViewGroup.LayoutParams.
         */
        var tabWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
            private set
        /**
         * addItems appends, so repeated calls accumulate and duplicates are kept.
         */
        val items = mutableListOf<BaseViewModel>()


        fun addItems(items: List<BaseViewModel>) = apply {
            this.items.addAll(items)
        }

        /**
         * The view model keeps this builder, so calling build twice gives two view models that
         * share the same settings and item list.
         */
        fun build() = TabLayoutVModel(this)

        fun setListener(listener: TabSwitchListener) = apply {
            this.listener = listener
        }

        fun setIndicatorVisible(isIndicatorVisible: Boolean) = apply {
            this.isIndicatorVisible = isIndicatorVisible
        }

        fun setScrollable(isScrollable: Boolean) = apply {
            this.isScrollable = isScrollable
        }

        /** Kept for callers; the pager decides how it scrolls. */
        var isSmoothScroll: Boolean = false
            private set

        fun setSmoothScroll(isSmoothScroll: Boolean) = apply {
            this.isSmoothScroll = isSmoothScroll
        }

        fun setTabWidth(tabWidth: Int) = apply {
            this.tabWidth = tabWidth
        }
    }
}
