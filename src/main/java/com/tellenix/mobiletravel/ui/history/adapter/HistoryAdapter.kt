/*
 * Binds saved bus-line entries of view type 1 into list rows and hands type 2 entries to the base
 * ad-aware adapter. An edit-mode flag set from outside decides whether each row shows its
 * selection icon. Tapping that icon flips the entry's isSelect and redraws only that row. Tapping
 * the realtime area gives the listener a BusLineBean built from the entry's fields.
 */
package com.tellenix.mobiletravel.ui.history.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.busfy.phone.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.ui.realtime.adapter.BaseAdMultiItemQuickAdapter
import unnamed.MultiItemEntry

class HistoryAdapter(val activity: FragmentActivity, vm: BaseViewModel<*>) : BaseAdMultiItemQuickAdapter(vm) {

    init {
        addItemType(1, R.layout.item_history)
    }

    /**
     * This is read only while a row is bound, and setting it does not redraw rows itself, so
     * visible rows change only once they are rebound.
     */
    private var editMode = false

    private var busLineClickListener: BusLineClickListener? = null

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun setBusLineClickListener(listener: BusLineClickListener) {
        busLineClickListener = listener
    }

    override fun getItemCount(): Int {
      return data.size
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntry) {
        when (holder.itemViewType) {
           1 -> {
               // Type 1 entries must carry a ThirdBusLineBean; any other payload throws
               // ClassCastException here.
               val bean = item.content() as ThirdBusLineBean
               holder.setText(R.id.tv_line_name, bean.busStaname)
                       .setText(R.id.tv_station_start_name, bean.busStastan)
                       .setText(R.id.tv_station_end_name, bean.busEndstan)
               if (editMode) {
                  holder.setVisible(R.id.iv_select,true)
               }else{
                   holder.setGone(R.id.iv_select,true)
               }
               val ivSelect = holder.itemView.findViewById<ImageView>(R.id.iv_select)
               ivSelect.isSelected = bean.isSelect
               ivSelect.setOnClickListener {
                  bean.isSelect = !bean.isSelect
                   // The position is looked up by equality when the click happens, not captured at
                   // bind time, so the right row redraws even after items have shifted.
                   notifyItemChanged(data.indexOf(item))
               }
               if (ProjectConfig.config.isShowAdIcon) {
                  holder.setVisible(R.id.image_play, true)
               }else{
                   holder.setGone(R.id.image_play, true)
               }
               //査詢實時巴士位置
               holder.itemView.findViewById<View>(R.id.layout_bus_realtime).setOnClickListener {
                   // The stored fields are passed in this order: line id, line number, station
                   // name, start stop name and end stop name.
                   busLineClickListener?.onBusLineClick(BusLineBean(bean.busLinestrid,bean.busLinenum, bean.busStaname,
                           bean.busStastan, bean.busEndstan))
               }
           }
            2 -> super.convert(holder, item)
        }
    }

    interface BusLineClickListener{
        fun onBusLineClick(bean: BusLineBean)
    }


}
