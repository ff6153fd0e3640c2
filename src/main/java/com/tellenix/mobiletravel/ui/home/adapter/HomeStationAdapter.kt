/*
 * Renders home-screen station cards, each with a station name, a distance and line-count line, and
 * a nested list of that station's bus lines that collapses to the first five when there are more
 * than five. Expansion state is kept in each HomeStationBean's isExpand flag rather than in the
 * view holder. Tapping the toggle flips that flag and rebinds every row. Each bind creates a new
 * HomeStationBusLineAdapter and forwards its line taps to the listener set here, adding the
 * formatted station name. Rows of type 2 are passed to the base ad adapter.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.busline.BusLineItem
import com.busfy.phone.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.ui.realtime.adapter.BaseAdMultiItemQuickAdapter
import unnamed.BusLineNameFormatter
import unnamed.MultiItemEntry
import unnamed.TextViewStyler

class HomeStationAdapter(
    val activity: FragmentActivity, viewModel: BaseViewModel<*>
) : BaseAdMultiItemQuickAdapter(viewModel) {

    /**
     * Outer listener for line taps; until setBusLineClickListener is called it is null, and taps
     * are dropped by the safe call.
     */
    private var clickListener: BusLineClickListener? = null
    private val stations = ArrayList<HomeStationBean>()

    /**
     * Registers view type 1 for station rows; convert dispatches on the same number, so the two
     * values must stay in step.
     */
    init {
        addItemType(
            1,
            R.layout.item_home_station
        )
    }

    override fun convert(holder: BaseViewHolder, items: MultiItemEntry) {
        when (holder.itemViewType) {
            1 -> {
                val item = items.content() as HomeStationBean
                val tvMore = holder.getView<TextView>(R.id.tv_more)
                val stationName = item.stationName ?: ""
                holder.itemView.findViewById<TextView>(R.id.station_name).text = stationName
                val busLineList = item.busLines ?: ArrayList()
                // Only lists longer than five are truncated: 8 lines show 5 when collapsed and 8
                // when expanded, while 4 lines show 4 either way.
                val needExpand = busLineList.size > 5
                // A null isExpand is treated as collapsed.
                val expand = item.isExpand ?: false
                if (expand) {
                    tvMore.text = ""
                    TextViewStyler.setDrawableEnd(tvMore, R.drawable.up)
                } else {
                    tvMore.text = ""
                    TextViewStyler.setDrawableEnd(tvMore, R.drawable.down)
                }

                // The lambda captures the expand value read during this bind, so a tap stores its
                // negation; notifyDataSetChanged then rebinds all rows, redrawing the arrow and
                // the line list.
                tvMore.setOnClickListener {
                    item.isExpand = !expand
                    notifyDataSetChanged()
                }

                val tempList = ArrayList<BusLineItem>()
                if (needExpand) {
                    if (expand) {
                        tempList.addAll(busLineList)
                    } else {
                        tempList.addAll(busLineList.subList(0, 5))
                    }
                } else {
                    tempList.addAll(busLineList)
                }

                // The count is taken from the full busLines list, not from tempList, so a
                // collapsed card still reports every line; null busLines counts as 0.
                holder.itemView.findViewById<TextView>(R.id.station_distance).text =
                    item.distance.toString() + "" + (item.busLines?.size ?: 0) + ""

                val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.recyclerView)
                // A new inner adapter is attached on every bind, replacing whatever adapter the
                // recycled RecyclerView held before.
                val lineAdapter = HomeStationBusLineAdapter()
                recyclerView.adapter = lineAdapter
                lineAdapter.setList(tempList)
                lineAdapter.setItemClickListener(object : HomeStationBusLineAdapter.BusLineItemClickListener {
                            override fun onBusLineClick(item: BusLineItem) {
                                // The station name passed up is the value captured for this card,
                                // formatted the same way line names are formatted in the inner
                                // adapter.
                                clickListener?.onBusLineClick(
                                    item, BusLineNameFormatter.format(stationName)
                                )
                            }
                        })
            }

            // other item types are rendered by BaseAdMultiItemQuickAdapter
            2 -> {
                super.convert(holder, items)
            }
        }
    }

    fun setStations(newList: List<HomeStationBean>) {
        stations.clear()
        stations.addAll(newList)
    }

    fun setBusLineClickListener(listener: BusLineClickListener) {
        clickListener = listener
    }

    /**
     * The count is the size of the base adapter's data list.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    interface BusLineClickListener {
        fun onBusLineClick(data: BusLineItem, stationName: String)
    }
}
