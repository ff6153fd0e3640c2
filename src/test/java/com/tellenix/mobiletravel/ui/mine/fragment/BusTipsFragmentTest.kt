/*
 * Adds BusTipsFragment over MainActivity's content view and taps its eight topic items in the
 * order listed. Each tap must start BusTipsDetailActivity with type "0" to "7" matching that
 * order. The seventh intent is then used to build the detail screen, which shows the title it was
 * given and non-empty content.
 */
package com.tellenix.mobiletravel.ui.mine.fragment

import android.widget.TextView
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.mine.activity.BusTipsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusTipsFragmentTest {
    @Test
    fun eachTopicOpensItsDetailWithTitleAndType() {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val frag = BusTipsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        // Clears the intents queued while MainActivity started, so the n-th nextStartedActivity
        // belongs to the n-th click.
        val shadow = shadowOf(activity).apply { clearNextStartedActivities() }
        val ids = listOf(R.id.item_history, R.id.item_trend, R.id.item_early_ticket, R.id.item_ic_card,
            R.id.item_nfc_open, R.id.item_nfc_benefit, R.id.item_nfc_principle, R.id.item_nfc_city)
        val intents = ids.map { frag.requireView().findViewById<android.view.View>(it).performClick(); shadow.nextStartedActivity }
        assertTrue(intents.all { it.component!!.className == BusTipsDetailActivity::class.java.name })
        assertEquals((0..7).map { "$it" }, intents.map { it.getStringExtra("type") })
        // Index 6 is item_nfc_principle, the seventh id in the list.
        assertEquals("NFC的工作原理", intents[6].getStringExtra("title"))

        val detail = Robolectric.buildActivity(BusTipsDetailActivity::class.java, intents[6]).setup().get()
        assertEquals("NFC的工作原理", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.tv_content).text.isNotEmpty())
    }
}
