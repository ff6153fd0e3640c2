/*
 * Starts NavDestinationActivity with a fixed set of DESTINATION_* extras. It checks the name,
 * address and distance the screen shows and the end point it passes to navigation. The distance
 * depends on CityStore's shared location, so each test sets that first.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviType
import com.busfy.phone.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.ServerRule
import unnamed.CityStore

/** NavDestinationActivity started with the DESTINATION_* extras. */
@RunWith(RobolectricTestRunner::class)
class NavDestinationActivityTest {
    @get:Rule val server = ServerRule()

    private val extras = Intent().putExtra("DESTINATION_LATLNG", LatLng(39.914, 116.411))
        .putExtra("DESTINATION_ADDRESS", "王府井大街255号").putExtra("DESTINATION_TITLE", "王府井百货大楼")
        .putExtra("DESTINATION_POIID", "BP11")

    private fun start() = Robolectric.buildActivity(NavDestinationActivity::class.java, extras).setup().get()
    private fun text(a: NavDestinationActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheDestinationAndLookAroundHandsItToNavigationInTheDefaultDrivingMode() {
        // From latitude 39.9075, longitude 116.3975 to 39.914, 116.411 is about 0.72 km north and
        // 1.15 km east. That is roughly 1.36 km in a straight line, shown rounded to one decimal
        // as 1.4 km.
        CityStore.getInstance().location = LatLng(39.9075, 116.3975)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val a = start()
        assertEquals(listOf("王府井百货大楼", "王府井大街255号", "据您当前位置1.4公里"),
            listOf(text(a, R.id.tv_destination_name), text(a, R.id.tv_destination_address), text(a, R.id.tv_distance)))
        a.findViewById<View>(R.id.rl_look_around).performClick()
        // Gives the click's handling time to reach navigation before its parameters are read.
        ServerRule.waitFor(300) { false }
        val params = AmapNaviPage.getInstance().lastParams!!
        assertEquals(listOf("王府井百货大楼", "BP11"), listOf(params.end!!.name, params.end!!.poiId))
        assertEquals(LatLng(39.914, 116.411), params.end!!.coordinate)
        // Navigation opens in driving mode when nothing else is chosen.
        assertEquals(AmapNaviType.DRIVER, params.naviType)
    }

    @Test
    fun unknownPositionHidesTheDistance() {
        // With no known location the distance view is hidden, not shown empty.
        CityStore.getInstance().location = null
        assertEquals(View.GONE, start().findViewById<View>(R.id.tv_distance).visibility)
    }
}
