/*
 * Exercises the search screen and its three "more" screens under the ServerRule rule, with history
 * and city code kept in AddressPrefs between steps. Every search goes through the search helper,
 * which waits until no dialog is showing, so assertions read finished results. Some steps switch
 * to a city code the place and station searches reject, then restore it. One test sets CityStore's
 * shared location and resets it at the end.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.ui.home.HomeFragmentTest.Companion.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.ServerRule
import java.time.Duration
import unnamed.AddressPrefs
import unnamed.CityStore

/** Search screen (home's search bar) and its three "more" screens. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @get:Rule val server = ServerRule()

    /**
     * Reads a list's adapter data without knowing its item type; callers cast the items.
     */
    private fun data(a: Activity, id: Int) = (a.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data

    private fun search(a: Activity, keyword: String) {
        a.findViewById<EditText>(R.id.et_search).setText(keyword)
        a.findViewById<View>(R.id.tv_search).performClick()
        // The != true check also passes when no dialog was ever shown, as with blank input that
        // only raises a toast.
        ServerRule.waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    @Test
    fun keywordShowsLinesPlacesAndStationsAndGoesToTheFrontOfTheHistory() {
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val noData = a.findViewById<TextView>(R.id.tv_no_data)
        assertEquals("暂无搜索记录", noData.text.toString())
        // Whitespace-only input counts as empty: a toast, no search and no history entry.
        search(a, "  ")
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())

        search(a, "没有这个")
        assertEquals("暂无数据", noData.text.toString())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.layout_empty).visibility)

        search(a, "前门")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.scroll_view).visibility)
        assertEquals(listOf("2", "前门专线"), data(a, R.id.rv_bus_line).map { (it as BusLineBean).bus_staname })
        assertEquals(3, data(a, R.id.destination).size)
        assertTrue(data(a, R.id.destination).any { (it as PoiItemV2).title == "前门" })
        assertEquals(listOf("前门"), data(a, R.id.rv_station).map { (it as HomeStationBean).stationName })
        // History is newest first, with 前门 ahead of 没有这个 and the blank search absent.
        assertEquals("[\"前门\",\"没有这个\"]", AddressPrefs.getHistoryJson())
        search(a, "没有这个")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.layout_empty).visibility)
        // A city the place and station searches reject: the failed replies still end the search.
        AddressPrefs.saveCityCode("0999")
        search(a, "前门")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.scroll_view).visibility)
        // The code is set back to 010 before the next search, which expects normal results.
        AddressPrefs.saveCityCode("010")

        search(a, "1")
        // The main screen shows three lines for "1" while the more screen below lists four, so the
        // main list is cut at three.
        assertEquals(3, data(a, R.id.rv_bus_line).size)
        a.findViewById<View>(R.id.tv_more_bus_line).performClick()
        a.findViewById<View>(R.id.tv_more_station).performClick()
        a.findViewById<View>(R.id.tv_more_destination).performClick()
        // Activities come out in start order: places, stations, then bus lines. Each gets the
        // keyword as ARGUMENT_KEYWORD.
        val started = List(3) { shadowOf(a).nextStartedActivity }
        assertEquals(listOf(SearchDestinationMoreActivity::class.java.name, SearchStationMoreActivity::class.java.name,
            SearchBusLineMoreActivity::class.java.name), started.map { it.component!!.className })
        assertTrue(started.all { it.getStringExtra("ARGUMENT_KEYWORD") == "1" })
        val more = Robolectric.buildActivity(SearchBusLineMoreActivity::class.java, started[2]).setup().get()
        ServerRule.waitFor { data(more, R.id.rv_search_bus_lines).size == 4 }
        assertEquals(listOf("1", "地铁1号线", "103", "夜1"), data(more, R.id.rv_search_bus_lines).map { (it as BusLineBean).bus_staname })
    }

    @Test
    fun aStationRowShowsItsDistanceOnceTheLocationIsKnown() {
        CityStore.getInstance().location = null
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        fun distance() = a.findViewById<RecyclerView>(R.id.rv_station).getChildAt(0)?.findViewById<TextView>(R.id.tv_distance)
        search(a, "前门")
        // Without a location, the station row's distance is hidden.
        assertTrue(settle { distance()?.visibility == View.GONE })
        val row = distance()
        CityStore.getInstance().location = LatLng(39.9075, 116.3975)
        search(a, "前门")
        assertTrue(settle { distance()?.text?.isNotEmpty() == true })
        // The same row view is rebound after the second search, so the adapter must turn the
        // distance back on, not just fill its text.
        assertSame(row, distance())
        assertEquals(View.VISIBLE, distance()!!.visibility)
        // CityStore is shared state, so the location is reset for later tests.
        CityStore.getInstance().location = null
    }

    @Test
    fun historyChipSearchesAgainAndBothClearButtonsEmptyTheHistory() {
        AddressPrefs.saveHistory("[\"王府井\",\"前门\"]")
        var a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        ServerRule.waitFor(300) { false }
        // Row 1 is 前门, the second stored keyword. Tapping it fills the box and reruns the search.
        a.findViewById<RecyclerView>(R.id.search_history).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ServerRule.waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals("前门", a.findViewById<EditText>(R.id.et_search).text.toString())
        assertEquals(listOf("前门"), data(a, R.id.rv_station).map { (it as HomeStationBean).stationName })
        // The reused keyword moves to the front instead of appearing twice.
        assertEquals("[\"前门\",\"王府井\"]", AddressPrefs.getHistoryJson())

        a.findViewById<View>(R.id.clear_all).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ServerRule.waitFor(200) { false }
        assertEquals("暂无搜索记录", a.findViewById<TextView>(R.id.tv_no_data).text.toString())
        assertEquals("", AddressPrefs.getHistoryJson())

        AddressPrefs.saveHistory("[\"前门\"]")
        a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.layout_history).visibility)
        // img_delete clears at once, with no dialog to confirm.
        a.findViewById<View>(R.id.img_delete).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.layout_empty).visibility)
        assertEquals("暂无搜索记录", a.findViewById<TextView>(R.id.tv_no_data).text.toString())
        assertEquals("", AddressPrefs.getHistoryJson())
    }

    @Test
    fun morePlacesAndMoreStationsPageThroughTheResults() {
        val places = Intent().putExtra("ARGUMENT_KEYWORD", "号")
        val a = Robolectric.buildActivity(SearchDestinationMoreActivity::class.java, places).setup().get()
        ServerRule.waitFor { data(a, R.id.rv_search_destinations).size == 10 }
        assertEquals(10, data(a, R.id.rv_search_destinations).size)
        fun loadMore() {
            a.findViewById<SmartRefreshLayout>(R.id.srl_refresh_view).autoLoadMore()
            // Twenty idles of 100 ms advance the main looper 2 seconds of simulated time, covering
            // the load-more request and its reply.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
        // A load-more that fails (a city the place search rejects) is asked for again by the next one.
        AddressPrefs.saveCityCode("0999")
        loadMore()
        // A failed load leaves the 10 rows unchanged.
        assertEquals(10, data(a, R.id.rv_search_destinations).size)
        AddressPrefs.saveCityCode("010")
        loadMore()
        ServerRule.waitFor { data(a, R.id.rv_search_destinations).size > 10 }
        val ids = data(a, R.id.rv_search_destinations).map { (it as PoiItemV2).poiId }
        assertEquals(16, ids.size)
        // The 10 first-page rows plus the 6 of the retried page give 16 rows with 16 distinct
        // poiIds. So the retry adds the missing page once and repeats no row.
        assertEquals(16, ids.toSet().size)

        val stations = Intent().putExtra("ARGUMENT_KEYWORD", "门")
        val s = Robolectric.buildActivity(SearchStationMoreActivity::class.java, stations).setup().get()
        ServerRule.waitFor { data(s, R.id.recycler_view).isNotEmpty() }
        assertEquals(listOf("天安门东", "天安门西", "前门", "崇文门西"), data(s, R.id.recycler_view).map { (it as HomeStationBean).stationName })
    }
}
