/*
 * Backs the mine screen with coroutines launched in viewModelScope, so pending work ends when the
 * ViewModel is cleared. It caches a fetched city list in memory, saves a looked-up city code to
 * AddressPrefs, fetches sunrise and weather data, and stores a bus line when its station is new.
 * Results reach callers through the callbacks they pass in. On failure a method may call the
 * caller's error callback, hand off to handleDefaultErrorWithToast, or do nothing.
 */
package com.tellenix.mobiletravel.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.LogUtil
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.CenterInfoBean
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.MemberInfo
import com.tellenix.mobiletravel.repository.bean.SunriseBean
import com.tellenix.mobiletravel.repository.bean.WeatherBean
import kotlinx.coroutines.launch
import unnamed.ThirdBusLineDao
import unnamed.AddressPrefs
import unnamed.NetRepository
import unnamed.CityHelper
import unnamed.handleDefaultErrorWithToast
import unnamed.handleFailureOrError
import unnamed.success

class MineFragmentViewModel : BaseViewModel<NetRepository>() {


    private var memberInfo = MutableLiveData<MemberInfo>()
    /** 个人中心数据 */
    private val centerInfo = MutableLiveData<CenterInfoBean>()
    private val centerInfoData: LiveData<CenterInfoBean> = centerInfo

    /** 布尔值 */
    private val boolState = MutableLiveData<Boolean>()
    private val boolStateData: LiveData<Boolean> = boolState

    // 使用延迟初始化，避免重复创建
    private val cityHelper by lazy { CityHelper() }

    // 缓存城市列表
    private var cityList = arrayListOf<CityBean>()

    // 加载网络城市列表数据
    fun loadCities() {
        viewModelScope.launch {
            // Only a successful fetch replaces the cache. The failure handler is empty, so the
            // previous list stays in place.
            cityHelper.fetchCities("city", "contact@mail.example").success {
                setCityList(it)
            }.handleFailureOrError {
            }
        }
    }

    fun getCityList(): ArrayList<CityBean> {
        // Returns the cached list object itself. It is empty until loadCities succeeds or
        // setCityList is called.
        return cityList
    }


    /**
     * 高德：加载高德前的城市编码
     */
    fun loadGaoDeCityCode(name: String, callback: () -> Unit, error: () -> Unit) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["name"] = name
            val result = repository.getGaoDeCityCode(params)
            result.success {
                // A null citycode is saved as an empty string. The callback runs only after the
                // save, so callers can read the code from AddressPrefs.
                AddressPrefs.saveCityCode(it.citycode ?: "")
                callback()
            }.handleFailureOrError {
                error()
            }
        }
    }

    /** 获取日出日落时间 */
    fun loadSunriseAndSunset(areaId: String, callBack: (SunriseBean) -> Unit) {
        viewModelScope.launch{
            val param = HashMap<String, Any>()
            param["isJieMi"] = "1"
            param["areaId"] = areaId
            param["projectId"] = ProjectJsonConfig.projectId
            param["appClient"] = ProjectJsonConfig.appClient
            // The callback fires only for a non-null result. A successful call with a null body
            // reaches neither the callback nor the error handler.
            repository.getSunriseAndSunset(param).success {
                if (it != null) {
                    callBack(it)
                    LogUtil.i("$it")
                }
            }.handleDefaultErrorWithToast()
        }
    }

    /** 获取天气信息 */
    fun loadWeatherInfo(cityName: String, callBack: (WeatherBean) -> Unit) {
        viewModelScope.launch {
            val param = HashMap<String, Any>()
            // replace removes every occurrence of the character, so "北京市" is sent as "北京".
            if (cityName.contains("市")) {
                param["cityName"] = cityName.replace("市", "")
            } else {
                param["cityName"] = cityName
            }
            repository.getWeatherInfo(param).success {
                // Only an error_code equal to 0 reaches the callback. A null or nonzero code ends
                // silently.
                if (it != null && it.error_code?.toInt() == 0) {
                    callBack(it)
                }
            }.handleDefaultErrorWithToast()
        }
    }

    fun setCityList(list: ArrayList<CityBean>) {
        // Stores the reference without copying it, so later changes to the passed list show
        // through getCityList.
        cityList = list
    }

    fun insert(busLine: BusLineBean, callback: () -> Unit) {
        viewModelScope.launch {
            val stationName = busLine.bus_staname ?: ""
            // Rows are matched by station name only. A different line at an already stored station
            // is not inserted, and a null station name is looked up as "".
            val existingRows = ThirdBusLineDao.findByStaname(stationName)
            if (existingRows.isEmpty()) {
                val thirdBusBean = ThirdBusLineBean(
                    busLine.bus_linestrid ?: "",
                    busLine.bus_linenum ?: "",
                    busLine.bus_staname ?: "",
                    busLine.bus_stastan ?: "",
                    busLine.bus_endstan ?: ""
                )
                ThirdBusLineDao.insert(thirdBusBean)
            }
            // Runs whether or not a row was inserted.
            callback()
        }
    }

}
