/*
 * Binds each bus line to a row with its name and its start and end stops joined by a hyphen, for
 * example "A-B".
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.widget.TextView
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import unnamed.TextViewStyler

/**
 * 分类（线路、站台）
 */
class BusLineTabAdapter : BaseQuickAdapter<BusLineBean, BaseViewHolder>(R.layout.item_default_bus_line_tab){
    override fun convert(holder: BaseViewHolder, item: BusLineBean) {
        holder.setText(R.id.place, item.bus_staname)
            .setText(com.cssq.ad.R.id.tv_size, "${item.bus_stastan}-${item.bus_endstan}")
        // The drawable is only cleared here and never set, so with ad icons on the row keeps the
        // drawable the layout gives it.
        if (!ProjectConfig.config.isShowAdIcon) {
            holder.itemView.findViewById<TextView>(R.id.to).let { TextViewStyler.clearDrawable(it) }
        }
    }
}
