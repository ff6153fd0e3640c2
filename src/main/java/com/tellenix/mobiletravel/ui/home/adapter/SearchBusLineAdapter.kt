/*
 * Binds bus-line search results. Each row shows the line name, its start and end stations when at
 * least one is known, a selected state on the name for lines NavHistoryStore reports as saved, and
 * an ad icon gated by the project config. Row taps go to an optional listener.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.databinding.ItemSearchBusLineBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import unnamed.NavHistoryStore
import unnamed.ViewUtils

class SearchBusLineAdapter :
    BaseQuickAdapter<BusLineBean, BaseDataBindingHolder<ItemSearchBusLineBinding>>(R.layout.item_search_bus_line) {

    private var clickListener: SearchBusLineClickListener? = null

    @SuppressLint("")
    override fun convert(
        holder: BaseDataBindingHolder<ItemSearchBusLineBinding>,
        item: BusLineBean
    ) {
        val binding = holder.dataBinding ?: return
        binding.tvName.text = item.bus_staname
        var start = item.bus_stastan ?: ""
        var end = item.bus_endstan ?: ""
        // The station row is hidden only when both ends are null or empty; if only one is known,
        // the other is shown as empty text.
        if (start.isEmpty() && end.isEmpty()) {
            ViewUtils.gone(binding.layoutStation)
        } else {
            ViewUtils.visible(binding.layoutStation)
            binding.tvStartStation.text = start
            binding.tvEndStation.text = end
        }
        // Saved state is recomputed on every bind, so a rebind reflects changes in
        // NavHistoryStore; a null name is looked up as an empty string.
        binding.tvName.isSelected = NavHistoryStore.isBusLineSaved(item.bus_staname ?: "")
        if (ProjectConfig.config.isShowAdIcon) {
            ViewUtils.visible(binding.imagePlay)
        } else {
            ViewUtils.gone(binding.imagePlay)
        }
        // The listener is read at tap time, and a null listener ignores the tap.
        binding.rootLayout.setOnClickListener {
            clickListener?.onBusLineClick(item)
        }
    }

    fun setItemClickListener(listener: SearchBusLineClickListener) {
        clickListener = listener
    }

    interface SearchBusLineClickListener {
        fun onBusLineClick(data: BusLineBean)
    }
}
