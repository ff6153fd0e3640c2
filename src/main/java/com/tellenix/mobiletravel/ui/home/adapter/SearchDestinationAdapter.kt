/*
 * Binds destination search results. Each row shows a POI title, a selected state when
 * NavHistoryStore reports the place as saved, and a distance from the stored location when one
 * exists. Row taps go to an optional listener.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemSearchDestinationBinding
import unnamed.CityStore
import unnamed.MapHelper
import unnamed.NavHistoryStore
import unnamed.ViewUtils

class SearchDestinationAdapter
    : BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemSearchDestinationBinding>>(R.layout.item_search_destination) {

    private var clickListener: DestinationClickListener? = null

    @SuppressLint("")
    override fun convert(holder: BaseDataBindingHolder<ItemSearchDestinationBinding>, item: PoiItemV2) {
        val binding = holder.dataBinding ?: return
        binding.tvTitle.text = item.title
        // Recomputed on every bind, so a rebind reflects places saved or removed since the last
        // one.
        binding.tvTitle.isSelected = NavHistoryStore.isPlaceSaved(item.title)
        val location = CityStore.getInstance().location
        // The distance view is hidden entirely when no location is stored, rather than left blank.
        if (location == null) {
            ViewUtils.gone(binding.tvDistance)
        } else {
            ViewUtils.visible(binding.tvDistance)
            binding.tvDistance.text = MapHelper.formatDistance(location,
                LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude))
        }
        // The listener is read at tap time; while it is null, taps do nothing.
        binding.rootLayout.setOnClickListener {
            clickListener?.onDestinationClick(item)
        }
    }

    fun setItemClickListener(listener: DestinationClickListener) {
        clickListener = listener
    }

    interface DestinationClickListener {

        fun onDestinationClick(data: PoiItemV2)
    }
}
