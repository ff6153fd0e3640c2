/*
 * Runs view models and stores against a local ServerRule under Robolectric, polling with waitFor
 * until the async callbacks fire. The tests cover weather lookup, city-code lookup and saving, the
 * city list's grouping and flags, and saving a bus line only once per station.
 */
package com.tellenix.mobiletravel.data

import com.google.gson.Gson
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.WeatherBean
import com.tellenix.mobiletravel.ui.home.viewmodel.HomeFragmentViewModel
import com.tellenix.mobiletravel.ui.home.viewmodel.SelectCityActivityViewModel
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.ServerRule
import testutil.ServerRule.Companion.waitFor
import unnamed.AddressPrefs
import unnamed.CityStore
import unnamed.ThirdBusLineDao

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun weatherOfAnUnknownCityIsDropped() {
        val vm = MineFragmentViewModel()
        var known: WeatherBean? = null
        var unknown = false
        // The unknown city is requested first. Once the known city's answer has arrived, 500 ms
        // more without the unknown city's callback shows it was dropped rather than merely slow.
        vm.loadWeatherInfo("火星市") { unknown = true }
        vm.loadWeatherInfo("广州市") { known = it }
        assertTrue(waitFor { known != null })
        assertFalse(waitFor(500) { unknown })
    }

    @Test
    fun cityCodeSavedOrErrorCallback() {
        val vm = MineFragmentViewModel()
        var ok = false
        var failed = false
        vm.loadGaoDeCityCode("广州", { ok = true }, { failed = true })
        assertTrue(waitFor { ok })
        assertEquals("020", AddressPrefs.getCityCode())
        // A failed lookup must call only the error lambda and keep the code saved by the earlier
        // success. ok stays true because this call's success lambda would have set it to false.
        vm.loadGaoDeCityCode("火星市", { ok = false }, { failed = true })
        assertTrue(waitFor { failed })
        assertTrue(ok)
        assertEquals("020", AddressPrefs.getCityCode())
    }

    @Test
    fun cityListSortedAndGroupedWithHotAndLocatedCity() {
        // The current city is set on the shared singleton and reset in finally so later tests
        // don't see it.
        CityStore.getInstance().apply { currentCity = "广州市"; cityCode = "020" }
        try {
            val vm = SelectCityActivityViewModel()
            vm.loadCities()
            assertTrue(waitFor { vm.cityGroups.value != null })
            val groups = vm.cityGroups.value!!
            assertEquals(listOf(listOf("北京市"), listOf("广州市"), listOf("上海市")), groups.map { g -> g.map { it.city } })
            // The groups come ordered as shown. The located city is flagged as location, selected
            // and hot, while another hot city is only hot. The chosen city's JSON and code are
            // saved as well.
            assertEquals(listOf(true, true, true), groups[1][0].run { listOf(isLocation, isSelect, isHot) })
            assertEquals(listOf(false, false, true), groups[0][0].run { listOf(isLocation, isSelect, isHot) })
            assertEquals("257", Gson().fromJson(AddressPrefs.getCityJson(), CityBean::class.java).cityid)
            assertEquals("020", AddressPrefs.getCityCode())
        } finally {
            CityStore.getInstance().apply { currentCity = ""; cityCode = "" }
        }
    }

    @Test
    fun aLineIsSavedOncePerStation() {
        val line = BusLineBean("BL1", "1路", "1", "西单路口东", "北京站口东")
        var done = 0
        MineFragmentViewModel().insert(line) { done++ }
        assertTrue(waitFor { done == 1 })
        // A second view model inserts the same station name under a different line id. Both
        // callbacks fire, but only the first row exists afterwards, so an insert for a station
        // already stored adds no row.
        HomeFragmentViewModel().insert(line.copy(bus_linestrid = "BL9")) { done++ }
        assertTrue(waitFor { done == 2 })
        assertEquals(listOf("BL1"), runBlocking { ThirdBusLineDao.findByStaname("1") }.map { it.busLinestrid })
    }
}
