/*
 * Holds banner settings in private fields and copies them all into the bound Banner view once the
 * view is created, then starts it. The chainable setters only change these fields, so they take
 * effect only if called before onViewCreated. Page view models go into the shared
 * ViewModelAdapter, and the adapter's current list is also what the diff checks compare against.
 */
package io.galvafen.core.viewmodel.common.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import com.blankj.utilcode.util.ObjectUtils
import app.databinding.ComponentBinding
import diff.DiffableItem
import io.component.banner.Banner
import io.galvafen.mvvm.viewmodel.BaseViewModel
import app.banner.PageChangeListener
import recycler.ViewModelAdapter
import resources.LayoutRes
import app.viewmodel.StyledViewModel

/**
 * 轮播ViewModel
 */
class BannerVModel (
    private val parentViewModel: BaseViewModel,
    private val adapter: ViewModelAdapter = ViewModelAdapter(
        parentViewModel.context,
        parentViewModel
    )
) : StyledViewModel(), DiffableItem<Any?> {
    override val layoutId: Int get() {
        return LayoutRes.banner
    }

    /**
     * Defaults handed to Banner: 800 ms per page scroll and 3000 ms between automatic page
     * changes.
     */
    private var scrollDuration = 800L
    private var intervalMillis = 3000L
    private var autoPlayEnabled = true
    private var loopEnabled = true
    private var indicatorGravity: Int = 0
    private var itemDecoration: ItemDecoration? = null
    private var cacheMap: HashMap<Any, Any> = hashMapOf()
    private var circularEnabled = true
    private val pageTransformers = mutableListOf<PageTransformer>()
    private var indicatorConfig: PageChangeListener? = null
    private var clipChildren = false
    private var pageMargin = 0f
    private var indicatorNormalColor: Int = -1
    private var indicatorSelectedColor: Int = -1
    private var indicatorSize: Int = -1
    private var indicatorRadius: Int = -1

    /**
     * Returns null when nothing was added; otherwise one CompositePageTransformer applies every
     * added transformer in the order it was added.
     */
    private fun getPageTransformer(): PageTransformer? {
        return if (pageTransformers.isEmpty()) {
            null
        } else {
            CompositePageTransformer().apply {
                pageTransformers.forEach { pageTransformer -> addTransformer(pageTransformer) }
            }
        }
    }

    fun addPageTransformer(pageTransformer: PageTransformer): BannerVModel {
        pageTransformers.add(pageTransformer)
        return this
    }

    fun setIndicatorConfig(indicatorConfig: PageChangeListener?): BannerVModel {
        this.indicatorConfig = indicatorConfig
        return this
    }

    fun submitViewModels(items: List<BaseViewModel>) {
        adapter.submitViewModels(items)
    }

    /**
     * Throws IllegalStateException while unbound, and the layout root must be a Banner or the cast
     * fails.
     */
    val banner: Banner
        get() {
            check(isBound) { "BannerVModel is not bound" }
            return (holder.binding as ComponentBinding).let { binding: ComponentBinding ->
                binding.root as Banner
            }
        }

    /**
     * start() runs last, after every setting and the adapter are in place; the fields are read
     * only here, so later changes to them need a new bind.
     */
    override fun onViewCreated(view: View) {
        banner.setLifecycleOwner(lifecycleOwner)
        banner.setScrollDuration(scrollDuration)
        banner.setIntervalMillis(intervalMillis)
        banner.setLoopEnabled(loopEnabled)
        banner.setAutoPlayEnabled(autoPlayEnabled)
        banner.setIndicatorGravity(indicatorGravity)
        banner.setItemDecoration(itemDecoration)
        banner.setCacheMap(cacheMap)
        banner.setCircularEnabled(circularEnabled)
        banner.setPageTransformer(getPageTransformer())
        banner.setPageChangeListener(indicatorConfig)
        banner.setAdapter(adapter)
        banner.setPageClipChildren(clipChildren)
        banner.setPageMargin(pageMargin)
        banner.setIndicatorStyle(indicatorNormalColor, indicatorSelectedColor, indicatorSize)
        banner.setIndicatorRadius(indicatorRadius)
        banner.start()
    }

    override val item: List<*> get() {
        return adapter.currentList
    }

    /**
     * 判断两个相同类型的列表是否相同
     */
    override fun itemEquals(item: Any?): Boolean {
        // A null or non-list argument makes this cast throw instead of returning false.
        return areItemsEqual(item as List<*>)
    }

    /**
     * List hash codes depend on the elements and their order, so [a, b] against [b, a] normally
     * stops at the hash step with false.
     */
    fun areItemsEqual(item: List<*>): Boolean {
        // ObjectUtils.equals runs only when the adapter's current list has the same hash code as the argument.
        return adapter.currentList.hashCode() == item.hashCode() && ObjectUtils.equals(item, adapter.currentList)
    }

    /**
     * The new interval reaches the Banner only at the next onViewCreated.
     */
    fun setIntervalMillis(intervalMillis: Long): BannerVModel {
        this.intervalMillis = intervalMillis
        return this
    }
}
