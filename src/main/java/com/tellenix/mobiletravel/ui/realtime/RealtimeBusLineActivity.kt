/*
 * Shows the ordered stops of one bus line, with the given station marked and scrolled to. initView
 * first shows only the line's two end stations. loadData then searches AMap for the first stop's
 * station, and onBusStationSearched replaces stops with the full stop list of the matching line.
 * All display goes through showStops, which applies the reversed flag without changing stops.
 */
package com.tellenix.mobiletravel.ui.realtime

import android.os.Bundle
import com.amap.api.services.busline.BusStationQuery
import com.amap.api.services.busline.BusStationResult
import com.amap.api.services.busline.BusStationSearch
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityRealtimeBuslineBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import unnamed.AddressPrefs

/**
 * The stops of the line in "ARGUMENT_BUS_LINE", looked up through the station search of its first stop; until found, its two
 * ends. The current station is marked; the switch (initially "ARGUMENT_SWITCH_FLAG") reverses the direction.
 */
class RealtimeBusLineActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityRealtimeBuslineBinding>(),
    BusStationSearch.OnBusStationSearchListener {

    private var line: BusLineBean? = null
    /**
     * Compared by text with each row to mark it; when null, no row is marked.
     */
    private var current: String? = null
    private var reversed = false
    private var stops = listOf<String>()
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_realtime_station) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_station, item).itemView.isSelected = item == current
        }
    }

    override fun getLayoutId() = R.layout.activity_realtime_busline

    override fun initView(savedInstanceState: Bundle?) {
        line = intent.getParcelableExtra("ARGUMENT_BUS_LINE")
        current = intent.getStringExtra("ARGUMENT_CURRENT_STATION")
        reversed = intent.getBooleanExtra("ARGUMENT_SWITCH_FLAG", false)
        mDataBinding.tvTitle.text = line?.bus_linenum
        mDataBinding.rvStations.adapter = adapter
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvSwitch.setOnClickListener {
            reversed = !reversed
            showStops()
        }
        // A placeholder until the search returns; a missing end is dropped, so it holds 0 to 2
        // names.
        stops = listOfNotNull(line?.bus_stastan, line?.bus_endstan)
        showStops()
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
        // When no city code is saved, a fixed fallback code is used.
        val search = BusStationSearch(this, BusStationQuery(line?.bus_stastan ?: "", AddressPrefs.getCityCode().ifEmpty { "110100" }))
        search.setOnBusStationSearchListener(this)
        search.searchBusStationAsyn()
    }

    override fun onBusStationSearched(result: BusStationResult?, code: Int) {
        // Matches by line id across every line serving the found stations. If none matches, the
        // placeholder stays.
        result?.busStations?.flatMap { it.busLineItems }?.firstOrNull { it.busLineId == line?.bus_linestrid }?.let {
            stops = it.busStations.map { s -> s.busStationName }
            showStops()
        }
    }

    private fun showStops() {
        // stops itself is never reordered, so toggling twice gives back the original order.
        val list = if (reversed) stops.reversed() else stops
        mDataBinding.tvDirection.text = "${list.firstOrNull().orEmpty()} → ${list.lastOrNull().orEmpty()}"
        adapter.setList(list)
        // indexOf gives -1 when current is null or not in the list, so the list scrolls to row 0.
        // For example, current at index 4 of the shown order scrolls to row 4.
        mDataBinding.rvStations.scrollToPosition(maxOf(list.indexOf(current), 0))
    }
}
