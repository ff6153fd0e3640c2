/*
 * Both calls run in viewModelScope, so they stop when the view model is cleared; results reach the
 * screen through the cities LiveData or the callback.
 */
package com.tellenix.mobiletravel.ui.city.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.google.gson.Gson
import com.tellenix.mobiletravel.repository.bean.CityBean
import kotlinx.coroutines.launch
import unnamed.AddressPrefs
import unnamed.CityHelper
import unnamed.NetRepository
import unnamed.handleFailureOrError
import unnamed.success

/** Loads the served cities; a picked city becomes the chosen city once its city code is known. */
class SubwayCityViewModel : BaseViewModel<NetRepository>() {

    val cities = MutableLiveData<List<CityBean>>()

    fun loadCities() {
        viewModelScope.launch {
            CityHelper().fetchCities("city", "account@mail.example").success { cities.value = it }
        }
    }

    fun selectCity(city: CityBean, callback: () -> Unit) {
        viewModelScope.launch {
            // A null city name is sent as an empty string.
            repository.getGaoDeCityCode(hashMapOf("name" to (city.city ?: "")))
                .success {
                    // Both values are saved before callback runs; a failed lookup saves nothing
                    // and skips callback, so the screen stays open.
                    AddressPrefs.saveCity(Gson().toJson(city))
                    AddressPrefs.saveCityCode(it.citycode ?: "")
                    callback()
                }
                .handleFailureOrError { }
        }
    }
}
