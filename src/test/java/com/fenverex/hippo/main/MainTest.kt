/*
 * Runs MainActivity under Robolectric for a signed-in user and checks its bottom tabs in one
 * sequence. The three tab labels must be shown, and tapping the third moves the ViewPager2 to page
 * 2 and marks only that label. A new intent with index 1 moves the pager back to page 1, and a
 * back press finishes the screen. Every step reuses the same controller and pager, so each
 * assertion depends on the state the step before left.
 */
package com.fenverex.hippo.main

import android.content.Intent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.fenverex.hippo.*
import com.fenverex.hippo.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen a signed-in user lands on, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainTest : BackendTest() {
    @Test
    fun tabsSwitchPagesAndDeepLinkOpensOrders() {
        signIn("91250001")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle()
        val root = main.window.decorView
        val titles = allTexts(root)
        val tabTitles = listOf(R.string.tab_home, R.string.tab_order, R.string.tab_mine).map { context.getString(it) }
        assertTrue(titles.toString(), titles.containsAll(tabTitles))
        val pager = find(root, ViewPager2::class.java).first()
        assertEquals(0, pager.currentItem)

        clickText(main, tabTitles[2])
        assertEquals(2, pager.currentItem)
        // Only the chosen tab is marked: its label takes the selected colour.
        val labels = tabTitles.map { title -> find(root, TextView::class.java).last { it.text.toString() == title } }
        // Each title is matched to the last TextView carrying that text, so an earlier view with
        // the same words is passed over.
        assertEquals(listOf(false, false, true), labels.map { it.isSelected })
        assertNotEquals(labels[0].currentTextColor, labels[2].currentTextColor)

        // The intent goes through the same controller as a new intent, so the open activity and
        // its pager are reused; the page moves from 2 to 1.
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra("index", 1).putExtra("data", -1))
        idle()
        assertEquals(1, pager.currentItem)

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
