/*
 * Drives PlanningFragment inside a real MainActivity through one long scenario whose steps depend
 * on each other. The home address set early is what the later tap routes to and the edit dialog
 * clears. The company set later is what the settings screen shows and clears. Address picks run a
 * real LocationSearchActivity with the intent the fragment started, then hand its result back
 * through receiveResult.
 */
package com.tellenix.mobiletravel.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.services.core.PoiItemV2
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.hideapp.privacy.view.SlideLayout2
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.activity.LocationSearchActivity
import com.tellenix.mobiletravel.ui.home.activity.LocationSettingActivity
import com.tellenix.mobiletravel.ui.home.adapter.SearchDestinationAdapter
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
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
import org.robolectric.shadows.ShadowDialog
import testutil.ServerRule
import unnamed.AddressPrefs

/** PlanningFragment hosted in MainActivity: map, home/company through LocationSearchActivity, settings, routing, panel. */
@RunWith(RobolectricTestRunner::class)
class PlanningFragmentTest {
    /**
     * Each test gets its own ServerRule. Its waitFor polls a condition and returns whether it held
     * in time, so it serves both as an assertion and, with a condition that never holds, as a
     * fixed pause.
     */
    @get:Rule val server = ServerRule()

    /** Runs LocationSearchActivity with [request], searches [keyword] and taps the place named [name]. */
    private fun pick(request: Intent, keyword: String, name: String): Intent {
        val search = Robolectric.buildActivity(LocationSearchActivity::class.java, request).setup().get()
        // Submitting through the IME search action, not a button, is what starts the keyword
        // search here.
        search.findViewById<EditText>(R.id.et_search).apply { setText(keyword) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rv = search.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = rv.adapter as SearchDestinationAdapter
        ServerRule.waitFor { adapter.data.any { it.title == name } }
        // The list gets an explicit 1080 by 1920 layout because view holders exist only for
        // laid-out rows. Without it the lookup below returns null and the !! fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it: PoiItemV2 -> it.title == name })!!.itemView.performClick()
        // A pick must finish the search screen with RESULT_OK. The returned intent is what the
        // caller feeds back to the fragment.
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        return shadowOf(search).resultIntent
    }

    /**
     * Clicks entry [which] of the most recent AlertDialog's list, which is how the edit buttons'
     * option dialogs are answered: 0 selects the first entry and 1 the second.
     */
    private fun chooseInDialog(which: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, which, which.toLong())

    @Test
    fun mapHomeAndCompanyRoutingSettingsAndPanel() {
        // Both flags are stored before MainActivity is built, so it reads them as already set at
        // startup.
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val frag = PlanningFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        val root = frag.requireView()
        val map = root.findViewById<MapView>(R.id.map_view).map
        assertTrue(ServerRule.waitFor { map.mapScreenMarkers.isNotEmpty() })
        assertEquals(39.9075, map.cameraPosition.target.latitude, 1e-4)
        assertEquals("高德软件有限公司-GS(2024)0002号-甲测资质11111093", root.findViewById<TextView>(R.id.tv_approval_number).text.toString())
        // The camera moves to this property's latitude, 39.9163, after the locate tap. The finally
        // block clears the property so later tests never see it.
        System.setProperty("busfy.location", "39.9163,116.3972")
        try {
            root.findViewById<View>(R.id.btn_locate).performClick()
            assertTrue(ServerRule.waitFor { Math.abs(map.cameraPosition.target.latitude - 39.9163) < 1e-4 })
        } finally {
            System.clearProperty("busfy.location")
        }
        // Locating again still leaves exactly one marker, so the new fix replaces the earlier
        // marker rather than adding one.
        assertEquals(1, map.mapScreenMarkers.size)

        val tvHome = root.findViewById<TextView>(R.id.tv_home)
        val tvCompany = root.findViewById<TextView>(R.id.tv_company)
        tvHome.performClick()
        // With no home stored, tapping the label asks for a place with TYPE_SET_TYPE 0. The
        // company path below uses 1.
        val homeSearch = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(0, homeSearch.getIntExtra("TYPE_SET_TYPE", -1))
        shadowOf(activity).receiveResult(homeSearch, Activity.RESULT_OK, pick(homeSearch, "故宫", "故宫博物院"))
        assertEquals("家：故宫博物院", tvHome.text.toString())
        assertTrue(AddressPrefs.homeAddress.contains("故宫博物院"))

        // Once a home exists, the same tap routes instead, passing the stored place as
        // ARGUMENT_DESTINATION.
        tvHome.performClick()
        val route = shadowOf(activity).nextStartedActivity
        assertEquals(RouterDestinationActivity::class.java.name, route.component!!.className)
        assertEquals("故宫博物院", route.getParcelableExtra<SearchDestinationBean>("ARGUMENT_DESTINATION")!!.name)

        root.findViewById<View>(R.id.tv_edit_home).performClick()
        // Entry 1 of the home edit dialog clears the stored address, and the label falls back to
        // its placeholder. Entry 0 of the company dialog below starts a new search.
        chooseInDialog(1)
        assertEquals("", AddressPrefs.homeAddress)
        assertEquals("家：设置家的地址", tvHome.text.toString())

        root.findViewById<View>(R.id.tv_edit_company).performClick()
        chooseInDialog(0)
        val companySearch = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(1, companySearch.getIntExtra("TYPE_SET_TYPE", -1))
        shadowOf(activity).receiveResult(companySearch, Activity.RESULT_OK, pick(companySearch, "公园", "北海公园"))
        assertEquals("公司：北海公园", tvCompany.text.toString())

        root.findViewById<View>(R.id.tv_location_setting).performClick()
        val settingIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val setting = Robolectric.buildActivity(LocationSettingActivity::class.java, settingIntent).setup().get()
        assertEquals("公司：北海公园", setting.findViewById<TextView>(R.id.tv_company).text.toString())
        setting.findViewById<View>(R.id.tv_clear_company).performClick()
        // The result is RESULT_CANCELED with no data, yet the label still resets. The fragment
        // therefore rereads the stored company whatever the result code.
        shadowOf(activity).receiveResult(settingIntent, Activity.RESULT_CANCELED, null)
        assertEquals("公司：设置公司地址", tvCompany.text.toString())

        val slide = root.findViewById<SlideLayout2>(R.id.slide_layout)
        val state = root.findViewById<ImageView>(R.id.iv_slide_state)
        // Each tap toggles the panel, the first collapsing it, and swaps the icon between the
        // retract and expand drawables.
        state.performClick()
        assertFalse(slide.isExpanded())
        assertEquals(R.drawable.icon_home_retract, shadowOf(state.drawable).createdFromResId)
        state.performClick()
        assertTrue(slide.isExpanded())
        assertEquals(R.drawable.icon_home_expand, shadowOf(state.drawable).createdFromResId)

        // A planning page closed before its first fix arrives ignores that fix.
        val closed = PlanningFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, closed).commitNow()
        activity.supportFragmentManager.beginTransaction().remove(closed).commitNow()
        // Waits out the whole limit of 300 with a condition that never holds, so a late location
        // reply can arrive after removal. The test passes if that delivery throws nothing.
        ServerRule.waitFor(300) { false }
    }
}
