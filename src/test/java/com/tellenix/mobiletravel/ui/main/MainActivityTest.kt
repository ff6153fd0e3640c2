/*
 * Drives MainActivity under Robolectric to check four things: the launcher entry, tab switching,
 * the first-start dialogs and leaving the app with two back presses. Some tests save the two MMKV
 * flags before the activity is built so that no first-start dialog appears. The others build it
 * without saving them, so the guide dialog comes first and the agreement dialog follows. Dialogs
 * are read through ShadowDialog's latest dialog, and the screens they start are read through the
 * activity shadow's next started intent.
 */
package com.tellenix.mobiletravel.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.amap.api.maps.MapsInitializer
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.tellenix.mobiletravel.ui.home.HomeFragment
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.mine.fragment.MineFragment
import com.tellenix.mobiletravel.ui.mine.fragment.NearbyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import testutil.ServerRule

/** The app starts from the manifest's launcher intent and shows its three tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val server = ServerRule()

    @Test
    fun startsWithThreeTabsAndTappingATabShowsItsPage() {
        // Both flags are saved before the build, so neither first-start dialog opens over the tabs
        // being clicked.
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("com.busfy.phone")
        // Resolves the launcher intent through the package manager, so the assert checks that the
        // manifest marks MainActivity as the launcher, not just that the class can be built.
        val component = org.robolectric.RuntimeEnvironment.getApplication().packageManager
            .resolveActivity(launch, 0)!!.activityInfo.name
        assertEquals(MainActivity::class.java.name, component)
        // setup() runs create, start, post-create, resume and visible, so the tab views and
        // fragments exist before they are read.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val tabs = activity.findViewById<android.view.ViewGroup>(R.id.tab_container)
        // Reads each tab child's tv_des label in child order, so the expected list also fixes the
        // tab order.
        val titles = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_des).text.toString() }
        assertEquals(listOf("车来了", "周边", "我的"), titles)
        val pages = listOf(HomeFragment::class.java, NearbyFragment::class.java, MineFragment::class.java)
        // Clicks from the last tab to the first, so the first tab is also selected by a real click
        // after another tab had been current, not only by its initial state.
        for (i in 2 downTo 0) {
            tabs.getChildAt(i).performClick()
            // The condition is never true, so the call serves only as a pause that lets the page
            // switch settle before the checks.
            ServerRule.waitFor(300) { false }
            assertTrue(tabs.getChildAt(i).findViewById<TextView>(R.id.tv_des).isSelected)
            // Only resumed fragments count as shown, so a page that exists but is not the current
            // one does not pass the check.
            val shown: List<Class<*>> = activity.supportFragmentManager.fragments.filter { it.isResumed }.map { it.javaClass }
            assertTrue("page $i: $shown", shown.contains(pages[i]))
        }
    }

    /**
     * Builds without an intent or saved flags, so the dialogs it shows depend on what the calling
     * test stored beforehand.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Returns the newest dialog and fails at once if it is not showing, so each step confirms the
     * dialog it expects is up.
     */
    private fun shown(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun firstStartConfirmsGuideThenAgreement() {
        // Reset to false first, so the later assert shows that the agreement click is what sets
        // it.
        MapsInitializer.privacyAgree = false
        val activity = start()
        // Confirming the guide both saves its flag and starts SearchActivity; the next two asserts
        // check each effect.
        shown().click(R.id.tv_sure)
        assertTrue(MMKVUtil.get("is_touch_guide_dialog", false))
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The agreement dialog only becomes the latest dialog once the guide has been confirmed.
        val agreement = shown()
        assertTrue(MapsInitializer.privacyShow)
        // The checkbox is ticked before ll_allow is clicked.
        agreement.click(R.id.check_box)
        agreement.click(R.id.ll_allow)
        assertTrue(MMKVUtil.get("has_show_agreement", false))
        assertTrue(MapsInitializer.privacyAgree)
        assertFalse(agreement.isShowing)
    }

    @Test
    fun declinedGuideGoesOnWithoutSaving() {
        val activity = start()
        val guide = shown()
        guide.click(R.id.tv_cancel)
        assertFalse(MMKVUtil.get("is_touch_guide_dialog", false))
        // Cancelling the guide starts no screen, unlike confirming it.
        assertNull(shadowOf(activity).nextStartedActivity)
        // The agreement dialog, identified by its ll_allow view, still follows after the guide is
        // declined.
        assertTrue(shown().findViewById<View>(R.id.ll_allow) != null)
    }

    @Test
    fun savedFlagsShowNoDialogAndBackTwiceWithinTwoSecondsExits() {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val activity = start()
        assertNull(ShadowDialog.getLatestDialog())
        // Moves the main looper clock ten seconds ahead, so the first press cannot fall within two
        // seconds of anything earlier and is handled as a first press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        activity.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // A 1500 ms gap is inside the two-second window, so the second press finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun minesNearbyShortcutSwitchesToNearby() {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
        val activity = start()
        val tabs = activity.findViewById<android.view.ViewGroup>(R.id.tab_container)
        // Child 2 is the third tab, the page that holds the iv_nearby shortcut.
        tabs.getChildAt(2).performClick()
        ServerRule.waitFor(300) { false }
        activity.findViewById<View>(R.id.iv_nearby).performClick()
        ServerRule.waitFor(300) { false }
        // Index 1 is the second page, which the first test shows is NearbyFragment.
        assertEquals(1, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem)
        assertTrue(tabs.getChildAt(1).findViewById<TextView>(R.id.tv_des).isSelected)
    }
}
