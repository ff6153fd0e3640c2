/*
 * Loads one page of saved bus lines into busLines and deletes stored lines, running each
 * repository call in viewModelScope so it stops when the ViewModel is cleared.
 */
package com.tellenix.mobiletravel.ui.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import kotlinx.coroutines.launch
import com.cssq.base.base.BaseRepository
import unnamed.ThirdBusLineDao

class HistoryFragmentViewModel : BaseViewModel<BaseRepository>() {

    val busLines = MutableLiveData<MutableList<ThirdBusLineBean>>()

    //加载动画
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * This only deletes the stored row and does not update busLines, so callers must query again
     * to see the change.
     */
    fun deleteBusLine(busLine: ThirdBusLineBean) {
        viewModelScope.launch {
            ThirdBusLineDao.delete(busLine)
        }
    }

    fun queryByBusLine(page: Int, pageSize: Int) {
        viewModelScope.launch {
            // 变量调用，结果集
            busLines.value = ThirdBusLineDao.queryByBusLine(page, pageSize)
        }
    }

}
