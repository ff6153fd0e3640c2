/*
 * Seeds NavHistoryStore with three saved destinations, stations and lines, and seeds AddressPrefs
 * with a home address. The first test checks that CollectionFragment shows two of each, what
 * tapping each entry starts, and that the editor deletes the selected line. The second test checks
 * that, for all three editor types, the all-selected callback ignores type-2 rows and reports
 * false for an empty list. The third test checks that a recycled place row shows its location line
 * again when it is rebound as home.
 */
package com.tellenix.mobiletravel.ui.mine.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.google.gson.Gson
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.adapter.EditBusLineAdapter
import com.tellenix.mobiletravel.ui.home.adapter.EditBusStationAdapter
import com.tellenix.mobiletravel.ui.home.adapter.EditLocationAdapter
import com.tellenix.mobiletravel.ui.home.HomeFragmentTest.Companion.settle
import com.tellenix.mobiletravel.ui.home.bean.AddressBean
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.mine.activity.EditCollectionActivity
import com.tellenix.mobiletravel.ui.mine.activity.StationDetailActivity
import com.tellenix.mobiletravel.ui.realtime.adapter.BaseAdMultiItemQuickAdapter
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerRule
import unnamed.AddressPrefs
import unnamed.MultiItemEntry
import unnamed.NavHistoryStore

@RunWith(RobolectricTestRunner::class)
class CollectionFragmentTest {
    @get:Rule val server = ServerRule()

    @Test
    fun showsTwoOfEachOpensThemAndTheEditorRemovesSelectedLines() {
        val ll = LatLng(39.9, 116.4)
        // Three entries of each kind are saved, so the two-entry limit shows in the asserts below.
        NavHistoryStore.saveDestinations(listOf("A", "B", "C").map { SearchDestinationBean(it, ll) })
        NavHistoryStore.saveStations(listOf("S1", "S2", "S3").map { HomeStationBean(it, "100m", false, LatLonPoint(39.9, 116.4), mutableListOf()) })
        NavHistoryStore.saveBusLines(listOf("1", "2", "3").map { BusLineBean("L$it", "${it}路", it, "甲", "乙") })
        // The home address is stored as Gson JSON of an AddressBean.
        AddressPrefs.homeAddress = Gson().toJson(AddressBean("家园", "北京市", 39.91, 116.41, "P1"))
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        // The controller is kept so that the activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val frag = CollectionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        // commitNow attaches the fragment synchronously, and idling runs any work it posted before
        // its views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val shadow = shadowOf(activity).apply { clearNextStartedActivities() }
        val root = frag.requireView()
        // With a negative pos it clicks the view itself; otherwise it clicks the row at pos in
        // that RecyclerView. It returns the intent the click started.
        fun tap(id: Int, pos: Int = -1): Intent {
            val v = root.findViewById<View>(id)
            (if (pos < 0) v else (v as RecyclerView).findViewHolderForAdapterPosition(pos)!!.itemView).performClick()
            return shadow.nextStartedActivity
        }
        fun Intent.cls() = component!!.className

        // other1 and other2 show the first two destinations; the third, C, is not shown.
        assertEquals("A", root.findViewById<TextView>(R.id.other1).text.toString())
        assertEquals("B", root.findViewById<TextView>(R.id.other2).text.toString())
        assertEquals(2, root.findViewById<RecyclerView>(R.id.rv_station).adapter!!.itemCount)
        assertEquals(2, root.findViewById<RecyclerView>(R.id.rv_line).adapter!!.itemCount)
        tap(R.id.other2).let {
            assertEquals(RouterDestinationActivity::class.java.name, it.cls())
            assertEquals("B", it.getParcelableExtra<SearchDestinationBean>("ARGUMENT_DESTINATION")!!.name)
        }
        tap(R.id.rv_station, 1).let {
            assertEquals(StationDetailActivity::class.java.name, it.cls())
            assertEquals("S2", it.getParcelableExtra<HomeStationBean>("bean")!!.stationName)
        }
        tap(R.id.rv_line, 0).let {
            assertEquals(RealtimeBusLineActivity::class.java.name, it.cls())
            assertEquals("1", it.getParcelableExtra<BusLineBean>("ARGUMENT_BUS_LINE")!!.bus_staname)
        }
        assertEquals("家园", tap(R.id.home).getParcelableExtra<SearchDestinationBean>("ARGUMENT_DESTINATION")!!.name)
        // The company row and add_location both open the editor titled for places, with type 0.
        // add_station opens it with type 1 and add_line with type 2, as the next assert lists.
        val kinds = listOf(R.id.company to "收藏地点", R.id.add_location to "收藏地点", R.id.add_station to "收藏站点", R.id.add_line to "收藏路线")
            .map { (id, title) -> tap(id).also { assertEquals(EditCollectionActivity::class.java.name, it.cls()); assertEquals(title, it.getStringExtra("title")) } }
        assertEquals(listOf(0, 0, 1, 2), kinds.map { it.getIntExtra("type", -1) })
        AddressPrefs.homeAddress = ""
        // The stored home is cleared, and the fragment is then paused and resumed. After the
        // resume, tapping home opens the editor instead of a route.
        controller.pause().resume()
        assertEquals(EditCollectionActivity::class.java.name, tap(R.id.home).cls())

        // kinds[3] is the add_line intent, so this editor lists the three saved lines.
        val editor = Robolectric.buildActivity(EditCollectionActivity::class.java, kinds[3]).setup().get()
        val list = editor.findViewById<RecyclerView>(R.id.recycler_view)
        // tv_edit enters edit mode, and idling lets the rows rebind before row 0 is clicked to
        // select it.
        editor.findViewById<View>(R.id.tv_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        editor.findViewById<View>(R.id.tv_delete).performClick()
        assertEquals(listOf("2", "3"), NavHistoryStore.getBusLines().map { it.bus_staname })
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun theEditorsReportAllSelectedOnlyWhenEveryRowBesideTheAdsIsSelected() {
        NavHistoryStore.saveDestinations(listOf(SearchDestinationBean("A", LatLng(39.9, 116.4))))
        NavHistoryStore.saveStations(listOf(HomeStationBean("S1", "100m", false, LatLonPoint(39.9, 116.4), mutableListOf())))
        NavHistoryStore.saveBusLines(listOf(BusLineBean("L1", "1路", "1", "甲", "乙")))
        for (type in 0..2) {
            val editor = Robolectric.buildActivity(EditCollectionActivity::class.java, Intent().putExtra("type", type)).setup().get()
            val list = editor.findViewById<RecyclerView>(R.id.recycler_view)
            val adapter = list.adapter as BaseAdMultiItemQuickAdapter
            // Starts from false and takes the value that countSelected passes to its callback. If
            // the callback is never called, the result stays false.
            fun all(): Boolean {
                var all = false
                when (adapter) {
                    is EditLocationAdapter -> adapter.countSelected { all = it }
                    is EditBusStationAdapter -> adapter.countSelected { all = it }
                    is EditBusLineAdapter -> adapter.countSelected { all = it }
                }
                return all
            }
            editor.findViewById<View>(R.id.tv_edit).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Adds an unselected type-2 row after the real row is selected; all() must still
            // report true, so type-2 rows do not count.
            adapter.addData(MultiItemEntry(Any(), 2))
            assertTrue(all())
            editor.findViewById<View>(R.id.tv_delete).performClick()
            // A count of 0 means the delete also removed the added type-2 row.
            assertEquals(0, adapter.itemCount)
            assertFalse(all())
        }
    }

    @Test
    fun aPlaceRowReusedForHomeShowsItsLocationLineAgain() {
        NavHistoryStore.saveDestinations(listOf(SearchDestinationBean("A", LatLng(39.9, 116.4))))
        // Built without a type extra, so the editor shows the saved places through an
        // EditLocationAdapter.
        val list = Robolectric.buildActivity(EditCollectionActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recycler_view)
        shadowOf(Looper.getMainLooper()).idle()
        fun line() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_location)
        val hidden = line().also { assertEquals(View.GONE, it.visibility) }
        (list.adapter as EditLocationAdapter).setList(listOf(MultiItemEntry(SearchDestinationBean("", LatLng(39.9, 116.4), type = 1), 1)))
        // Replaces the list with one place of type 1 and waits until row 0 shows the home label.
        assertTrue(settle { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.place)?.text == "家" })
        // assertSame confirms the same TextView was reused, so the row must make visible again a
        // line it had hidden before.
        assertSame(hidden, line())
        assertEquals("设置家的位置", line().text.toString())
        assertEquals(View.VISIBLE, line().visibility)
    }
}
