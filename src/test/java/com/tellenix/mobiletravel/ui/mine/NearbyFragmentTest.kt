/*
 * Opens the Nearby tab and checks that both of its lists first show a permission prompt as their
 * empty view. After location permission is granted, a click on the prompt leads to a saved city
 * and filled place results. The food tab then switches which list is visible, and tapping a food
 * row starts a route. places and food are NearbyAdapter instances on two RecyclerViews.
 */
package com.tellenix.mobiletravel.ui.mine

import android.Manifest
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItemV2
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.google.gson.Gson
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.mine.adapter.NearbyAdapter
import com.tellenix.mobiletravel.ui.mine.fragment.NearbyFragment
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

@RunWith(RobolectricTestRunner::class)
class NearbyFragmentTest {
    @get:Rule val server = ServerRule()

    @Test
    fun grantingLocationListsNearbyPlacesAndFoodAndOpensARoute() {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<ViewGroup>(R.id.tab_container).getChildAt(1).performClick()
        ServerRule.waitFor(300) { false }
        // first() picks the attached NearbyFragment and throws if none is attached.
        val root = activity.supportFragmentManager.fragments.first { it is NearbyFragment }.requireView()
        val rcvPlace = root.findViewById<RecyclerView>(R.id.rcv_place)
        val rcvFood = root.findViewById<RecyclerView>(R.id.rcv_food)
        val places = rcvPlace.adapter as NearbyAdapter
        val food = rcvFood.adapter as NearbyAdapter
        // The prompt is taken from the places list's empty layout; the food list has its own
        // prompt, asserted just below.
        val prompt = places.emptyLayout!!.findViewById<View>(R.id.tv_permission)
        assertNotNull(food.emptyLayout!!.findViewById<View>(R.id.tv_permission))
        assertTrue(places.hasEmptyView() && food.hasEmptyView())

        // Permissions are granted before the click, so the prompt click goes on to locate instead
        // of asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        prompt.performClick()
        assertTrue(ServerRule.waitFor { places.data.isNotEmpty() })
        // Locating saves both a city code and a city JSON in AddressPrefs; the JSON is parsed back
        // to check cityid and city.
        assertEquals("010", AddressPrefs.getCityCode())
        val city = Gson().fromJson(AddressPrefs.getCityJson(), CityBean::class.java)
        assertEquals(listOf("73", "北京市"), listOf(city.cityid, city.city))
        // Among the first four rows, the third is type 2 and the others are type 1.
        assertEquals(listOf(1, 1, 2, 1), places.data.take(4).map { it.itemType })
        // Type-1 rows carry a PoiItemV2, and in this list every typeCode begins with "11"; in the
        // food list they begin with "05".
        assertTrue(places.data.filter { it.itemType == 1 }.all { (it.content() as PoiItemV2).typeCode.startsWith("11") })
        assertEquals("北京市", activity.findViewById<TextView>(R.id.tv_location).text.toString())

        val tab1 = root.findViewById<TextView>(R.id.tv_tab1)
        val tab2 = root.findViewById<TextView>(R.id.tv_tab2)
        tab2.performClick()
        assertTrue(ServerRule.waitFor { food.data.isNotEmpty() })
        assertTrue(food.data.filter { it.itemType == 1 }.all { (it.content() as PoiItemV2).typeCode.startsWith("05") })
        assertEquals(Typeface.BOLD, tab2.typeface.style)
        assertEquals(Color.parseColor("#333333"), tab2.currentTextColor)
        // compoundDrawablesRelative is ordered start, top, end, bottom, so index 3 is the
        // indicator under the selected tab.
        assertNotNull(tab2.compoundDrawablesRelative[3])
        assertEquals(Color.parseColor("#999999"), tab1.currentTextColor)
        assertTrue(tab1.compoundDrawablesRelative.all { it == null })
        assertEquals(View.VISIBLE, rcvFood.visibility)
        assertEquals(View.GONE, rcvPlace.visibility)

        // Pauses before the click so that the food list's view holders are laid out.
        ServerRule.waitFor(300) { false }
        rcvFood.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ServerRule.waitFor(300) { false }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RouterDestinationActivity::class.java.name, started.component!!.className)
        val dest = started.getParcelableExtra<SearchDestinationBean>("ARGUMENT_DESTINATION")!!
        // The route destination's name is taken from the first food row's PoiItemV2 title.
        assertEquals((food.data[0].content() as PoiItemV2).title, dest.name)
    }
}
