/*
 * Binds one bus line per row, showing the formatted line name and the terminal station. Two ad
 * icon views are shown or hidden from the global project config flag. Row taps are reported to an
 * optional listener, which HomeStationAdapter sets so it can forward them upward.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.amap.api.services.busline.BusLineItem
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.databinding.ItemHomeStationBuslineBinding
import unnamed.BusLineNameFormatter
import unnamed.ViewUtils

/**
 * 站点公交线路列表 adapter
 */
class HomeStationBusLineAdapter :
    BaseQuickAdapter<BusLineItem, BaseDataBindingHolder<ItemHomeStationBuslineBinding>>(R.layout.item_home_station_busline) {

    private var clickListener: BusLineItemClickListener? = null

    @SuppressLint("")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeStationBuslineBinding>,
        item: BusLineItem
    ) {
        // If the holder has no binding, the row is left unbound.
        val binding = holder.dataBinding ?: return
        binding.lineName.text = BusLineNameFormatter.format(item.busLineName)
        binding.originEndText.text = item.terminalStation

        // The flag is read on every bind, so a config change appears the next time a row is
        // rebound.
        if (ProjectConfig.config.isShowAdIcon) {
            ViewUtils.visible(binding.imagePlay)
            ViewUtils.visible(binding.ivAdHome)
        } else {
            ViewUtils.gone(binding.imagePlay)
            ViewUtils.gone(binding.ivAdHome)
        }

        // The listener is read when the tap happens, so one set after setList still applies; while
        // it is null, taps do nothing.
        binding.rootLayout.setOnClickListener {
            clickListener?.onBusLineClick(item)
        }
    }

    fun setItemClickListener(listener: BusLineItemClickListener) {
        clickListener = listener
    }

    interface BusLineItemClickListener {
        fun onBusLineClick(data: BusLineItem)
    }

}
