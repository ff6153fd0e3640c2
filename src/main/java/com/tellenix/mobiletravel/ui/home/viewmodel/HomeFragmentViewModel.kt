/*
 * Queries bus lines through BusLineRepository and stores selected lines through
 * ThirdBusLineDao. Both run as coroutines in viewModelScope, so the work is cancelled when
 * the ViewModel is cleared. loadBusLines passes each result to the caller's callback and also
 * publishes it to busLines. insert adds a line only when no row exists yet for its station
 * name.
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
import com.cssq.base.base.BaseRepository
import unnamed.ThirdBusLineDao
import unnamed.BusLineRepository
import unnamed.handleFailureOrError
import unnamed.success

class HomeFragmentViewModel : BaseViewModel<BaseRepository>() {

    /**
     * On failure this is set to an empty list, so observers don't keep the previous query's
     * result.
     */
    val busLines: MutableLiveData<List<BusLineBean>> = MutableLiveData()
    private val repository by lazy { BusLineRepository() }

    /**
     *  查询公交线路，成功或失败都会回调 callback
     */
    fun loadBusLines(cityId: Int,
                    keyword: String,
                    callback: (List<BusLineBean>) -> Unit) {
        viewModelScope.launch {

            val email = "account@mail.example"
            // The sign is the MD5 of the email, transportKey and "luxian" joined in that order;
            // "luxian" is also passed as the first query argument.
            val sign = Md5Util.md5( email + ProjectConfig.config.transportKey + "luxian")

            // On failure the callback receives an empty list, so callers can't tell a failed
            // request from a query that found nothing.
            repository.queryBusLines("luxian", email, cityId, keyword, sign)
                .success {
                    callback.invoke(it)
                    busLines.value = it
                }
                .handleFailureOrError {
                    callback.invoke(mutableListOf())
                    busLines.value = mutableListOf()
                }

        }
    }

    /**
     *  插入线路：同一站点名下没有数据时才插入
     */
    fun insert(busLine: BusLineBean, callback: () -> Unit){

        // 1. 按站点名查询是否已有数据
        viewModelScope.launch {

            // A null bus_staname becomes orEmpty(), so the lookup and the stored row use the same
            // key.
            val list = ThirdBusLineDao.findByStaname(busLine.bus_staname.orEmpty())

            // Only the insert depends on this check; the callback runs whether or not a row was
            // added. A second line with an already stored station name is never saved.
            if (list.isNullOrEmpty())
            // 2. 插入线路数据
                ThirdBusLineDao.insert(ThirdBusLineBean(busLine.bus_linestrid.orEmpty(),
                    busLine.bus_linenum.orEmpty(),
                    busLine.bus_staname.orEmpty(),
                    busLine.bus_stastan.orEmpty(),
                    busLine.bus_endstan.orEmpty()))
            // 3. 回调 callback
            callback.invoke()

        }
    }
}
