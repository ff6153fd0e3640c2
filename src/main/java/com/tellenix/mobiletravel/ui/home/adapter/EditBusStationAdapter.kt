/*
 * Backs an editable list of saved stations in which type 1 rows hold HomeStationBean and type 2
 * rows are bound by the base class. Each bean carries its own edit mode and selection flags.
 * convert turns these into the selection icon and the to view. countSelected reads the same flags
 * to report the number selected and to set allSelected.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.busfy.phone.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.ui.realtime.adapter.BaseAdMultiItemQuickAdapter
import unnamed.MultiItemEntry
import unnamed.TextViewStyler

class EditBusStationAdapter(
    val activity: FragmentActivity,
    baseViewModel: BaseViewModel<*>
) : BaseAdMultiItemQuickAdapter(baseViewModel){

    /**
     * Holds the last all-selected result from countSelected unless a caller sets it.
     */
    var allSelected = false
        get() = field
        set(value) {
            field = value
        }

    init {
        addItemType(1, R.layout.item_default_bus_station)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MultiItemEntry) {
        val itemType = holder.itemViewType
        // Row types other than 1 and 2 get no binding.
        when (itemType) {
            1 -> {
                // A type 1 row whose content is not a HomeStationBean fails with a
                // ClassCastException.
                val station = item.content() as HomeStationBean
                val status = holder.itemView.findViewById<ImageView>(R.id.iv_status)
                status.isSelected = station.isSelect
                status.visibility = if (station.isEditMode) View.VISIBLE else View.GONE
                holder.itemView.findViewById<TextView>(R.id.place).text = station.stationName
                // The station count here is fixed text; only the distance comes from the bean,
                // inserted as it is.
                holder.itemView.findViewById<TextView>(R.id.tv_location).text = "2个站台 | 距离${station.distance}"
                holder.itemView.findViewById<TextView>(R.id.to)
                    .let {
                        // Edit mode hides this view and shows the selection icon, normal mode does
                        // the opposite. Both are set every time so recycled rows stay consistent.
                        it.visibility = if (station.isEditMode) View.GONE else View.VISIBLE
                        if (!ProjectConfig.config.isShowAdIcon) {
                            TextViewStyler.clearDrawable(it)
                        }
                    }

            }

            2 -> {
                super.convert(holder, item)
            }
        }
    }

    /**
     * Only station rows add to the count, and the all-selected test compares it with the number of
     * station rows, so ad rows do not count. With no station rows onSelect gets false and
     * allSelected becomes false.
     */
    fun countSelected(onSelect: (Boolean) -> Unit): Int {
        var count = 0
        data.forEach {
            if (it.itemType == 1) {
                val station = it.content() as HomeStationBean
                if (station.isSelect) {
                    count++
                }
            }
        }
        val all = count > 0 && count == data.count { it.itemType == 1 }
        onSelect(all)
        allSelected = all
        return count
    }

    /**
     * Counts every row in data, station and type 2 alike.
     */
    override fun getItemCount(): Int {
        return data.size
    }

}
