package com.tellenix.mobiletravel.ui.main

import android.content.Intent
import android.widget.TextView
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.tellenix.mobiletravel.ui.home.HomeFragment
import com.tellenix.mobiletravel.ui.mine.fragment.MineFragment
import com.tellenix.mobiletravel.ui.mine.fragment.NearbyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.ServerRule

/** The app starts from the manifest's launcher intent and shows its three tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val server = ServerRule()

    @Test
    fun startsWithThreeTabsAndTappingATabShowsItsPage() {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("com.busfy.phone")
        val component = org.robolectric.RuntimeEnvironment.getApplication().packageManager
            .resolveActivity(launch, 0)!!.activityInfo.name
        assertEquals(MainActivity::class.java.name, component)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val tabs = activity.findViewById<android.view.ViewGroup>(R.id.tab_container)
        val titles = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_des).text.toString() }
        assertEquals(listOf("车来了", "周边", "我的"), titles)
        val pages = listOf(HomeFragment::class.java, NearbyFragment::class.java, MineFragment::class.java)
        for (i in 2 downTo 0) {
            tabs.getChildAt(i).performClick()
            ServerRule.waitFor(300) { false }
            assertTrue(tabs.getChildAt(i).findViewById<TextView>(R.id.tv_des).isSelected)
            val shown: List<Class<*>> = activity.supportFragmentManager.fragments.filter { it.isResumed }.map { it.javaClass }
            assertTrue("page $i: $shown", shown.contains(pages[i]))
        }
    }
}
