/*
 * Runs AddPlaceActivity three times in a row over shared stored state. The first run's keyword and
 * saved place are what the second run's history row and duplicate check see. The third run clears
 * that history before searching. Saved places are read back by parsing the stored JSON into
 * AddressBean objects.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItemV2
import com.busfy.phone.R
import com.google.gson.Gson
import com.tellenix.mobiletravel.ui.home.adapter.AddDestinationAdapter
import com.tellenix.mobiletravel.ui.home.bean.AddressBean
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
import org.robolectric.shadows.ShadowToast
import testutil.ServerRule
import unnamed.AddressPrefs

/** AddPlaceActivity: keyword search with history, saving a picked place once, saving the current position. */
@RunWith(RobolectricTestRunner::class)
class AddPlaceActivityTest {
    @get:Rule val server = ServerRule()

    /**
     * Parses the saved-address JSON into AddressBean and keeps only the names, in stored order.
     */
    private fun saved() = Gson().fromJson(AddressPrefs.getSavedAddresses(), Array<AddressBean>::class.java).map { it.addressName }

    private fun layout(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
    }

    /** Waits for the results and taps the first one's title; returns its name. */
    private fun pickFirst(act: AddPlaceActivity): String {
        val rv = act.findViewById<RecyclerView>(R.id.destination)
        val adapter = rv.adapter as AddDestinationAdapter
        assertTrue(ServerRule.waitFor { adapter.data.isNotEmpty() })
        // The add-place list holds at most three results.
        assertTrue(adapter.data.size <= 3)
        layout(rv)
        // The click goes to the row's title view, not the whole row. The layout call above is what
        // makes row 0 exist.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.title).performClick()
        // This wait is not asserted because a duplicate pick keeps the activity open. Waiting up
        // to 500 just gives a finishing pick time to complete.
        ServerRule.waitFor(500) { act.isFinishing }
        return (adapter.data[0] as PoiItemV2).title
    }

    @Test
    fun searchKeepsHistoryPickSavesOnceAndLocationRowSavesPosition() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val first = Robolectric.buildActivity(AddPlaceActivity::class.java).setup().get()
        assertEquals("暂无搜索记录", first.findViewById<TextView>(R.id.tv_no_data).text.toString())
        first.findViewById<EditText>(R.id.et_search).setText("公园")
        first.findViewById<View>(R.id.tv_search).performClick()
        val name = pickFirst(first)
        // The keyword enters the history as a JSON array once the search runs.
        assertEquals("""["公园"]""", AddressPrefs.loadSearchHistory())
        assertTrue(first.isFinishing)
        assertEquals(listOf(name), saved())

        val second = Robolectric.buildActivity(AddPlaceActivity::class.java).setup().get()
        val history = second.findViewById<RecyclerView>(R.id.search_history)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.layout_history).visibility)
        layout(history)
        // Tapping history row 0 reruns its keyword, so the same first result is picked again.
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(name, pickFirst(second))
        // The repeated place is refused with a toast and the screen stays open, leaving one saved
        // address.
        assertEquals("不能保存同样的地点~", ShadowToast.getTextOfLatestToast())
        assertFalse(second.isFinishing)

        second.findViewById<View>(R.id.ll_location).performClick()
        assertTrue(ServerRule.waitFor { second.isFinishing })
        // The current-position row appends a second entry at index 1, carrying latitude 39.9075
        // and longitude 116.3975.
        assertEquals(2, saved().size)
        val here = Gson().fromJson(AddressPrefs.getSavedAddresses(), Array<AddressBean>::class.java)[1]
        assertEquals(39.9075, here.lat!!, 1e-4)
        assertEquals(116.3975, here.lng!!, 1e-4)

        // A confirmed clear forgets the old keywords: the next search saves only its own.
        val third = Robolectric.buildActivity(AddPlaceActivity::class.java).setup().get()
        // The clear only happens after the dialog's positive button. The 200 pause lets it finish
        // before the new search.
        third.findViewById<View>(R.id.clear_all).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ServerRule.waitFor(200) { false }
        third.findViewById<EditText>(R.id.et_search).setText("车站")
        third.findViewById<View>(R.id.tv_search).performClick()
        ServerRule.waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
        // Only the new keyword remains, so the confirmed clear removed the stored history, not
        // just the list on screen.
        assertEquals("""["车站"]""", AddressPrefs.loadSearchHistory())
    }
}
