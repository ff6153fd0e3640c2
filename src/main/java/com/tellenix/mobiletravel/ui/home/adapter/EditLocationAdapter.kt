/*
 * Backs an editable list of saved places in which type 1 rows hold SearchDestinationBean and type
 * 2 rows are bound by the base class. A place's own type field picks its layout: 1 is home, 2 is
 * company, and any other value is a plain named place. Home and company rows get a fixed label, a
 * second line with the name or a prompt to set it, and a flag image. Edit mode and selection flags
 * on each bean drive the selection icon and the to view, and countSelected reads the same flags.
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
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.realtime.adapter.BaseAdMultiItemQuickAdapter
import unnamed.MultiItemEntry
import unnamed.TextViewStyler
import unnamed.ViewUtils

class EditLocationAdapter(
    val activity: FragmentActivity,
    baseViewModel: BaseViewModel<*>
) : BaseAdMultiItemQuickAdapter(baseViewModel){

    /**
     * Set from countSelected's result, or directly by a caller.
     */
    var allSelected = false
        get() = field
        set(value) {
            field = value
        }

    init {
        addItemType(1, R.layout.item_default_location)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntry) {
        val itemType = holder.itemViewType
        // Row types other than 1 and 2 are not bound.
        when (itemType) {
            1 -> {
                // A type 1 row whose content is not a SearchDestinationBean throws a
                // ClassCastException.
                val des = item.content() as SearchDestinationBean
                // des.type is the place's own kind and is separate from the row's item type; only
                // 1 and 2 replace the name with a fixed label.
                holder.itemView.findViewById<TextView>(R.id.place).text = when (des.type) {
                    1 -> {
                        "家"
                    }

                    2 -> {
                        "公司"
                    }

                    else -> {
                        des.name
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.tv_location).let {
                    // Shown first because the else branch hides it, so without this a recycled row
                    // from a plain place would stay hidden. For example, a type 2 place with an
                    // empty name shows the company label above and the company prompt below.
                    ViewUtils.visible(it)
                    when (des.type) {
                        1 -> {
                            it.text = if (des.name.isNullOrEmpty()) "设置家的位置" else des.name
                        }
                        2 -> {
                            it.text = if (des.name.isNullOrEmpty()) "设置公司的位置" else des.name
                        }
                        else -> {
                            ViewUtils.gone(it)
                        }
                    }
                }
                val status = holder.itemView.findViewById<ImageView>(R.id.iv_status)
                status.isSelected = des.isSelect
                status.visibility = if (des.isEditMode) View.VISIBLE else View.GONE
                // Only home and company set a flag image. Other types clear it, so neither the
                // layout's image nor an earlier binding's shows.
                holder.itemView.findViewById<ImageView>(R.id.flag).let {
                    when (des.type) {
                        1 -> {
                            it.setImageResource(R.drawable.icon_home)
                        }

                        2 -> {
                            it.setImageResource(R.drawable.icon_company)
                        }

                        else -> {
                            it.setImageDrawable(null)
                        }
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.to)
                    .let {
                        // Edit mode hides this view while the selection icon shows; both are set
                        // on every bind.
                        it.visibility = if (des.isEditMode) View.GONE else View.VISIBLE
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
     * Counts selected place rows and compares the count with the number of place rows, type 2
     * rows left out; with no place rows the result is false. The result goes both to onSelect and
     * to allSelected.
     */
    fun countSelected(onSelect: (Boolean) -> Unit): Int {
        var count = 0
        data.forEach {
            if (it.itemType == 1) {
                val des = it.content() as SearchDestinationBean
                if (des.isSelect) {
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
     * Returns data.size.
     */
    override fun getItemCount(): Int {
        // Includes type 2 rows as well as place rows.
        return data.size
    }

}
