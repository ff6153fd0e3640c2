/*
 * Shows search result POIs as a list of titles and hands a tapped title to one listener.
 * setOnSelectListener replaces the single stored listener, so only the latest one is notified, and
 * taps before any call do nothing.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.amap.api.services.core.PoiItemV2
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemAddDestinationBinding

class AddDestinationAdapter : BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemAddDestinationBinding>>(R.layout.item_add_destination) {

    private var listener: OnDestinationSelectListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemAddDestinationBinding>, item: PoiItemV2) {
        holder.dataBinding?.let {
            it.title.text = item.title
            // Only the title view takes taps, not the rest of the row.
            it.title.setOnClickListener { listener?.onSelect(item) }
        }
    }

    /**
     *  select destination
     */
    interface OnDestinationSelectListener {
        fun onSelect(item: PoiItemV2)
    }

    fun setOnSelectListener(callback: OnDestinationSelectListener) {
        this.listener = callback
    }

}
