/*
 * Checks three ways of opening a bus line: a search result, a line on the home station card, and a
 * line on a station's detail screen. Every tap goes through the open helper, which waits for
 * either a started activity or a toast. The first test also feeds the started intent to
 * RealtimeBusLineActivity and checks the stops it loads. The last checks that lookups use the
 * stored city and that an unknown line gives a toast instead of a screen.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.core.LatLonPoint
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.ui.home.HomeFragmentTest
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.ServerRule
import unnamed.AddressPrefs
import unnamed.ThirdBusLineDao

/** Opening a bus line: looked up by the bus-line service, saved once, shown by RealtimeBusLineActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class OpenBusLineTest {
    @get:Rule val server = ServerRule()

    /** Taps row [i] and returns the activity it starts (null if none within the wait). */
    private fun RecyclerView.open(a: Activity, i: Int): Intent? {
        // The opening pause lets the list bind its rows before row [i] is looked up.
        ServerRule.waitFor(300) { false }
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // Either outcome ends the wait. nextStartedActivity then consumes the intent, so a second
        // call would not return it again.
        ServerRule.waitFor { shadowOf(a).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null }
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun searchedLineIsSavedOnceAndShownWithItsStops() {
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.et_search).setText("前门")
        a.findViewById<View>(R.id.tv_search).performClick()
        ServerRule.waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        val lines = a.findViewById<RecyclerView>(R.id.rv_bus_line)
        lines.open(a, 0)
        val started = lines.open(a, 0)!!
        assertEquals(RealtimeBusLineActivity::class.java.name, started.component!!.className)
        assertEquals("2路", started.getParcelableExtra<BusLineBean>("ARGUMENT_BUS_LINE")!!.bus_linenum)
        // runBlocking is needed because the DAO lookup is a suspending call.
        assertEquals(1, runBlocking { ThirdBusLineDao.findByStaname("2") }.size)

        val r = Robolectric.buildActivity(RealtimeBusLineActivity::class.java, started).setup().get()
        fun stops() = (r.findViewById<RecyclerView>(R.id.rv_stations).adapter as BaseQuickAdapter<*, *>).data
        // Waits for more than two stops, then checks the full four-stop list in order.
        ServerRule.waitFor { stops().size > 2 }
        assertEquals("2路", r.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf("前门", "崇文门西", "东单路口北", "东四路口南"), stops())
    }

    @Test
    fun homeCardLineOpensTheLine() {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cards = main.findViewById<RecyclerView>(R.id.station_recycler_view)
        fun lines() = cards.getChildAt(0)?.findViewById<RecyclerView>(R.id.recyclerView)
        // settle waits until the first card's inner line list has at least one row bound.
        HomeFragmentTest.settle { (lines()?.childCount ?: 0) > 0 }
        val station = cards.getChildAt(0).findViewById<TextView>(R.id.station_name).text.toString()
        val started = lines()!!.open(main, 0)!!
        assertEquals(RealtimeBusLineActivity::class.java.name, started.component!!.className)
        assertEquals("BL1", started.getParcelableExtra<BusLineBean>("ARGUMENT_BUS_LINE")!!.bus_linestrid)
        // The station name shown on the card travels along as ARGUMENT_CURRENT_STATION.
        assertEquals(station, started.getStringExtra("ARGUMENT_CURRENT_STATION"))
    }

    @Test
    fun stationLineIsLookedUpInTheChosenCityAndAnUnknownLineIsReported() {
        // The stored city and city code select where the station's lines are looked up. The line
        // found for the first name is GL3.
        AddressPrefs.saveCity("{\"cityid\":\"257\",\"city\":\"广州市\"}")
        AddressPrefs.saveCityCode("020")
        fun line(name: String) = BusLineItem().apply { busLineName = name }
        val station = HomeStationBean("公园前", "", false, LatLonPoint(23.127, 113.264),
            mutableListOf(line("8路(越秀公园--海珠广场)"), line("99路(甲--乙)")))
        val intent = Intent(RuntimeEnvironment.getApplication(), StationBusLineDetailActivity::class.java)
            .putExtra("ARGUMENT_STATION_BEAN", station)
        val a = Robolectric.buildActivity(StationBusLineDetailActivity::class.java, intent).setup().get()
        assertEquals("公园前", a.findViewById<TextView>(R.id.tv_name).text.toString())
        val grid = a.findViewById<RecyclerView>(R.id.rv_list)
        val started = grid.open(a, 0)!!
        assertEquals(RealtimeBusLineActivity::class.java.name, started.component!!.className)
        assertEquals("GL3", started.getParcelableExtra<BusLineBean>("ARGUMENT_BUS_LINE")!!.bus_linestrid)
        assertEquals("公园前", started.getStringExtra("ARGUMENT_CURRENT_STATION"))

        // The second line is unknown to the lookup, so no activity starts and the cannot_find_line
        // toast appears.
        assertEquals(null, grid.open(a, 1))
        assertEquals(a.getString(R.string.cannot_find_line), ShadowToast.getTextOfLatestToast())
    }
}
