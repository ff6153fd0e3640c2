/*
 * Keeps the user's saved places, stations and bus lines as Gson JSON lists in MMKV, one key per
 * list. Each call loads or rewrites a whole list. The recent-lines history comes instead from
 * ThirdBusLineDao rows mapped to BusLineBean, newest first. The membership checks reload the full
 * list on every call and match by name alone.
 */
package unnamed

import com.cssq.base.util.MMKVUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import kotlinx.coroutines.runBlocking

/** 收藏的地点、站点、线路，以 JSON 列表保存；常用线路读自 ThirdBusLineDao */
object NavHistoryStore {
    private val gson = Gson()

    /**
     * When nothing is stored, a new empty list is returned without parsing. The reified T keeps
     * the element type in the TypeToken, so Gson builds real beans rather than maps.
     */
    private inline fun <reified T> load(key: String): MutableList<T> =
        MMKVUtil.get(key, "").takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson<MutableList<T>>(it, object : TypeToken<MutableList<T>>() {}.type) } ?: mutableListOf()

    /**
     * Overwrites the key with the whole list, so callers take the list from a getter, edit it and
     * save it back.
     */
    private fun store(key: String, list: List<*>) = MMKVUtil.save(key, gson.toJson(list))

    fun getDestinations(): MutableList<SearchDestinationBean> = load("nav_destinations")
    fun saveDestinations(list: List<SearchDestinationBean>) = store("nav_destinations", list)

    fun getStations(): MutableList<HomeStationBean> = load("nav_stations")
    fun saveStations(list: List<HomeStationBean>) = store("nav_stations", list)

    fun getBusLines(): MutableList<BusLineBean> = load("nav_bus_lines")
    fun saveBusLines(list: List<BusLineBean>) = store("nav_bus_lines", list)

    /** 常用线路：打开过的线路（ThirdBusLineDao 保存），新的在前 */
    fun getHistory(): MutableList<BusLineBean> = runBlocking { ThirdBusLineDao.queryByBusLine(0, Int.MAX_VALUE) }
        .mapTo(mutableListOf()) { BusLineBean(it.busLinestrid, it.busLinenum, it.busStaname, it.busStastan, it.busEndstan) }

    /**
     * Matching is by name only, so two places with the same name count as one.
     */
    fun isPlaceSaved(title: String): Boolean = getDestinations().any { it.name == title }

    fun isStationSaved(stationName: String): Boolean = getStations().any { it.stationName == stationName }

    fun isBusLineSaved(lineName: String): Boolean = getBusLines().any { it.bus_staname == lineName }
}
