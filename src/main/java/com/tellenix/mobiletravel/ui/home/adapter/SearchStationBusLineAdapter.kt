/*
 * Shows each bus line of a station search row as its name passed through
 * BusLineNameFormatter.format; it holds no state or listener, and taps on its items are
 * handled by SearchStationAdapter, which creates one of these per row.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import com.amap.api.services.busline.BusLineItem
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemSearchStationBuslineBinding
import unnamed.BusLineNameFormatter

class SearchStationBusLineAdapter() : BaseQuickAdapter<BusLineItem, BaseDataBindingHolder<ItemSearchStationBuslineBinding>>(R.layout.item_search_station_busline) {

    override fun convert(holder: BaseDataBindingHolder<ItemSearchStationBuslineBinding>, item: BusLineItem) {
        holder.dataBinding?.apply {
            tvLineName.text = BusLineNameFormatter.format(item.busLineName)
        }
    }
}
