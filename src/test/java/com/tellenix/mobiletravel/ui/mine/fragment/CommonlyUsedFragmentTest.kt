/*
 * Hosts CommonlyUsedFragment inside a set-up MainActivity and checks that it first shows its empty
 * view. It then inserts seven saved lines and pauses and resumes the activity, because the
 * fragment only shows them after a resume. Next it checks the order of item types in the list and
 * that tapping a line's realtime area opens RealtimeBusLineActivity for that line without adding a
 * second row for it. Last, it checks that the search bar opens SearchActivity. ServerRule starts
 * the API server before the test runs.
 */
package com.tellenix.mobiletravel.ui.mine.fragment

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.home.adapter.UsedBusLineAdapter
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerRule
import unnamed.ThirdBusLineDao

@RunWith(RobolectricTestRunner::class)
class CommonlyUsedFragmentTest {
    @get:Rule val server = ServerRule()

    @Test
    fun emptyViewThenLinesWithAnAdAfterEveryThirdOpenedAndSearch() {
        // Both flags are saved before MainActivity is built, so they are already set when the
        // activity reads its state during setup.
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val frag = CommonlyUsedFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        val root = frag.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ll_empty).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.ll_content).visibility)

        runBlocking { (1..7).forEach { ThirdBusLineDao.insert(ThirdBusLineBean("L$it", "${it}路", "$it", "甲", "乙")) } }
        // The new rows only reach the list after this pause and resume; the main looper is then
        // idled so the reload's queued work finishes.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, root.findViewById<View>(R.id.ll_empty).visibility)
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as UsedBusLineAdapter
        // Seven lines give nine items: three lines of type 1, a type 2 item, three more lines,
        // another type 2 item, and the seventh line.
        assertEquals(listOf(1, 1, 1, 2, 1, 1, 1, 2, 1), adapter.data.map { it.itemType })

        val shadow = shadowOf(activity).apply { clearNextStartedActivities() }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layout_bus_realtime).performClick()
        // The activity may start only after queued work, so the test waits until an intent is
        // recorded instead of reading it at once.
        assertTrue(ServerRule.waitFor { shadow.peekNextStartedActivity() != null })
        val started = shadow.nextStartedActivity
        assertEquals(RealtimeBusLineActivity::class.java.name, started.component!!.className)
        assertEquals("6", started.getParcelableExtra<BusLineBean>("ARGUMENT_BUS_LINE")!!.bus_staname)
        // There is still exactly one row for "6", so opening a line does not store a duplicate.
        assertEquals(listOf("6"), runBlocking { ThirdBusLineDao.findByStaname("6") }.map { it.busStaname })

        root.findViewById<View>(R.id.search_layout).performClick()
        assertEquals(SearchActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }
}
