/*
 * Drives the destination, route plan and route detail screens against the API server that
 * ServerRule starts. destinationScreen builds RouterDestinationActivity with the destination extra
 * and waits until the transit line is filled in. page finds the resumed RouterPlanPageFragment for
 * a mode and waits until its result adapter has data. paths reads that data. Each test passes the
 * intent an activity started into Robolectric.buildActivity to open the next screen. It also
 * compares the text on screen with values derived from the same BusPath objects.
 */
package com.tellenix.mobiletravel.ui.router

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.route.BusPath
import com.busfy.phone.R
import com.google.android.material.tabs.TabLayout
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterPlanActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterPlanDetailActivity
import com.tellenix.mobiletravel.ui.router.adapter.RouterPlanResultAdapter
import com.tellenix.mobiletravel.ui.router.fragment.RouterPlanPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerRule
import unnamed.BusLineNameFormatter.formatDistance
import unnamed.BusLineNameFormatter.formatDuration

/** Destination screen, route plan tabs and route detail, from the default position in 北京 to 王府井百货大楼. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {
    @get:Rule val server = ServerRule()
    /**
     * The point the destination screen centres on and marks.
     */
    private val dest = SearchDestinationBean("王府井百货大楼", LatLng(39.914, 116.411))

    /**
     * Both overloads return a TextView's text as a String; one searches an activity, the other a
     * single item view.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun destinationScreen(): RouterDestinationActivity {
        val a = Robolectric.buildActivity(RouterDestinationActivity::class.java,
            Intent().putExtra("ARGUMENT_DESTINATION", dest)).setup().get()
        // The result of waitFor is not checked here; if the text never appears within five
        // seconds, the assertions that follow fail.
        ServerRule.waitFor { text(a, R.id.tv_duration).startsWith("公共交通") }
        return a
    }

    /** The page of [mode] now in the pager and, once its search answered, its list. */
    private fun page(a: FragmentActivity, mode: Int): RecyclerView {
        var list: RecyclerView? = null
        // Once the pager has moved, it can still hold fragments for other pages, and a swap adds a
        // new fragment for the same mode. Filtering on the mode argument and isResumed, and then
        // taking the last match, picks the page on screen now.
        ServerRule.waitFor {
            list = a.supportFragmentManager.fragments.filterIsInstance<RouterPlanPageFragment>()
                .lastOrNull { it.requireArguments().getInt("ARGUMENT_MODE") == mode && it.isResumed }
                ?.requireView()?.findViewById(R.id.recycler_view)
            (list?.adapter as? RouterPlanResultAdapter)?.data?.isNotEmpty() == true
        }
        // The result of waitFor is ignored, so if no resumed page with data turns up in time, this
        // throws a NullPointerException.
        return list!!
    }

    private fun paths(list: RecyclerView) = (list.adapter as RouterPlanResultAdapter).data

    @Test
    fun destinationShowsNameMarkerDistanceAndFastestTransitAndBackFinishes() {
        val a = destinationScreen()
        assertEquals("王府井百货大楼", text(a, R.id.tv_name))
        val map = a.findViewById<MapView>(R.id.map_view).map
        assertEquals(listOf("王府井百货大楼"), map.mapScreenMarkers.map { it.title })
        assertEquals(dest.latlng, map.cameraPosition.target)
        // The distance is formatted in kilometres with one decimal and a 公里 suffix.
        assertEquals("1.4公里", text(a, R.id.tv_distance))
        assertEquals("公共交通：最快14分钟", text(a, R.id.tv_duration))
        a.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun planTabsListSortedOptionsAndSwapPlansTheReverseTripAndAnOptionOpensItsSteps() {
        val d = destinationScreen()
        d.findViewById<View>(R.id.btn_plan).performClick()
        val a = Robolectric.buildActivity(RouterPlanActivity::class.java, shadowOf(d).nextStartedActivity).setup().get()
        assertEquals(listOf("我的位置", "王府井百货大楼"), listOf(text(a, R.id.tv_start), text(a, R.id.tv_end)))
        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("时间短", "步行少", "换乘少", "不坐地铁"), (0 until 4).map { text(tabs.getTabAt(it)!!.customView!!, R.id.tv_tab) })
        // The tab index maps to each page's mode argument: tab 0 to mode 0, tab 1 to 3, tab 2 to
        // 2, tab 3 to 5.
        val modes = listOf(0, 3, 2, 5)
        // Each tab is selected in turn and its list awaited, which leaves the pager on its last
        // page, index 3.
        val lists = modes.mapIndexed { i, mode -> tabs.getTabAt(i)!!.select(); page(a, mode) }
        assertEquals(3, a.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        val byTime = paths(lists[0])
        // sortedBy is stable, so equality means the options already come in ascending order of
        // duration.
        assertEquals(byTime.sortedBy { it.duration }, byTime)
        assertEquals(paths(lists[1]).sortedBy { it.walkDistance }, paths(lists[1]))
        assertTrue(paths(lists[3]).all { p -> p.steps.all { s -> s.busLines.none { it.busLineName.startsWith("地铁") } } })

        tabs.getTabAt(0)!!.select()
        val card = page(a, 0).findViewHolderForAdapterPosition(0)!!.itemView
        // Only steps that have bus lines get a badge, so the badge count equals the number of
        // these rides.
        val rides = byTime[0].steps.filter { it.busLines.isNotEmpty() }
        assertEquals(formatDuration(byTime[0].duration), text(card, R.id.tv_duration))
        assertEquals(formatDistance(byTime[0].walkDistance), text(card, R.id.tv_walk_distance))
        val badges = card.findViewById<RecyclerView>(R.id.rv_lines)
        assertEquals(rides.size, badges.adapter!!.itemCount)
        val badge = badges.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_line_name)
        // A badge joins a ride's alternative line names with "/", each cut at "(", so for example
        // "1路(甲-乙)" and "2路(甲-丙)" give "1路/2路".
        assertEquals(rides[0].busLines.joinToString("/") { it.busLineName.substringBefore("(") }, badge.text.toString())
        // A badge's text is white exactly when it names a 地铁 line.
        assertEquals(badge.text.contains("地铁"), badge.currentTextColor == android.graphics.Color.WHITE)
        assertEquals("天安门东上车", text(card, R.id.tv_line_info))

        // Tapping the second option opens the detail screen with its pager on index 1, the option
        // that was tapped.
        page(a, 0).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(RouterPlanDetailActivity::class.java.name, detail.component!!.className)
        val steps = Robolectric.buildActivity(RouterPlanDetailActivity::class.java, detail).setup().get()
        assertEquals("王府井百货大楼", text(steps, R.id.tv_title))
        val pager = steps.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        // The pager's child 0 is its internal RecyclerView, and position 1 is the page of the
        // tapped option.
        val shown = text((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView, R.id.tv_steps)
        // Only the first line of each step is checked, in the form "乘坐<line>：<from> → <to>".
        for (ride in byTime[1].steps.flatMap { it.busLines.take(1) })
            assertTrue(shown, shown.contains("乘坐${ride.busLineName}：${ride.departureBusStation.busStationName} → ${ride.arrivalBusStation.busStationName}"))

        a.findViewById<View>(R.id.iv_swap).performClick()
        assertEquals(listOf("王府井百货大楼", "我的位置"), listOf(text(a, R.id.tv_start), text(a, R.id.tv_end)))
        val back = page(a, 0)
        // After the swap, the tab has a new list object that holds the search for the reverse
        // trip.
        assertTrue(back !== lists[0])
        val first: BusPath = paths(back)[0]
        // The boarding text is always the first station of the first ride followed by 上车, and for
        // the reverse trip it differs from the forward one.
        assertEquals("${first.steps.first { it.busLines.isNotEmpty() }.busLines[0].departureBusStation.busStationName}上车",
            text(back.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_line_info))
        assertTrue(text(back.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_line_info) != "天安门东上车")
    }

    @Test
    fun planPagesShowAgainWhenTheScreenIsRecreated() {
        val d = destinationScreen()
        d.findViewById<View>(R.id.btn_plan).performClick()
        val c = Robolectric.buildActivity(RouterPlanActivity::class.java, shadowOf(d).nextStartedActivity).setup()
        // After the activity is recreated, page looks for the resumed fragment of the new
        // instance, which must search and fill its list again.
        c.recreate()
        assertTrue(paths(page(c.get(), 0)).isNotEmpty())
    }
}
