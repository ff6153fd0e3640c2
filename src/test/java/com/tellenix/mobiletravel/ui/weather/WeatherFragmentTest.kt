/*
 * Hosts WeatherFragment inside a set-up MainActivity and checks what it shows against the API
 * server that ServerRule starts. The location client reads its fix from the system property
 * busfy.location, which one test sets and the @After method clears. The first test grants location
 * permission and places the device in 广州. It checks the weather fields and the history list,
 * including opening, selecting and deleting saved lines. The second test grants nothing and
 * expects 北京. Sunrise and sunset are compared with ApiStubServer.sunTimes for today's date in
 * Asia/Shanghai.
 */
package com.tellenix.mobiletravel.ui.weather

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.ui.history.adapter.HistoryAdapter
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.ApiStubServer
import testutil.ServerRule
import unnamed.ThirdBusLineDao
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class WeatherFragmentTest {
    @get:Rule val server = ServerRule()

    /**
     * Clears the fix after each test so a later test does not start from 广州.
     */
    @After fun clearLocation() { System.clearProperty("busfy.location") }

    private fun host(): View {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val frag = WeatherFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        return frag.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Gives the expected sunrise text as "sunrise/sunset" for the point, using today in the
     * Asia/Shanghai zone.
     */
    private fun sun(lat: Double, lng: Double) =
        ApiStubServer.sunTimes(lat, lng, LocalDate.now(ZoneId.of("Asia/Shanghai"))).let { "${it["sunrise"]}/${it["sunset"]}" }

    @Test
    @Config(qualifiers = "h780dp")
    fun locatedCityWeatherAndHistoryOpensSelectsAndDeletes() {
        // Deletes up to 500 stored lines so that only the two inserted next exist.
        runBlocking { ThirdBusLineDao.queryByBusLine(0, 500).forEach { ThirdBusLineDao.delete(it) } }
        runBlocking { listOf("1", "2").forEach { ThirdBusLineDao.insert(ThirdBusLineBean("L$it", "${it}路", it, "甲", "乙")) } }
        System.setProperty("busfy.location", "23.1291,113.2644")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val root = host()
        assertTrue(ServerRule.waitFor { root.text(R.id.tv_sunrise).isNotEmpty() && root.text(R.id.tv_air_quality).isNotEmpty() })
        assertEquals("广州市", root.text(R.id.tv_city))
        // These values come from the server's data for the 广州 point; the range is "low/high℃".
        assertEquals(listOf("21", "多云", "17/24℃", "东南风", "2级", "72%", "优", sun(23.1291, 113.2644)),
            listOf(R.id.tv_temperature, R.id.tv_weather, R.id.tv_temperature_range, R.id.tv_wind_direction,
                R.id.tv_wind_power, R.id.tv_humidity, R.id.tv_air_quality, R.id.tv_sunrise).map { root.text(it) })

        val list = root.findViewById<View>(R.id.fl_history).findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as HistoryAdapter
        assertTrue(ServerRule.waitFor { adapter.data.size == 2 && list.findViewHolderForAdapterPosition(1) != null })
        // History lists the newest line first, so "2" comes before "1".
        assertEquals(listOf("2", "1"), adapter.data.map { (it.content() as ThirdBusLineBean).busStaname })
        val shadow = shadowOf(root.context as MainActivity).apply { clearNextStartedActivities() }
        // Position 1 holds line "1", whose id is L1.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadow.nextStartedActivity
        assertEquals(RealtimeBusLineActivity::class.java.name, started.component!!.className)
        assertEquals("L1", started.getParcelableExtra<BusLineBean>("ARGUMENT_BUS_LINE")!!.bus_linestrid)

        // Edit mode is turned on, and the looper then runs for 200 ms so the rows rebind with
        // their select icons before one is tapped.
        root.findViewById<View>(R.id.tv_edit).performClick()
        ServerRule.waitFor(200) { false }
        // Selecting position 0 ("2") and deleting it removes it from the adapter at once, while
        // the database row goes later, so that check waits.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        root.findViewById<View>(R.id.tv_delete).performClick()
        assertEquals(listOf("1"), adapter.data.map { (it.content() as ThirdBusLineBean).busStaname })
        assertTrue(ServerRule.waitFor { runBlocking { ThirdBusLineDao.queryByBusLine(0, 50) }.map { it.busStaname } == listOf("1") })
    }

    @Test
    fun withoutLocationPermissionShowsBeijing() {
        // With no permission granted, the screen shows 北京 and the sun times for 39.9075,116.3975.
        val root = host()
        assertTrue(ServerRule.waitFor { root.text(R.id.tv_sunrise).isNotEmpty() && root.text(R.id.tv_temperature).isNotEmpty() })
        assertEquals(listOf("北京市", "4", "-3/7℃", "优", sun(39.9075, 116.3975)),
            listOf(R.id.tv_city, R.id.tv_temperature, R.id.tv_temperature_range, R.id.tv_air_quality, R.id.tv_sunrise).map { root.text(it) })
    }
}
