/*
 * Binds each station search result to a row showing its name, a selected state taken from
 * navigation history, up to three bus line names in a horizontal nested list, and the distance
 * from the current location. Taps on the row or on any nested line go to onStationSelected, and
 * the detail button goes to onStationDetail, both through the listener stored by
 * setOnStationClickListener.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemSearchStationBinding
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import unnamed.CityStore
import unnamed.MapHelper
import unnamed.NavHistoryStore
import unnamed.ViewUtils

class SearchStationAdapter(val activity: FragmentActivity) :
    BaseQuickAdapter<HomeStationBean, BaseDataBindingHolder<ItemSearchStationBinding>>(R.layout.item_search_station) {

    /**
     * Null until setOnStationClickListener is called; the click lambdas read this field only when
     * clicked, so a listener set after rows were bound still receives their clicks.
     */
    private var listener: StationClickListener? = null
    
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemSearchStationBinding>, item: HomeStationBean) {
        holder.dataBinding?.apply {
            tvStationName.text = item.stationName

            // 设置详情按钮点击事件
            btnDetail.setOnClickListener {
                listener?.onStationDetail(item)
            }

            // 设置适配器
            val adapter = SearchStationBusLineAdapter()
            rvBusLines.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            
            // 检查站点是否被选中
            tvStationName.isSelected = NavHistoryStore.isStationSaved(item.stationName.orEmpty())
            
            rvBusLines.adapter = adapter
            val busLines = item.busLines ?: mutableListOf()
            // Only the first three lines are shown: with five lines, subList(0, 3) passes items 0,
            // 1 and 2.
            if (busLines.size > 3) {
                adapter.setList(busLines.subList(0, 3))
            } else {
                adapter.setList(busLines)
            }

            adapter.setOnItemClickListener { _, _, _ ->
                // 处理点击事件
                listener?.onStationSelected(item)
            }

            layoutStation.setOnClickListener { 
                listener?.onStationSelected(item)
            }

            // 处理距离
            val currentLocation = CityStore.getInstance().location
            if (currentLocation == null) {
                ViewUtils.gone(tvDistance)
            } else {
                ViewUtils.visible(tvDistance)
                // A station without coordinates is measured against LatLng(0.0, 0.0).
                val stationLatLng = item.latlng?.let {
                    LatLng(it.latitude, it.longitude)
                } ?: LatLng(0.0, 0.0)
                tvDistance.text = MapHelper.formatDistance(currentLocation, stationLatLng)
            }

        }
    }

    fun setOnStationClickListener(callback: StationClickListener) {
        listener = callback
    }

    interface StationClickListener {
        fun onStationSelected(station: HomeStationBean)
        fun onStationDetail(station: HomeStationBean)
    }
}
