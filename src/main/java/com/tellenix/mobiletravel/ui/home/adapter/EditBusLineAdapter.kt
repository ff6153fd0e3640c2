/*
 * Backs an editable list of saved bus lines in which type 1 rows hold BusLineBean and type 2 rows
 * are bound by the base class. Edit mode and selection live on each BusLineBean. convert reads
 * them to show either the selection icon or the to view. countSelected then totals the selected
 * lines and stores in allSelected whether every line is selected.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.busfy.phone.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.ui.realtime.adapter.BaseAdMultiItemQuickAdapter
import unnamed.MultiItemEntry
import unnamed.TextViewStyler

class EditBusLineAdapter(
    val activity: FragmentActivity,
    baseViewModel: BaseViewModel<*>
) : BaseAdMultiItemQuickAdapter(baseViewModel) {

    /**
     * Written by countSelected after each count; callers may also set it directly.
     */
    var allSelected = false
        get() = field
        set(value) {
            field = value
        }

    init {
        // Only type 1 is registered here; type 2 rows reach super.convert.
        addItemType(1, R.layout.item_default_bus_line)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntry) {
        val itemType = holder.itemViewType
        // Any row type other than 1 or 2 is left unbound.
        when (itemType) {
            1 -> {
                // A type 1 row whose content is not a BusLineBean throws a ClassCastException
                // here.
                val busLine = item.content() as BusLineBean
                val status = holder.itemView.findViewById<ImageView>(R.id.iv_status)
                status.isSelected = busLine.isSelect
                // Edit mode shows the selection icon and hides the to view, and normal mode does
                // the reverse. Both views are set on every bind, so a recycled row never keeps the
                // other mode's state.
                status.visibility = if (busLine.isEditMode) View.VISIBLE else View.GONE
                holder.itemView.findViewById<TextView>(R.id.place).text = busLine.bus_staname
                holder.itemView.findViewById<TextView>(R.id.tv_to)
                    .text = "${busLine.bus_stastan} - ${busLine.bus_endstan}"
                holder.itemView.findViewById<TextView>(R.id.to)
                    .let {
                        it.visibility = if (busLine.isEditMode) View.GONE else View.VISIBLE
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
     * Counts selected type 1 rows, then passes and stores whether that count equals the number of
     * type 1 rows, type 2 left out. A list with no type 1 rows reports not all selected.
     */
    fun countSelected(onSelect: (Boolean) -> Unit): Int {
        var count = 0
        data.forEach {
            if (it.itemType == 1) {
                val busLine = it.content() as BusLineBean
                if (busLine.isSelect) {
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
     * Returns data.size only.
     */
    override fun getItemCount(): Int {
        // The count includes type 2 rows as well as line rows.
        return data.size
    }

}
