/*
 * Covers SelectCityActivity in four situations. It is opened from home's location label, a
 * searched city is picked, and home is checked once the result comes back. It also checks row
 * reuse in the city list and refusal of a city the code lookup does not know. The loaded helper
 * waits for the three letter groups before any test touches the activity. The search extension
 * types into the box and returns the now-visible result list.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.ui.home.HomeFragmentTest.Companion.settle
import com.tellenix.mobiletravel.ui.home.adapter.CityItemAdapter
import com.tellenix.mobiletravel.ui.home.adapter.HomeStationAdapter
import com.tellenix.mobiletravel.ui.home.adapter.SearchCityItemAdapter
import com.tellenix.mobiletravel.ui.home.adapter.SelectCityAdapter
import com.tellenix.mobiletravel.ui.main.MainActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testutil.ServerRule
import unnamed.AddressPrefs
import unnamed.CityStore

/** Home's location label opens the city list; a picked city becomes home's city. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SelectCityActivityTest {
    @get:Rule val server = ServerRule()

    private fun loaded(intent: Intent? = null): SelectCityActivity {
        val activity = Robolectric.buildActivity(SelectCityActivity::class.java, intent).setup().get()
        val groups = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The city list has three groups, so three bound rows mean the list is ready.
        assertTrue(settle { groups.childCount == 3 })
        return activity
    }

    private fun SelectCityActivity.search(text: String): RecyclerView {
        findViewById<EditText>(R.id.edit_search).setText(text)
        findViewById<View>(R.id.search_text).performClick()
        return findViewById<RecyclerView>(R.id.recycler_view_search).also { assertEquals(View.VISIBLE, it.visibility) }
    }

    @Test
    fun picksACityFromHomeAndHomeReloadsItsStations() {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home's location label starts the city list. The same intent is used later to deliver the
        // result back.
        main.findViewById<View>(R.id.layout_location).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val activity = loaded(intent)
        val hot = activity.findViewById<RecyclerView>(R.id.rcv_hot).adapter as SelectCityAdapter
        // The hot-city adapter holds rows of cities, so its data is flattened before reading
        // names.
        assertEquals(listOf("北京市", "广州市", "上海市"), hot.data.flatten().map { it.city })
        val groups = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("B", "G", "S"), (0 until 3).map { groups.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })

        val found = activity.search("州")
        // Searching 州 matches only 广州市 among the loaded cities.
        assertEquals(listOf("广州市"), (found.adapter as SearchCityItemAdapter).data.map { it.city })
        settle { found.childCount == 1 }
        // Picking a city stores its code and name and finishes the screen.
        found.getChildAt(0).performClick()
        assertTrue(ServerRule.waitFor { activity.isFinishing })
        assertEquals("020", AddressPrefs.getCityCode())
        assertEquals("广州市", AddressPrefs.getCityName())

        // The result carries an empty Intent, so home takes the new city from the stored values.
        // Its station list then switches to that city's stops.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, Intent())
        val label = main.findViewById<TextView>(R.id.tv_location)
        val stations = main.findViewById<RecyclerView>(R.id.station_recycler_view).adapter as HomeStationAdapter
        fun names() = stations.data.map { (it.content() as HomeStationBean).stationName }
        assertTrue(settle { names().contains("中山纪念堂") })
        assertEquals("广州市", label.text.toString())
        assertFalse(names().contains("天安门东"))
    }

    @Test
    fun aRowHiddenForTheCurrentCityShowsTheCityItIsReusedFor() {
        // With 北京市 as the current city, its row in the first group is hidden.
        CityStore.getInstance().currentCity = "北京市"
        val cities = loaded().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<RecyclerView>(R.id.rv_cities)
        fun row() = cities.getChildAt(0).findViewById<View>(R.id.layout_city_container)
        val hidden = row().also { assertEquals(View.GONE, it.visibility) }
        (cities.adapter as CityItemAdapter).setList(listOf(CityBean("310000", "上海市")))
        assertTrue(settle { cities.getChildAt(0)?.findViewById<TextView>(R.id.city_name)?.text == "上海市" })
        assertSame(hidden, row())
        assertEquals(View.VISIBLE, row().visibility)
        // CityStore is shared, so the current city is reset for later tests.
        CityStore.getInstance().currentCity = ""
    }

    @Test
    fun aCityTheCodeServiceDoesNotKnowIsRefused() {
        val activity = loaded()
        val found = activity.search("拉萨")
        val adapter = found.adapter as SearchCityItemAdapter
        // 拉萨 has no search result, so a row is injected directly to reach the click path.
        assertTrue(adapter.data.isEmpty())
        adapter.setList(listOf(CityBean("0", "拉萨市")))
        settle { found.childCount == 1 }
        val code = AddressPrefs.getCityCode()
        found.getChildAt(0).performClick()
        // The code lookup refuses the city: a toast appears, the screen stays open and the stored
        // code is unchanged.
        assertTrue(ServerRule.waitFor { ShadowToast.getTextOfLatestToast() == "不支持该城市的公交查询" })
        assertFalse(activity.isFinishing)
        assertEquals(code, AddressPrefs.getCityCode())
    }
}
