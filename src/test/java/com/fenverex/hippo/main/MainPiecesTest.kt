/*
 * Checks UI library pieces in a bare Activity: TabLayout selection, Banner's circular paging,
 * LazyLoader, DiffListAdapter's queued changes and StyledViewModel margins. Item and TextAdapter
 * are minimal fixtures that give these pieces something to hold.
 */
package com.fenverex.hippo.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.lazyload.LazyLoadListener
import app.lazyload.LazyLoader
import app.list.DiffListAdapter
import app.viewmodel.StyledViewModel
import io.component.banner.Banner
import io.galvafen.tab.model.TabModel
import io.galvafen.tab.view.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tablayout.TabSwitchListener

/**
 * The main screen's pieces: tab strip, banner paging, lazy page loading, list changes and view
 * margins. A plain Application is used: these need no store, so they run on every machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainPiecesTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun tabClickAndPagerKeepTheSameTabSelected() {
        val chosen = mutableListOf<Int>()
        val tabs = List(3) { TextView(activity).apply { text = "tab$it" } }
        val layout = TabLayout(activity)
        activity.setContentView(layout)
        // The model is non-scrollable and holds the three views. The listener records each
        // position it is told about.
        layout.setTabModel(TabModel().setTabViews(tabs).setScrollable(false).setTabSwitchListener(object : TabSwitchListener {
            override fun onChooseTab(position: Int) {
                chosen += position
            }
        }))
        tabs[1].performClick()
        // The click reports position 1 once and selects only that tab.
        assertEquals(listOf(1), chosen)
        assertTrue(tabs[1].isSelected)
        assertFalse(tabs[0].isSelected)
        // The pager moving to page 2 selects tab 2 without telling the listener.
        layout.onPageSelected(2)
        assertTrue(tabs[2].isSelected)
        assertEquals(listOf(1), chosen)
    }

    @Test
    fun circularBannerWrapsPlaceholderPagesToRealOnes() {
        val banner = Banner(activity)
        activity.setContentView(banner, ViewGroup.LayoutParams(400, 200))
        banner.setAdapter(TextAdapter(listOf("a", "b", "c")))
        val pager = banner.getChildAt(0) as ViewPager2
        assertEquals(3, banner.realCount)
        assertTrue(banner.isInfinite)
        // 7 items is 3 real pages plus 2 placeholders on each side (3 + 2 + 2).
        assertEquals(7, pager.adapter!!.itemCount)
        // Real page 0 sits after two placeholders.
        assertEquals(2, pager.currentItem)
        banner.setCircularEnabled(false)
        banner.setAdapter(TextAdapter(listOf("only")))
        assertFalse(banner.isInfinite)
        // With the circular mode off and a single item, the pager holds just that one page, with
        // no placeholders.
        assertEquals(1, pager.adapter!!.itemCount)
        // Idling runs any work the banner posted before the test ends.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun lazyLoaderLoadsDataOnce() {
        val calls = mutableListOf<String>()
        val loader = LazyLoader(object : LazyLoadListener {
            override fun lazyLoadBefore() { calls += "before" }
            override fun lazyLoadData() { calls += "data" }
            override fun lazyLoadAfter() { calls += "after" }
        })
        loader.load()
        loader.load()
        assertTrue(loader.isLoaded)
        // The first load calls before, data and after. The second load calls only before and
        // after, because the data is already loaded.
        assertEquals(listOf("before", "data", "after", "before", "after"), calls)
    }

    @Test
    fun listChangesMadeOneAfterAnotherAreAllKept() {
        val adapter = DiffListAdapter(activity, Item())
        val first = Item()
        val added = Item()
        val inserted = Item()
        adapter.addItems(listOf(first))
        // Each change starts from the one before it, even while that one is still being diffed.
        adapter.addItem(added)
        adapter.insertItem(0, inserted)
        // Diffing finishes off the main thread, so the test idles the main looper until all three
        // items have landed. It stops after 100 rounds of 10 ms.
        repeat(100) { if (adapter.currentList.size < 3) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }
        // The inserted item is at index 0, followed by the first item and then the added one.
        assertEquals(listOf(inserted, first, added), adapter.currentList)
    }

    @Test
    fun marginsOfOneAxisKeepThoseOfTheOther() {
        val item = Item()
        item.setMarginTop(8)
        item.setMarginHorizontal(4)
        // The horizontal call sets left and right to 4. The earlier top of 8 stays, and bottom
        // stays 0.
        assertEquals(listOf(4, 8, 4, 0), listOf(item.marginLeft.get(), item.marginTop.get(), item.marginRight.get(), item.marginBottom.get()))
        item.setMarginVertical(6)
        // The vertical call sets top and bottom to 6 and keeps left and right at 4.
        assertEquals(listOf(4, 6, 4, 6), listOf(item.marginLeft.get(), item.marginTop.get(), item.marginRight.get(), item.marginBottom.get()))
    }

    private class Item : StyledViewModel() {
        /**
         * The layout id is 0 because only the view model's state is used and nothing is inflated.
         */
        override val layoutId = 0
    }

    /**
     * One plain TextView per string is enough for the banner to page through.
     */
    private class TextAdapter(val items: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
        }
    }
}
