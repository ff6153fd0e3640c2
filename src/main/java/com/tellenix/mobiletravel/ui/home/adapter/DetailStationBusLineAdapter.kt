/*
 * Lists the bus lines at a station, showing each formatted line name and its terminal station, and
 * hands the tapped line to the single listener set through setOnSelectListener. The global ad icon
 * flag is read on every bind to decide whether the name carries a reward drawable and whether the
 * play image shows.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.amap.api.services.busline.BusLineItem
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.databinding.ItemDetailStationBuslineBinding
import unnamed.BusLineNameFormatter
import unnamed.TextViewStyler
import unnamed.ViewUtils

class DetailStationBusLineAdapter : BaseQuickAdapter<BusLineItem, BaseDataBindingHolder<ItemDetailStationBuslineBinding>>(R.layout.item_detail_station_busline) {

    private var listener: OnBusLineSelectListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemDetailStationBuslineBinding>, item: BusLineItem) {
        holder.dataBinding?.let {
            it.tvLineName.text = BusLineNameFormatter.format(item.busLineName)
            it.originEndText.text = item.terminalStation

            // Each branch sets both the drawable and the image visibility, so a recycled row never
            // keeps the look of the other mode.
            if (ProjectConfig.config.isShowAdIcon) {
                it.tvLineName.let { v -> TextViewStyler.setDrawable(v, R.drawable.play_reward) }
                ViewUtils.visible(it.imagePlay)
            } else {
                it.tvLineName.let { v -> TextViewStyler.clearDrawable(v) }
                ViewUtils.gone(it.imagePlay)
            }

            // The whole row takes the tap; with no listener set, the tap is ignored.
            it.rootLayout.setOnClickListener {
                listener?.onSelect(item)
            }

        }
    }

    /**
     *  select bus line
     */
    interface OnBusLineSelectListener {
        fun onSelect(item: BusLineItem)
    }

    fun setOnSelectListener(callback: OnBusLineSelectListener) {
        this.listener = callback
    }

}
