package com.tellenix.mobiletravel.data

import com.google.gson.Gson
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.SunriseBean
import com.tellenix.mobiletravel.repository.bean.WeatherBean
import com.tellenix.mobiletravel.ui.history.viewmodel.HistoryFragmentViewModel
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
import stubserver.ApiStubServer
import testutil.ServerRule
import testutil.ServerRule.Companion.waitFor
import unnamed.AddressPrefs
import unnamed.CityStore
import unnamed.NetRepository
import unnamed.ThirdBusLineDao
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun weatherForCityAndUnknownCityDropped() {
        val vm = MineFragmentViewModel()
        var known: WeatherBean? = null
        var unknown = false
        vm.loadWeatherInfo("火星市") { unknown = true }
        vm.loadWeatherInfo("广州市") { known = it }
        assertTrue(waitFor { known != null })
        assertEquals("广州", known!!.result?.city)
        assertEquals("17/24℃", known!!.result?.future?.get(0)?.temperature)
        assertFalse(waitFor(500) { unknown })

        var sun: SunriseBean? = null
        vm.loadSunriseAndSunset("110101") { sun = it }
        assertTrue(waitFor { sun != null })
        assertTrue(sun!!.sunrise!! < sun!!.sunset!!)
        assertEquals(mapOf("sunrise" to "04:46", "sunset" to "19:46"),
            ApiStubServer.sunTimes(39.9075, 116.3975, LocalDate.of(2024, 6, 21)))

        runBlocking { NetRepository().doFeedback(hashMapOf("content" to "很好用")) }
        assertEquals("很好用", ApiStubServer.feedback.last()["content"])
    }

    @Test
    fun cityCodeSavedOrErrorCallback() {
        val vm = MineFragmentViewModel()
        var ok = false
        var failed = false
        vm.loadGaoDeCityCode("广州", { ok = true }, { failed = true })
        assertTrue(waitFor { ok })
        assertEquals("020", AddressPrefs.getCityCode())
        vm.loadGaoDeCityCode("火星市", { ok = false }, { failed = true })
        assertTrue(waitFor { failed })
        assertTrue(ok)
        assertEquals("020", AddressPrefs.getCityCode())
    }

    @Test
    fun cityListSortedAndGroupedWithHotAndLocatedCity() {
        CityStore.getInstance().apply { currentCity = "广州市"; cityCode = "020" }
        try {
            val vm = SelectCityActivityViewModel()
            vm.getCity()
            assertTrue(waitFor { vm.cityGroups.value != null })
            val groups = vm.cityGroups.value!!
            assertEquals(listOf(listOf("北京市"), listOf("广州市"), listOf("上海市")), groups.map { g -> g.map { it.city } })
            assertEquals(listOf(true, true, true), groups[1][0].run { listOf(isLocation, isSelect, isHot) })
            assertEquals(listOf(false, false, true), groups[0][0].run { listOf(isLocation, isSelect, isHot) })
            assertEquals("257", Gson().fromJson(AddressPrefs.getCityJson(), CityBean::class.java).cityid)
            assertEquals("020", AddressPrefs.getCityCode())
        } finally {
            CityStore.getInstance().apply { currentCity = ""; cityCode = "" }
        }
    }

    @Test
    fun busLineSearchAndSavedOncePerStation() {
        var lines: List<BusLineBean>? = null
        val home = HomeFragmentViewModel()
        home.loadBusLines(73, "1") { lines = it }
        assertTrue(waitFor { lines != null })
        assertEquals(listOf("1", "地铁1号线", "103", "夜1"), lines!!.map { it.bus_staname })
        val line = lines!![0]
        assertEquals(BusLineBean("BL1", "1路", "1", "西单路口东", "北京站口东"), line)

        var done = 0
        val mine = MineFragmentViewModel()
        mine.insert(line) { done++ }
        assertTrue(waitFor { done == 1 })
        home.insert(line.copy(bus_linestrid = "BL9")) { done++ }
        assertTrue(waitFor { done == 2 })
        assertEquals(listOf("BL1"), runBlocking { ThirdBusLineDao.findByStaname("1") }.map { it.busLinestrid })

        val history = HistoryFragmentViewModel()
        history.queryByBusLine(0, 10)
        assertTrue(waitFor { history.busLines.value?.size == 1 })
        history.deleteBusLine(history.busLines.value!![0])
        history.queryByBusLine(0, 10)
        assertTrue(waitFor { history.busLines.value?.isEmpty() == true })
    }
}
