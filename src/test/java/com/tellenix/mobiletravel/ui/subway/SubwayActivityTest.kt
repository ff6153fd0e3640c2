/*
 * Saves Beijing as the current city and opens SubwayActivity, checking that its WebView loads the
 * bundled subway.html and passes it the city code through resumeCity. The test clears the last
 * evaluated script and then calls the page's ready() callback, to check that the code is sent
 * again. It then picks 上海市 in SubwayCityListActivity, waits for that screen to finish, and resumes
 * SubwayActivity. At that point the label and the code sent to the page must both be Shanghai's.
 */
package com.tellenix.mobiletravel.ui.subway

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.ui.city.SubwayCityListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerRule
import java.time.Duration
import unnamed.AddressPrefs
import unnamed.JsBridge

/** SubwayActivity: the asset page gets the chosen city's code; a city picked in SubwayCityListActivity shows on return. */
@RunWith(RobolectricTestRunner::class)
class SubwayActivityTest {
    @get:Rule val server = ServerRule()

    @Test
    fun pageGetsCityCodeAndPickedCityShowsOnReturn() {
        // The city JSON and the city code are stored separately, and both are set so the label and
        // the script agree.
        AddressPrefs.saveCity("""{"city":"北京市","citycode":"010","cityid":"73"}""")
        AddressPrefs.saveCityCode("010")
        val controller = Robolectric.buildActivity(SubwayActivity::class.java).setup()
        val act = controller.get()
        val wb = shadowOf(act.findViewById<WebView>(R.id.wb))
        val tvCity = act.findViewById<TextView>(R.id.tv_city)
        assertEquals("file:///android_asset/subway.html", wb.lastLoadedUrl)
        // The asset must define resumeCity, or the script the activity evaluates would have
        // nothing to call.
        assertTrue(act.assets.open("subway.html").reader().readText().contains("function resumeCity"))
        assertEquals("javascript:resumeCity('010')", wb.lastEvaluatedJavascript)
        assertEquals("北京市", tvCity.text.toString())
        // Evaluating an empty script clears the last recorded script, so the next check can only
        // pass if ready() sends resumeCity again.
        act.findViewById<WebView>(R.id.wb).evaluateJavascript("", null)
        (wb.getJavascriptInterface("webJs") as JsBridge).ready()
        // A condition that never holds just runs the main looper for 200 ms.
        ServerRule.waitFor(200) { false }
        assertEquals("javascript:resumeCity('010')", wb.lastEvaluatedJavascript)

        // Advances the main looper's clock by one second before the tap, so delayed work queued by
        // then has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tvCity.performClick()
        val open = shadowOf(act).nextStartedActivity
        assertEquals(SubwayCityListActivity::class.java.name, open.component!!.className)
        val list = Robolectric.buildActivity(SubwayCityListActivity::class.java, open).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as BaseQuickAdapter<CityBean, *>
        assertTrue(ServerRule.waitFor { adapter.data.any { it.city == "上海市" } })
        // RecyclerView only creates view holders during layout, so it is measured and laid out at
        // 1080 by 1920 before a holder is looked up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.city == "上海市" })!!.itemView.performClick()
        assertTrue(ServerRule.waitFor { list.isFinishing })

        // The picked city only shows in SubwayActivity after it resumes.
        controller.pause().resume()
        assertEquals("上海市", tvCity.text.toString())
        assertEquals("javascript:resumeCity('021')", wb.lastEvaluatedJavascript)
    }
}
