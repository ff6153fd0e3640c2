/*
 * Drives MainActivity under Robolectric against ServerRule and checks the home station list. It
 * covers first-page contents and nested line cards, a refresh that gives the same page, load-more
 * appending pages until it is refused, a tap that opens StationDetailActivity with that station,
 * and a refresh that still ends after the city code is rejected. A second test checks that a saved
 * city with location granted loads pages one and two once each. Preset MMKV flags skip the guide
 * and agreement dialogs so the list is reached.
 */
package com.tellenix.mobiletravel.ui.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.ui.home.adapter.HomeStationAdapter
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.mine.activity.StationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.ServerRule
import unnamed.AddressPrefs
import java.time.Duration

/** The home tab lists the bus stations of the chosen city (default 北京) page by page. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule val server = ServerRule()

    companion object {
        /** Runs the main looper with the clock moving (refresh animations) until [done] holds. */
        fun settle(done: () -> Boolean): Boolean {
            // Up to 100 rounds of 100 ms of virtual time, about ten seconds of animations. The
            // short real sleep lets background threads post their results. The last check is
            // returned so callers can assert it.
            repeat(100) {
                if (done()) return true
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(5)
            }
            return done()
        }
    }

    @Test
    fun listsStationsRefreshesLoadsMoreAndOpensAStation() {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val list = activity.findViewById<RecyclerView>(R.id.station_recycler_view)
        val adapter = list.adapter as HomeStationAdapter
        fun names() = adapter.data.map { (it.content() as HomeStationBean).stationName }
        // The layout returns to None only after a refresh or load-more has finished, so this
        // serves as the idle test after each action.
        fun idle() = refresh.state == RefreshState.None
        assertTrue(settle { adapter.data.isNotEmpty() && idle() })
        val page1 = names()
        assertTrue(page1.contains("天安门东"))
        val lines = adapter.data.flatMap { (it.content() as HomeStationBean).busLines!! }.map { it.busLineName }
        assertTrue(lines.isNotEmpty() && lines.none { it.contains("停运") })
        // The first card's inner list of lines, whose first row must show 1路.
        val cardLines = list.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(settle { cardLines.childCount > 0 })
        assertEquals("1路", cardLines.getChildAt(0).findViewById<TextView>(R.id.line_name).text.toString())

        assertTrue(refresh.autoRefresh())
        // Waiting for a non-idle state first makes sure the refresh really started before waiting
        // for it to end. The result of that first wait is not asserted.
        settle { !idle() }
        assertTrue(settle { idle() })
        assertEquals(page1, names())

        assertTrue(refresh.autoLoadMore())
        settle { !idle() }
        // Load-more appends, so the first page stays in front unchanged.
        assertTrue(settle { idle() && adapter.data.size > page1.size })
        assertEquals(page1, names().take(page1.size))
        val page2 = names()
        assertTrue(refresh.autoLoadMore())
        assertTrue(settle { idle() && names().size > page2.size })
        // A third load-more is refused once the second extra page is in.
        assertFalse(refresh.autoLoadMore())

        settle { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.more).performClick()
        // The intent recorded from the click is checked for the detail screen and the tapped
        // station.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StationDetailActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(page1[0], started.getParcelableExtra<HomeStationBean>("bean")!!.stationName)

        // A city the place search rejects still ends the refresh.
        AddressPrefs.saveCityCode("0999")
        assertTrue(refresh.autoRefresh())
        settle { !idle() }
        assertTrue(settle { idle() })
    }

    @Test
    fun aSavedCityWithLocationGrantedLoadsEachPageOnce() {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        AddressPrefs.saveCity("{\"cityid\":\"73\",\"city\":\"北京市\"}")
        AddressPrefs.saveCityCode("010")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val adapter = activity.findViewById<RecyclerView>(R.id.station_recycler_view).adapter as HomeStationAdapter
        fun names() = adapter.data.map { (it.content() as HomeStationBean).stationName }
        assertTrue(settle { names().size == 5 && refresh.state == RefreshState.None })
        assertTrue(refresh.autoLoadMore())
        settle { names().size > 5 }
        // Ten distinct names out of ten in all show that pages one and two each arrived once. A
        // repeated first load would duplicate names.
        assertEquals(10, names().distinct().size)
        assertEquals(10, names().size)
    }
}
