/*
 * Reaches StationDetailActivity the way a user would, by searching in SearchActivity and building
 * the screen from the intent that search starts. The test then checks the station name, line count
 * and distance, the direction switch, and the route and line screens. The h1200dp qualifier gives
 * a tall screen, so the first four line rows are laid out and their view holders exist. The second
 * test builds the screen straight from a HomeStationBean that has no position.
 */
package com.tellenix.mobiletravel.ui.mine.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusLineItem
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.ServerRule

/** Station detail opened from a searched station. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class StationDetailActivityTest {
    @get:Rule val server = ServerRule()

    @Test
    fun showsTheStationItsLinesAndDistanceSwitchesDirectionAndOpensLinesAndTheRoute() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText("前门")
        search.findViewById<View>(R.id.tv_search).performClick()
        // Waits until the most recent dialog exists and has been dismissed before reading the
        // results list.
        ServerRule.waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        search.findViewById<RecyclerView>(R.id.rv_station).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.layout_station).performClick()
        val a = Robolectric.buildActivity(StationDetailActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        val distance = a.findViewById<TextView>(R.id.tv_distance)
        // The distance text is filled in asynchronously, so the test waits for it before
        // asserting.
        ServerRule.waitFor { distance.text.isNotEmpty() }
        assertEquals("前门", a.findViewById<TextView>(R.id.station_name).text.toString())
        // The text combines the line count, 4, and the distance, 945 m, in the format shown, with
        // two spaces between them.
        assertEquals("共4公交  945米", distance.text.toString())

        val rv = a.findViewById<RecyclerView>(R.id.recycler_view)
        // Reads the end-station label of the first four rows; it needs those rows to be laid out.
        fun ends() = (0 until 4).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.origin_end_text).text.toString()
        }
        val lines = (rv.adapter as BaseQuickAdapter<*, *>).data.map { it as BusLineItem }
        val origins = lines.map { it.originatingStation }
        ServerRule.waitFor(300) { false }
        // Each row first shows its line's terminal station; after tv_switch it shows the
        // originating station.
        assertEquals(lines.map { it.terminalStation }, ends())
        a.findViewById<View>(R.id.tv_switch).performClick()
        ServerRule.waitFor(300) { false }
        assertEquals(origins, ends())

        a.findViewById<View>(R.id.tv_to).performClick()
        val route = shadowOf(a).nextStartedActivity
        assertEquals(RouterDestinationActivity::class.java.name, route.component!!.className)
        val dest = route.getParcelableExtra<SearchDestinationBean>("ARGUMENT_DESTINATION")!!
        // tv_to starts a route to the station's own name and position.
        assertEquals("前门" to LatLng(39.899, 116.3975), dest.name to dest.latlng)

        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The line screen may start after a delay, so the test peeks until an intent is queued and
        // then takes it.
        ServerRule.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val line = shadowOf(a).nextStartedActivity
        assertEquals(RealtimeBusLineActivity::class.java.name, line.component!!.className)
        assertEquals("BL3", line.getParcelableExtra<BusLineBean>("ARGUMENT_BUS_LINE")!!.bus_linestrid)
        assertEquals("前门", line.getStringExtra("ARGUMENT_CURRENT_STATION"))
    }

    @Test
    fun aStationWithoutAPositionOpensNoRoute() {
        // The fourth argument is null, so this station has no position.
        val bean = HomeStationBean("前门", "", false, null, mutableListOf(), false)
        val a = Robolectric.buildActivity(StationDetailActivity::class.java, Intent().putExtra("bean", bean)).setup().get()
        a.findViewById<View>(R.id.tv_to).performClick()
        // With no position, tv_to starts nothing.
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
