/*
 * Binds the rows of a multi-type list of nearby places. Ad rows are left to the base ad adapter.
 * Type 1 rows show a place result's title and an icon chosen by typeString.
 */
package com.tellenix.mobiletravel.ui.mine.adapter

import com.amap.api.services.core.PoiItemV2
import com.busfy.phone.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.ad.startover.AdInit
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.ui.realtime.adapter.BaseAdMultiItemQuickAdapter

import unnamed.MultiItemEntry

class NearbyAdapter(private val typeString: String, baseViewModel: BaseViewModel<*>) : BaseAdMultiItemQuickAdapter(baseViewModel) {

    init {
        // Only type 1 gets a layout here. convert casts a type 1 entry's data to PoiItemV2, so
        // every entry of this type must carry one.
        addItemType(1, R.layout.item_nearby)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntry) {
        when (holder.itemViewType) {
            1 -> {
                val poiItem = item.content() as PoiItemV2
                holder.setText(com.cssq.ad.R.id.tv_name, poiItem.title)
                    .setImageResource(R.id.iv_center, if (typeString == "110000") R.drawable.bg_place else R.drawable.bg_food)
                    .setGone(R.id.iv_ad, AdInit.isBlackAd())
            }
            // type 2 rows are rendered by the base ad adapter
            2 -> super.convert(holder, item)
        }
    }
}
