/*
 * Opens the mine tab of MainActivity and taps its rows, checking the screen each row starts and
 * building some of those screens to check their content. tap() builds the activity once per test
 * on its first call and reuses it afterwards, so later taps in the same test reach the same
 * fragment. Device conditions are set through shadows: the camera-flash feature, a camera with a
 * flash, and the location-enabled flag. Around the weather checks, a busfy.location system
 * property is also set and then cleared in finally.
 */
package com.tellenix.mobiletravel.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.busfy.phone.R
import com.cssq.base.util.MMKVUtil
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.mine.activity.AboutActivity
import com.tellenix.mobiletravel.ui.mine.activity.FeedbackActivity
import com.tellenix.mobiletravel.ui.mine.activity.LightActivity
import com.tellenix.mobiletravel.ui.mine.activity.WeatherActivity
import com.tellenix.mobiletravel.ui.mine.fragment.MineFragment
import com.tellenix.mobiletravel.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import stubserver.ApiStubServer
import testutil.ServerRule

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @get:Rule val server = ServerRule()
    /**
     * Used to reach the shadows of the package manager and system services, and to read the
     * clipboard.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Left unset until the first tap() call in a test builds it.
     */
    private lateinit var main: MainActivity

    /** Starts the app on the mine tab and taps the row [id]; returns the screen it started. */
    private fun tap(id: Int): Intent {
        // The flags are saved before the first build so that no first-start dialog covers the mine
        // tab.
        if (!::main.isInitialized) {
            MMKVUtil.save("is_touch_guide_dialog", true)
            MMKVUtil.save("has_show_agreement", true)
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Child 2 is the mine tab; the pause lets the page switch settle.
            main.findViewById<android.view.ViewGroup>(R.id.tab_container).getChildAt(2).performClick()
            ServerRule.waitFor(300) { false }
        }
        // Looks MineFragment up again on each call and clicks the row inside its view; first()
        // throws if no such fragment is attached.
        main.supportFragmentManager.fragments.first { it is MineFragment }.requireView().findViewById<View>(id).performClick()
        // nextStartedActivity hands back and removes the oldest started intent, so each tap reads
        // the intent from its own click.
        return shadowOf(main).nextStartedActivity
    }

    /**
     * createdFromResId is the resource id the drawable was loaded from, so asserts compare it with
     * R.drawable ids.
     */
    private fun image(a: android.app.Activity, id: Int) = shadowOf(a.findViewById<ImageView>(id).drawable).createdFromResId

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Checks that the intent targets WeatherActivity, builds it and waits until tv_weather has
     * text, failing if that never happens.
     */
    private fun weather(intent: Intent): WeatherActivity {
        assertEquals(WeatherActivity::class.java.name, intent.component!!.className)
        val a = Robolectric.buildActivity(WeatherActivity::class.java, intent).setup().get()
        assertTrue(ServerRule.waitFor { text(a, R.id.tv_weather).isNotEmpty() })
        return a
    }

    @Test
    fun flashlightTogglesTheTorchAndWeatherShowsTheLocatedCity() {
        // The torch can only switch with both the flash feature on and camera "0" reporting
        // FLASH_INFO_AVAILABLE.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val cc = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(cc).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        cameras.addCamera("0", cc)
        val intent = tap(R.id.ll_mine1)
        assertEquals(LightActivity::class.java.name, intent.component!!.className)
        val light = Robolectric.buildActivity(LightActivity::class.java, intent).setup().get()
        // The first click turns the torch on and sets the open images; the second click turns it
        // off and sets the closed image.
        light.findViewById<View>(R.id.btn_switch).performClick()
        assertTrue(cameras.getTorchMode("0"))
        assertEquals(R.drawable.light_open, image(light, R.id.iv_light))
        assertEquals(R.drawable.light_button_open, image(light, R.id.btn_switch))
        light.findViewById<View>(R.id.btn_switch).performClick()
        assertTrue(!cameras.getTorchMode("0"))
        assertEquals(R.drawable.light_close, image(light, R.id.iv_light))

        // Location is enabled and a coordinate pair is given in the property, so the weather
        // screen shows the city for that position.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        System.setProperty("busfy.location", "23.13,113.26")
        try {
            val w = weather(tap(R.id.ll_mine2))
            // Expected values in view order: city, temperature, celsius temperature, low, high and
            // weather text.
            assertEquals(listOf("广州市", "21", "21℃", "17℃", "24℃", "多云"), listOf(R.id.tv_city, R.id.tv_temperature,
                R.id.tv_temperature_celsius, R.id.tv_temp_from, R.id.tv_temp_to, R.id.tv_weather).map { text(w, it) })
            // The start compound drawable of tv_weather is the weather icon.
            val icon = w.findViewById<TextView>(R.id.tv_weather).compoundDrawablesRelative[0]
            assertEquals(R.drawable.clondy, shadowOf(icon).createdFromResId)
        } finally {
            System.clearProperty("busfy.location")
        }
    }

    @Test
    fun withoutAFlashTheSwitchShowsAToast() {
        // With no flash feature the click only shows a toast, and the light image stays on the
        // closed drawable.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false)
        val light = Robolectric.buildActivity(LightActivity::class.java, tap(R.id.ll_mine1)).setup().get()
        light.findViewById<View>(R.id.btn_switch).performClick()
        assertEquals("此设备不支持开启手电筒", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.light_close, image(light, R.id.iv_light))
    }

    @Test
    fun withLocationOffWeatherShowsBeijing() {
        // Location is off while the same property is set, and the result is a different city, so
        // the property has no effect on the shown city when location is off.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        System.setProperty("busfy.location", "23.13,113.26")
        try {
            val w = weather(tap(R.id.ll_mine2))
            assertEquals(listOf("北京市", "4", "-3℃", "7℃", "晴"),
                listOf(R.id.tv_city, R.id.tv_temperature, R.id.tv_temp_from, R.id.tv_temp_to, R.id.tv_weather).map { text(w, it) })
            assertEquals(R.drawable.qingbai, shadowOf(w.findViewById<TextView>(R.id.tv_weather).compoundDrawablesRelative[0]).createdFromResId)
        } finally {
            System.clearProperty("busfy.location")
        }
    }

    @Test
    fun linkRowsOpenTheirPagesAndFeedbackIsSent() {
        // The filing row does three things: it shows the number in its label, copies it to the
        // clipboard and starts a web screen. The web screen is built so that the URL it loads can
        // be checked.
        val filing = tap(R.id.tv_filling_number)
        assertEquals("备案号：ICP-00000000-1A", main.findViewById<TextView>(R.id.tv_filling_number).text.toString())
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ICP-00000000-1A", clip.primaryClip!!.getItemAt(0).text.toString())
        val web = Robolectric.buildActivity(WebViewActivity::class.java, filing).setup().get()
        assertEquals("https://beian.example/", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // Each pair is a row id and the url extra its WebViewActivity intent must carry.
        for ((row, url) in listOf(R.id.layout_agreement to "https://docs.example/service.html",
                R.id.layout_privacy to "https://docs.example/policy.html")) {
            val i = tap(row)
            assertEquals(WebViewActivity::class.java.name, i.component!!.className)
            assertEquals(url, i.getStringExtra("url"))
        }
        val share = tap(R.id.layout_contact)
        // The contact row wraps an ACTION_SEND intent in a chooser, so the inner intent is read
        // from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        val about = tap(R.id.layout_about_us)
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        val aboutScreen = Robolectric.buildActivity(AboutActivity::class.java, about).setup().get()
        assertEquals("Busfy 1.0", aboutScreen.findViewById<TextView>(R.id.tv_version).text.toString())

        val fb = tap(R.id.layout_feedback)
        assertEquals(FeedbackActivity::class.java.name, fb.component!!.className)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, fb).setup().get()
        // Text is typed before submitting. The test then waits for the screen to finish and checks
        // that the stub server's feedback records hold an entry whose content field matches the
        // typed text.
        feedback.findViewById<EditText>(R.id.et_content).setText("站点名称有误")
        feedback.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(ServerRule.waitFor { feedback.isFinishing })
        assertTrue(ApiStubServer.feedback.any { it["content"] == "站点名称有误" })
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }
}
