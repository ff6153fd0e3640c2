/*
 * Builds NormalPlaceActivity without extras and checks its title text, and that clicking iv_back
 * marks the activity as finishing.
 */
package com.tellenix.mobiletravel.ui.mine.activity

import android.view.View
import android.widget.TextView
import com.busfy.phone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NormalPlaceActivityTest {
    @Test
    fun showsTitleAndBackCloses() {
        val act = Robolectric.buildActivity(NormalPlaceActivity::class.java).setup().get()
        assertEquals("常用地点", act.findViewById<TextView>(R.id.tv_title).text.toString())
        act.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(act.isFinishing)
    }
}
