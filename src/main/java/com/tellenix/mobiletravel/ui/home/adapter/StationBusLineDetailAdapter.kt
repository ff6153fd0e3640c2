/*
 * Binds each bus line passing a station to a row with its formatted name and direction, shows the
 * play icon only when ProjectConfig enables the ad icon, and forwards row taps to the listener set
 * through setOnLineClickListener.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.amap.api.services.busline.BusLineItem
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.databinding.ItemStationBuslineDetailBinding
import unnamed.BusLineNameFormatter
import unnamed.ViewUtils

class StationBusLineDetailAdapter :
    BaseQuickAdapter<BusLineItem, BaseDataBindingHolder<ItemStationBuslineDetailBinding>>(
    R.layout.item_station_busline_detail) {

    private var listener: BusLineClickListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemStationBuslineDetailBinding>,
        item: BusLineItem
    ) {
        holder.dataBinding?.apply {
            tvLineName.text = BusLineNameFormatter.format(item.busLineName)
            // Name and direction both come from the same busLineName; the direction part is
            // produced by BusLineNameFormatter.formatDirection and followed by fixed text.
            tvDirection.text = "${BusLineNameFormatter.formatDirection(item.busLineName)}方向"
            // The flag is read on every bind, and both branches are needed so a recycled row's
            // icon is reset either way.
            if (ProjectConfig.config.isShowAdIcon) {
                ViewUtils.visible(imagePlay)
            } else {
                ViewUtils.gone(imagePlay)
            }
            layoutLine.setOnClickListener {
                listener?.onLineClick(item)
            }
        }
    }

    fun setOnLineClickListener(callback: BusLineClickListener) {
        listener = callback
    }

    interface BusLineClickListener {
        fun onLineClick(line: BusLineItem)
    }
}
