/*
 * Searches bus lines by city and keyword through a repository and saves a chosen line
 * to the local table. Search results go both to the caller's callback and to busLines. Both
 * methods run in viewModelScope, so their work ends when the view model is cleared. Callers learn
 * of completion only through the callbacks or the LiveData.
 */
package com.tellenix.mobiletravel.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.ad.util.Md5Util
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import kotlinx.coroutines.launch
import unnamed.BusLineRepository
import unnamed.ThirdBusLineDao
import unnamed.handleFailureOrError
import unnamed.success

class SearchActivityViewModel : BaseViewModel<BusLineRepository>() {

    /**
     * The setter is private, so observers can read busLines but only this class replaces its
     * value.
     */
    var busLines = MutableLiveData<List<BusLineBean>>()
        private set

    private val repository : BusLineRepository by lazy { BusLineRepository() }

    fun loadBusLines(cityId:Int,keyword:String,callback:(List<BusLineBean>) -> Unit) {
        viewModelScope.launch {
            // Request signature: MD5 of account, transport key and method
            val key = "account@mail.example" + ProjectConfig.config.transportKey + "luxian"
            // No input to the signature depends on city or keyword, so every call sends the same
            // sign.
            val sign : String = Md5Util.md5(key)
            val response = repository.queryBusLines("luxian",
                "account@mail.example", cityId,keyword ,sign)
            response.success {
                callback(it)
                busLines.value = it
            }.handleFailureOrError {
                // On failure the callback and busLines both get an empty list, so the screen
                // clears its results the same way it shows no matches.
                callback(ArrayList())
                busLines.value = ArrayList()
            }
        }
    }

    fun insert(busLine: BusLineBean,callback:() -> Unit) {
        viewModelScope.launch {
            val bus_staname = busLine.bus_staname?:""
            val list = ThirdBusLineDao.findByStaname(bus_staname)
            // A line is stored only when no saved row has the same station name, so a second line
            // with that bus_staname is skipped. A null name is looked up as "".
            if(list.isNullOrEmpty()) {
                val thirdBusLineBean = ThirdBusLineBean(busLine.bus_linestrid ?: "",busLine.bus_linenum ?: "",
                    busLine.bus_staname ?: "",busLine.bus_stastan ?: "",
                    busLine.bus_endstan ?: "")
                ThirdBusLineDao.insert(thirdBusLineBean)
            }
            // Runs after the lookup and any insert, whether or not a row was added.
            callback()
        }
    }
}
