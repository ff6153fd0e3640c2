/*
 * Shows used bus lines in a multi-type list, where type 1 rows are BusLineBean entries and type 2
 * rows are ads drawn by BaseAdMultiItemQuickAdapter. Type 1 rows show the line name, the start and
 * end stations and an optional play icon, and taps on the real-time area go to the listener set
 * through setOnLineClickListener.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.busfy.phone.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.ui.realtime.adapter.BaseAdMultiItemQuickAdapter
import unnamed.MultiItemEntry

class UsedBusLineAdapter(val activity: FragmentActivity, baseViewModel: BaseViewModel<*>) :
    BaseAdMultiItemQuickAdapter(baseViewModel) {

    private var listener: UsedBusLineClickListener? = null

    init {
        addItemType(1, R.layout.item_search_bus_line)
    }

    override fun convert(holder: BaseViewHolder, items: MultiItemEntry) {
        when (holder.itemViewType) {
            1 -> { // Bus line item
                // Type 1 entries must carry a BusLineBean in data, or this cast throws.
                val item = items.content() as BusLineBean
                holder.setText(R.id.tv_line_name, item.bus_staname)
                
                // 设置起始站和终点站
                val startStation = item.bus_stastan ?: ""
                val endStation = item.bus_endstan ?: ""
                // Null stations count as empty; the station block is removed only when both are
                // empty, so a row with just one end station still shows the block with the other
                // side blank.
                if (startStation.isEmpty() && endStation.isEmpty()) {
                    holder.setGone(R.id.layout_station, true)
                } else {
                    holder.setVisible(R.id.layout_station, true)
                    holder.setText(com.cssq.ad.R.id.start, startStation).setText(com.cssq.ad.R.id.end, endStation)
                }

                // 根据广告配置设置播放图标
                if (ProjectConfig.config.isShowAdIcon) {
                    holder.setVisible(R.id.image_play, true)
                } else {
                    holder.setGone(R.id.image_play, true)
                }

                // 设置点击事件
                holder.itemView.findViewById<View>(R.id.layout_bus_realtime).setOnClickListener {
                    listener?.onLineClick(item)
                }
            }
            2 -> { // Ad item, handled by the base adapter
                super.convert(holder, items)
            }
        }
    }

    fun setOnLineClickListener(callback: UsedBusLineClickListener) {
        listener = callback
    }

    /**
     * The count is taken straight from data, giving one row per entry of either type.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    interface UsedBusLineClickListener {
        fun onLineClick(line: BusLineBean)
    }
}
