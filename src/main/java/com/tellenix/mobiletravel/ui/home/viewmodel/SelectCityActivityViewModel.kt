/*
 * Loads the city list, sorts it by pinyin, and splits it into groups that share the same first
 * pinyin letter. Those groups are published through cityGroups. During the same single pass over
 * the sorted list, each city is marked as located, hot or selected, using the located city from
 * CityStore and the saved address in AddressPrefs. When nothing has been saved yet, the located
 * city and its code are written to AddressPrefs. getGaoDeCityCode separately looks up a city code
 * by name, stores it, and then runs the caller's callback.
 */
package com.tellenix.mobiletravel.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.google.gson.Gson
import com.tellenix.mobiletravel.repository.bean.CityBean
import kotlinx.coroutines.launch
import unnamed.AddressPrefs
import unnamed.CityHelper
import unnamed.NetRepository
import unnamed.CityStore
import unnamed.handleFailureOrError
import unnamed.success

class SelectCityActivityViewModel : BaseViewModel<NetRepository>() {

    /**
     * Each inner list holds the cities that share one pinyin initial, in pinyin order. The value
     * is replaced only after a successful getCity.
     */
    val cityGroups = MutableLiveData<List<List<CityBean>>>()

    /**
     * Holds the list exactly as fetched, before sorting, and is reassigned on every successful
     * load.
     */
    private var cities: ArrayList<CityBean> = ArrayList()
    fun getCities() = cities

    private val helper by lazy {
        CityHelper()
    }

    fun loadCities() {
        viewModelScope.launch {
            helper.fetchCities(
                "city",
                "account@mail.example"
            )
                .success { cityList ->
                    cities = cityList

                    // Sorting places cities with the same initial next to each other, and the
                    // single-pass grouping below depends on that.
                    val sortedCityList = cityList
                        .sortedWith(PinyinComparator)

                    val groupedCityList = mutableListOf<MutableList<CityBean>>()
                    var currentGroup = mutableListOf<CityBean>()
                    // Every pinyin must be non-empty, because substring(0, 1) throws on an empty
                    // string. The initial is seeded from the first city so that the loop never
                    // closes an empty first group.
                    var currentInitial =
                        if (sortedCityList.isNotEmpty()) sortedCityList[0].pinyin.substring(0, 1) else ""

                    // 加载已选中地址
                    val savedAddressJson = AddressPrefs.getCityJson()
                    // The saved address is stored as CityBean JSON, and an empty string means no
                    // address is saved.
                    val savedAddress = if (savedAddressJson.isNotEmpty()) {
                        Gson().fromJson(savedAddressJson, CityBean::class.java)
                    } else {
                        null
                    }

                    var selectCityBean: CityBean? = null
                    val hotCityList = mutableListOf<CityBean>()
                    sortedCityList.forEach { cityBean ->
                        val initial = cityBean.pinyin.substring(0, 1)

                        // For sorted initials a, a, b, the group [a, a] is closed when b arrives
                        // and a new group starts with b.
                        if (initial != currentInitial) {
                            groupedCityList.add(currentGroup)
                            currentGroup = mutableListOf()
                            currentInitial = initial
                        }
                        currentGroup.add(cityBean)

                        val currentCity = CityStore.getInstance().currentCity
                        // An empty currentCity means no city has been located, so a placeholder
                        // entry is used instead.
                        if (currentCity.isNotEmpty()) {
                            if (currentCity == cityBean.city) {
                                // A located city is preselected only when no address is saved;
                                // otherwise the cityid match further down decides which city is
                                // selected.
                                if (savedAddress == null) {
                                    cityBean.isSelect = true
                                }
                                cityBean.isLocation = true
                                cityBean.isHot = true

                                // The saved location is reread on every check, so the first write
                                // sticks and a choice that was already stored is never
                                // overwritten.
                                if (AddressPrefs.getCityJson().isEmpty()) {
                                    val selectedCityJson = Gson().toJson(cityBean)
                                    AddressPrefs.saveCity(selectedCityJson)
                                }
                                if (AddressPrefs.getCityCode().isEmpty()) {
                                    val selectedCityCode = CityStore.getInstance().cityCode
                                    if (selectedCityCode.isNotEmpty()) {
                                        AddressPrefs.saveCityCode(selectedCityCode)
                                    }
                                }

                                selectCityBean = cityBean
                            }
                            if (isHotCity(cityBean.city ?: "")) {
                                cityBean.isHot = true
                                hotCityList.add(cityBean)
                            }
                        } else {
                            // 未定位时使用占位城市
                            selectCityBean = CityBean(
                                "",
                                "无定位",
                                false,
                                true,
                                true
                            )
                            if (isHotCity(cityBean.city ?: "")) {
                                cityBean.isHot = true
                                hotCityList.add(cityBean)
                            }
                        }

                        // Matching is by cityid, so the saved city is selected even when it is not
                        // the located city.
                        if (savedAddress != null && savedAddress.cityid == cityBean.cityid) {
                            cityBean.isSelect = true
                        }
                    }
                    // The last group has no following initial to close it, so it is added here;
                    // the guard skips adding an empty group when the list is empty.
                    if (currentGroup.isNotEmpty()) {
                        groupedCityList.add(currentGroup)
                    }

                    selectCityBean?.let {
                        hotCityList.add(
                            0,
                            it
                        )
                    }


                    cityGroups.value = groupedCityList

                }
                .handleFailureOrError { }
        }
    }

    fun getGaoDeCityCode(
        name: String,
        success: () -> Unit,
        error: () -> Unit
    ) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>()
            params["name"] = name
            // Sends a single "name" parameter. On success a null citycode is stored as an empty
            // string before success runs, and on failure only error runs, leaving the stored code
            // unchanged.
            repository.getGaoDeCityCode(params)
                .success {
                    AddressPrefs.saveCityCode(it.citycode ?: "")
                    success()
                }
                .handleFailureOrError {
                    error()
                }
        }
    }

    private object PinyinComparator : Comparator<CityBean> {
        override fun compare(o1: CityBean, o2: CityBean): Int {
            // Uses plain String ordering, which compares character codes rather than locale
            // collation.
            return compareValues(o1.pinyin, o2.pinyin)
        }
    }

    /**
     * Uses exact equality against fixed full city names, so a shortened or differently written
     * name returns false.
     */
    fun isHotCity(city: String): Boolean {
        return city == "西安市" ||
                city == "广州市" ||
                city == "上海市" ||
                city == "珠海市" ||
                city == "成都市" ||
                city == "三亚市" ||
                city == "北京市" ||
                city == "重庆市" ||
                city == "杭州市" ||
                city == "厦门市" ||
                city == "哈尔滨市" ||
                city == "丽江市" ||
                city == "武汉市" ||
                city == "苏州市" ||
                city == "南京市" ||
                city == "扬州市" ||
                city == "桂林市"
    }

}
