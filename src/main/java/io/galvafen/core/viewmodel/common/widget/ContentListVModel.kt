package io.galvafen.core.viewmodel.common.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.galvafen.mvvm.viewmodel.BaseViewModel
import app.lazyload.LazyHelperProvider
import androidx.viewpager2.widget.ViewPager2
import app.list.DiffListAdapter
import app.viewmodel.StyledViewModel
import res.LayoutRes

/** A ViewPager2 whose pages are the view models of [adapter]. */
open class ContentListVModel(val adapter: DiffListAdapter) : StyledViewModel() {

    override val layoutId: Int
        get() = LayoutRes.widget_view_pager

    private var viewPager: ViewPager2? = null
    private var index = 0

    init {
        // Pages fill the pager, so the pager fills its container.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View) {
        val pager = view as ViewPager2
        viewPager = pager
        pager.adapter = adapter
        // A page that loads lazily loads when it is first shown.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pendingLoad = position
                loadIfBound()
            }
        })
        // A page selected before the pager bound it loads once bound, so what it builds takes its
        // view's (the activity's) context.
        (pager.getChildAt(0) as RecyclerView).addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = loadIfBound()
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        pager.setCurrentItem(index, false)
        pager.isUserInputEnabled = userInputEnabled
    }

    private var pendingLoad = -1

    private fun loadIfBound() {
        val page = adapter.currentList.getOrNull(pendingLoad)
        if ((page as? BaseViewModel)?.isAttached() != false) {
            pendingLoad = -1
            (page as? LazyHelperProvider)?.lazyHelper?.load()
        }
    }

    /** Shows page [index]; before the view exists it is shown first. */
    @JvmOverloads
    fun setCurrentItem(index: Int, smooth: Boolean = true) {
        this.index = index
        viewPager?.setCurrentItem(index, smooth)
    }

    fun getIndex(): Int = viewPager?.currentItem ?: index

    // Pager settings kept until the view exists (applied in onBindingReady).
    private var orientation = ViewPager2.ORIENTATION_HORIZONTAL
    private var userInputEnabled = true
    private val pageCallbacks = mutableListOf<ViewPager2.OnPageChangeCallback>()

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
        viewPager?.orientation = orientation
    }

    fun setUserInputEnabled(enabled: Boolean) {
        userInputEnabled = enabled
        viewPager?.isUserInputEnabled = enabled
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        pageCallbacks.add(callback)
        viewPager?.registerOnPageChangeCallback(callback)
    }

    override fun onBindingReady(view: View) {
        super.onBindingReady(view)
        (view as? ViewPager2)?.let { pager ->
            pager.orientation = orientation
            pager.isUserInputEnabled = userInputEnabled
            pageCallbacks.forEach { pager.registerOnPageChangeCallback(it) }
        }
    }
}
