/*
 * Wraps a ViewPager2 in a frame and feeds it a LoopAdapter that forwards view types, holder
 * creation and binding to the caller's adapter, mapping each pager position through
 * PageIndexHelper. Auto play is a self-reposting Runnable on the main handler, gated by the
 * playing flag; start and stop toggle it, and they are driven by the lifecycle owner's start and
 * stop and by detaching from the window. Any change in the caller's adapter reaches the pager
 * through an observer that rebinds all pages. setAdapter must run before paging, and start is only
 * called from outside or by the lifecycle.
 */
package io.component.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.banner.BannerPageListener
import app.banner.PageChangeListener

/**
 * Auto-playing pager of slides. When circular and holding more than one page, two placeholder
 * pages sit on each side of the real ones (see PageIndexHelper), so real page i is at i + 2.
 */
class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Added in init to fill the whole frame.
     */
    private val pager = ViewPager2(context)
    /**
     * A main-looper handler, so auto-play steps change the pager on the UI thread.
     */
    private val handlerMain = Handler(Looper.getMainLooper())
    /**
     * Null until setAdapter; realCount is then 0, so the banner is neither infinite nor playing.
     */
    private var inner: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    /**
     * setIntervalMillis raises anything shorter to 500 ms.
     */
    private var intervalMillis = 3000L
    private var scrollDuration = 800L
    private var loopEnabled = true
    private var autoPlayEnabled = true
    private var circularEnabled = true
    private var pageTransformer: ViewPager2.PageTransformer? = null
    private var pageMargin = 0f
    /**
     * The owner whose lifecycle starts and stops auto play.
     */
    private var owner: LifecycleOwner? = null
    /**
     * A run already dequeued when stop is called sees false here and does not post again.
     */
    private var playing = false

    // Kept for callers; the app shows its indicator with IndicatorVModel.
    private var indicatorGravity = 0
    private var indicatorNormalColor = -1
    private var indicatorSelectedColor = -1
    private var indicatorSize = -1
    private var indicatorRadius = -1
    private var cacheMap: HashMap<Any, Any> = hashMapOf()

    var pageChangeListener: PageChangeListener? = null
        private set

    /** Number of real pages. */
    val realCount: Int
        get() = inner?.itemCount ?: 0

    /** True when the placeholder pages are in use. */
    val isInfinite: Boolean
        get() = circularEnabled && realCount > 1

    /**
     * Each run moves one page and posts itself again. Infinite with 3 real pages gives 7 items:
     * from 6, next is 7, which is not below 7, so with looping on it jumps to 2 without animation.
     * Not infinite with 3 pages: from 2 it smooth-scrolls back to 0. With looping off it stops and
     * posts nothing.
     */
    private val autoPlay = object : Runnable {
        override fun run() {
            if (!playing) return
            // Pager items, placeholders included, unlike realCount.
            val count = pager.adapter?.itemCount ?: 0
            // With at most one real page nothing moves, but the runnable keeps posting.
            if (realCount > 1) {
                val next = pager.currentItem + 1
                when {
                    next < count -> pager.setCurrentItem(next, true)
                    loopEnabled -> pager.setCurrentItem(if (isInfinite) 2 else 0, !isInfinite)
                    else -> return stop()
                }
            }
            // The loop runs until stop removes this callback.
            handlerMain.postDelayed(this, intervalMillis)
        }
    }

    /**
     * Any change, however small, rebinds every page, since pager positions do not match the inner
     * ones one to one.
     */
    private val innerObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshPages()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = refreshPages()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshPages()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshPages()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = refreshPages()
    }

    init {
        addView(pager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Registered once, for the whole life of the view.
        pager.registerOnPageChangeCallback(BannerPageListener(this))
    }

    /**
     * Moves the observer from the old owner to the new one; null only detaches. Adding an observer
     * to an already started lifecycle replays onStart, which calls start.
     */
    fun setLifecycleOwner(owner: LifecycleOwner?) {
        this.owner?.lifecycle?.removeObserver(this)
        this.owner = owner
        owner?.lifecycle?.addObserver(this)
    }

    fun setScrollDuration(duration: Long) {
        // ViewPager2 keeps its own smooth-scroll duration; the value is kept for callers.
        scrollDuration = duration
    }

    fun setIntervalMillis(millis: Long) {
        // For example 200 becomes 500.
        intervalMillis = millis.coerceAtLeast(500L)
    }

    fun setLoopEnabled(enabled: Boolean) {
        loopEnabled = enabled
    }

    fun setAutoPlayEnabled(enabled: Boolean) {
        autoPlayEnabled = enabled
        // Disabling stops at once; enabling does not start, which needs start or a lifecycle
        // onStart.
        if (!enabled) stop()
    }

    fun setIndicatorGravity(gravity: Int) {
        indicatorGravity = gravity
    }

    fun setItemDecoration(decoration: RecyclerView.ItemDecoration?) {
        // Each call adds one more decoration. It is dropped when the pager's first child is not a
        // RecyclerView.
        decoration?.let { recyclerView()?.addItemDecoration(it) }
    }

    fun setCacheMap(map: HashMap<Any, Any>) {
        cacheMap = map
    }

    fun setCircularEnabled(enabled: Boolean) {
        circularEnabled = enabled
    }

    fun setPageTransformer(transformer: ViewPager2.PageTransformer?) {
        pageTransformer = transformer
        // Rebuilds the composite so the margin and this transformer both apply.
        applyTransformer()
    }

    fun setPageChangeListener(listener: PageChangeListener?) {
        pageChangeListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    fun <VH : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<VH>) {
        // The observer leaves the old adapter so its changes no longer refresh this pager.
        inner?.unregisterAdapterDataObserver(innerObserver)
        // The cast is unchecked; LoopAdapter only hands the inner adapter holders that it created
        // itself.
        inner = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        inner?.registerAdapterDataObserver(innerObserver)
        // A new outer adapter on each call. Auto play is not started here.
        pager.adapter = LoopAdapter()
        // Opens on the first real page without animation.
        if (isInfinite) pager.setCurrentItem(2, false)
    }

    fun setPageClipChildren(clip: Boolean) {
        // Set on the frame, the pager and its RecyclerView; with false, neighbouring pages can
        // show beside the current one.
        clipChildren = clip
        pager.clipChildren = clip
        recyclerView()?.clipChildren = clip
        recyclerView()?.clipToPadding = clip
    }

    fun setPageMargin(margin: Float) {
        pageMargin = margin
        // Fractional pixels are cut off: 12.7 gives a 12 px margin.
        applyTransformer()
    }

    fun setIndicatorStyle(normalColor: Int, selectedColor: Int, size: Int) {
        indicatorNormalColor = normalColor
        indicatorSelectedColor = selectedColor
        indicatorSize = size
    }

    fun setIndicatorRadius(radius: Int) {
        indicatorRadius = radius
    }

    /**
     * A raw pager position, so placeholders count when infinite.
     */
    fun setCurrentItem(item: Int, smoothScroll: Boolean) = pager.setCurrentItem(item, smoothScroll)

    /** Starts auto play (when enabled and there is more than one page). */
    fun start() {
        // Stopping first keeps repeated calls from queuing two runnables.
        stop()
        if (!autoPlayEnabled || realCount <= 1) return
        playing = true
        // The first step comes after one full interval.
        handlerMain.postDelayed(autoPlay, intervalMillis)
    }

    fun stop() {
        playing = false
        handlerMain.removeCallbacks(autoPlay)
    }

    override fun onStart(owner: LifecycleOwner) = start()

    override fun onStop(owner: LifecycleOwner) = stop()

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer is removed so a destroyed owner sends no more events.
        stop()
        owner.lifecycle.removeObserver(this)
    }

    override fun onDetachedFromWindow() {
        // Removes the pending step so no page change runs while off the window.
        stop()
        super.onDetachedFromWindow()
    }

    /**
     * ViewPager2's pages live in a RecyclerView that is its first child.
     */
    private fun recyclerView(): RecyclerView? = pager.getChildAt(0) as? RecyclerView

    private fun refreshPages() {
        pager.adapter?.notifyDataSetChanged()
        // Pages growing from 1 to 3 leave the pager at 0, a leading placeholder, so it moves to 2.
        if (isInfinite && pager.currentItem < 2) pager.setCurrentItem(2, false)
    }

    private fun applyTransformer() {
        // A new composite on each call replaces the previous one; the margin goes first.
        val composite = CompositePageTransformer()
        if (pageMargin > 0f) composite.addTransformer(MarginPageTransformer(pageMargin.toInt()))
        pageTransformer?.let { composite.addTransformer(it) }
        pager.setPageTransformer(composite)
    }

    /** Pager pages: the real ones, plus the placeholders when infinite. */
    private inner class LoopAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * For example 3 real pages give 7 items, 1 gives 1, 0 gives 0.
         */
        override fun getItemCount(): Int = if (isInfinite) realCount + 4 else realCount

        /**
         * Uses the current isInfinite, so a position is mapped with the same rule as getItemCount.
         */
        private fun real(position: Int) = PageIndexHelper.wrapPageIndex(isInfinite, position, realCount)

        /**
         * The type comes from the mapped position, so placeholder pages use the inner adapter's
         * types.
         */
        override fun getItemViewType(position: Int): Int = inner!!.getItemViewType(real(position))

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            inner!!.onCreateViewHolder(parent, viewType).also {
                // ViewPager2 pages must fill the pager.
                it.itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

        /**
         * The inner adapter binds the mapped position, so a placeholder shows the content of the
         * real page it maps to.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            inner!!.onBindViewHolder(holder, real(position))
    }
}
