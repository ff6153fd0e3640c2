/*
 * A typed wrapper over MMKVUtil for the app's small saved values, each under its own key. Strings
 * default to an empty string, and the travel mode defaults to 0 when nothing is stored. Most
 * values are raw JSON that callers parse themselves; only getCityName parses here.
 */
package unnamed

import com.cssq.base.util.MMKVUtil
import com.google.gson.Gson
import com.tellenix.mobiletravel.repository.bean.CityBean

/** 本地存储的小数据：每个值一个 key，空字符串表示未保存 */
object AddressPrefs {
    private const val CITY = "city_json"
    private const val CITY_CODE = "city_code"
    private const val DESTINATION = "destination_json"
    private const val HOME = "home_address"
    private const val COMPANY = "company_address"
    private const val HISTORY = "search_history"
    private const val PLACE_HISTORY = "place_search_history"
    private const val ADDRESSES = "saved_addresses"
    private const val TRAVEL_MODE = "travel_mode"

    fun getCityJson(): String = MMKVUtil.get(CITY, "")
    fun saveCity(json: String) = MMKVUtil.save(CITY, json)

    /**
     * An empty stored value returns "" at once, without calling Gson.
     */
    fun getCityName(): String =
        getCityJson().takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, CityBean::class.java).city } ?: ""

    fun getCityCode(): String = MMKVUtil.get(CITY_CODE, "")
    fun saveCityCode(code: String) = MMKVUtil.save(CITY_CODE, code)

    fun getDestinationJson(): String = MMKVUtil.get(DESTINATION, "")
    fun saveDestination(json: String) = MMKVUtil.save(DESTINATION, json)

    /**
     * Property form; assigning "" marks the address as unset, which readers show as a placeholder.
     */
    var homeAddress: String
        get() = MMKVUtil.get(HOME, "")
        set(value) = MMKVUtil.save(HOME, value)

    var companyAddress: String
        get() = MMKVUtil.get(COMPANY, "")
        set(value) = MMKVUtil.save(COMPANY, value)

    fun getHistoryJson(): String = MMKVUtil.get(HISTORY, "")
    fun saveHistory(json: String) = MMKVUtil.save(HISTORY, json)

    fun loadSearchHistory(): String = MMKVUtil.get(PLACE_HISTORY, "")
    fun saveSearchHistory(json: String) = MMKVUtil.save(PLACE_HISTORY, json)

    fun getSavedAddresses(): String = MMKVUtil.get(ADDRESSES, "")
    fun saveAddresses(json: String) = MMKVUtil.save(ADDRESSES, json)

    /**
     * Only read here; nothing in this object writes the travel mode.
     */
    fun getTravelMode(): Int = MMKVUtil.get(TRAVEL_MODE, 0)
}
