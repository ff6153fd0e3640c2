/*
 * Hosts NavigationFragment in MainActivity under Robolectric against ServerRule and drives a full
 * destination pick. The header click starts SearchActivity for a result with flag set to true; a
 * real SearchActivity is then built from that intent, searched and tapped, and its result is fed
 * back. The test checks the header, the four named route tabs and the first option's boarding stop
 * on each tab. It then swaps start and destination and checks the routes change. Finally, an OK
 * result without data after the swap restores the first direction and its routes.
 */
package com.tellenix.mobiletravel.ui.home

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItemV2
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.google.android.material.tabs.TabLayout
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.router.adapter.RouterPlanResultAdapter
import com.tellenix.mobiletravel.ui.router.fragment.RouterPlanPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.ServerRule

/** NavigationFragment hosted in MainActivity: destination picked through SearchActivity's flag flow, four route tabs, swap, a new pick after a swap. */
@RunWith(RobolectricTestRunner::class)
class NavigationFragmentTest {
    @get:Rule val server = ServerRule()

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The first option's boarding text of each mode's page, once every page has answered. */
    private fun boarding(frag: NavigationFragment): List<String> {
        val tabs = frag.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Tabs are listed in display order, each mapped to its mode argument (0, 3, 2, 5). A tab's
        // page is found by that mode among the child fragments, taking the last one that is
        // resumed.
        return listOf(0, 3, 2, 5).mapIndexed { i, mode ->
            tabs.getTabAt(i)!!.select()
            var list: RecyclerView? = null
            // The lookup is redone on each poll because the page may not exist yet when its tab is
            // selected; polling stops once the page's adapter holds results.
            ServerRule.waitFor {
                list = frag.childFragmentManager.fragments.filterIsInstance<RouterPlanPageFragment>()
                    .lastOrNull { it.requireArguments().getInt("ARGUMENT_MODE") == mode && it.isResumed }
                    ?.requireView()?.findViewById(R.id.recycler_view)
                (list?.adapter as? RouterPlanResultAdapter)?.data?.isNotEmpty() == true
            }
            // Reads the row at position 0, which must already be laid out for the view holder to
            // exist.
            text(list!!.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_line_info)
        }
    }

    @Test
    fun pickedDestinationFillsTheHeaderAndBuildsFourRouteTabsAndSwapReversesThem() {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val frag = NavigationFragment()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        val root = frag.requireView()
        assertEquals(listOf("我的位置", "搜索"), listOf(text(root, R.id.tv_start), text(root, R.id.tv_destination)))

        root.findViewById<View>(R.id.tv_destination).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SearchActivity::class.java.name, request.component!!.className)
        assertTrue(request.getBooleanExtra("flag", false))
        // Robolectric only records the started intent. The test builds SearchActivity from that
        // same intent so it sees the flag extra.
        val search = Robolectric.buildActivity(SearchActivity::class.java, request).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText("百货")
        search.findViewById<View>(R.id.tv_search).performClick()
        val places = search.findViewById<RecyclerView>(R.id.destination)
        val data = (places.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
        assertTrue(ServerRule.waitFor { data.any { (it as PoiItemV2).title == "王府井百货大楼" } })
        // Measuring and laying out the list at a phone-sized area creates the view holders, so the
        // matching row can be found and clicked.
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        places.layout(0, 0, 1080, 1920)
        places.findViewHolderForAdapterPosition(data.indexOfFirst { (it as PoiItemV2).title == "王府井百货大楼" })!!
            .itemView.findViewById<View>(R.id.root_layout).performClick()
        assertTrue(ServerRule.waitFor { search.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // Hands SearchActivity's result code and intent to the host as if the system had delivered
        // them.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(search).resultIntent)

        assertEquals("王府井百货大楼", frag.destination!!.name)
        assertEquals(listOf("我的位置", "王府井百货大楼"), listOf(text(root, R.id.tv_start), text(root, R.id.tv_destination)))
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_empty_destination).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_route).visibility)
        val tabs = root.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("时间短", "步行少", "换乘少", "不坐地铁"), (0 until tabs.tabCount).map { text(tabs.getTabAt(it)!!.customView!!, R.id.tv_tab) })
        val size = { i: Int -> tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab).textSize }
        // The selected first tab's label is drawn larger than the others.
        assertTrue(size(0) > size(1))
        val forward = boarding(frag)
        assertEquals("天安门东上车", forward[0])

        root.findViewById<View>(R.id.iv_swap).performClick()
        assertEquals(listOf("王府井百货大楼", "我的位置"), listOf(text(root, R.id.tv_start), text(root, R.id.tv_destination)))
        assertEquals(4, tabs.tabCount)
        val reverse = boarding(frag)
        // reverse[0] is the failure message; no reversed tab may start at the forward route's
        // first stop.
        assertTrue(reverse[0], reverse.none { it == "天安门东上车" })

        root.findViewById<View>(R.id.tv_destination).performClick()
        // An OK result with null data keeps the destination, puts "my location" back as the start,
        // and brings back the forward routes.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals(listOf("我的位置", "王府井百货大楼"), listOf(text(root, R.id.tv_start), text(root, R.id.tv_destination)))
        assertEquals(forward, boarding(frag))
    }
}
