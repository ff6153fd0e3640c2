/*
 * Does the same keyword search and local save as the search screen's view model, with two
 * differences. Results reach the screen only through busLines, with no callback. Failures go to
 * handleError and produce no empty list. Work runs in viewModelScope and ends when the view model
 * is cleared.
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
import unnamed.handleDefaultErrorWithToast
import unnamed.success

class SearchBusLineMoreActivityViewModel: BaseViewModel<BusLineRepository>() {

    var busLines = MutableLiveData<List<BusLineBean>>()
        private set

    private val repository : BusLineRepository by lazy { BusLineRepository() }

    /**
     * Each call replaces busLines with the lines found instead of appending to them.
     */
    fun loadBusLines(cityId:Int,keyword:String) {
        viewModelScope.launch {
            // Request signature: MD5 of account, transport key and method
            val key = "account@mail.example" + ProjectConfig.config.transportKey + "luxian"
            val sign : String = Md5Util.md5(key)
            val response = repository.queryBusLines("luxian",
                "account@mail.example", cityId,keyword ,sign)
            response.success {

                busLines.value = it

            }.handleDefaultErrorWithToast()
        }
    }

    fun insert(busLine: BusLineBean,callback:() -> Unit) {
        viewModelScope.launch {
            val bus_staname = busLine.bus_staname?:""
            val list = ThirdBusLineDao.findByStaname(bus_staname)
            // Lines are matched only by station name. A line whose bus_staname is already saved is
            // not inserted again, and null fields are stored as "".
            if(list.isNullOrEmpty()) {
                val thirdBusLineBean = ThirdBusLineBean(busLine.bus_linestrid ?: "",busLine.bus_linenum ?: "",
                    busLine.bus_staname ?: "",busLine.bus_stastan ?: "",
                    busLine.bus_endstan ?: "")
                ThirdBusLineDao.insert(thirdBusLineBean)
            }
            // Called after the lookup and any insert, whether or not a row was added.
            callback()
        }
    }
}
