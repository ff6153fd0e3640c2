package com.tellenix.mobiletravel.ui.realtime.adapter

import com.busfy.phone.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import unnamed.MultiItemEntry

/** A multi-type list whose type-2 rows are feed ads; subclasses add their own types and draw them. */
open class BaseAdMultiItemQuickAdapter(viewModel: BaseViewModel<*>) :
    BaseMultiItemQuickAdapter<MultiItemEntry, BaseViewHolder>() {
    init {
        addItemType(2, R.layout.item_ad_feed)
    }

    fun setItems(list: List<MultiItemEntry>) = setList(list)

    /** Call once the RecyclerView has its layout manager: on a grid, ad rows take the whole row. */
    fun setup() = setGridSpanSizeLookup { manager, viewType, _ -> if (viewType == 2) manager.spanCount else 1 }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntry) {
        if (item.itemType == 2) (context as? AdBaseActivity<*, *>)?.adStartFeed(holder.getView(R.id.ad_container))
    }
}
