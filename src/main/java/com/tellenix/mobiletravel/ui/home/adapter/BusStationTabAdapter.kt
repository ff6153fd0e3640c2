/*
 * Binds each home station to a row with its name, its line count and its distance. The station
 * count in the last text is fixed, not read from the item.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellenix.mobiletravel.repository.bean.HomeStationBean

/**
 * 分类（线路、站台）
 */
class BusStationTabAdapter : BaseQuickAdapter<HomeStationBean, BaseViewHolder>(R.layout.item_default_bus_station_tab){
    override fun convert(holder: BaseViewHolder, item: HomeStationBean) {
        // A null busLines list makes the count text start with null.
        holder.setText(R.id.place, item.stationName)
            .setText(com.cssq.ad.R.id.tv_size, "${item.busLines?.size}条路线")
            .setText(R.id.tv_location, "2个站台 | 距离${item.distance}")
    }
}
