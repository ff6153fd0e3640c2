/*
 * Shows each past search string as a single text row and sets no click listener itself.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemSearchHisotryBinding

class SearchHistoryAdapter
    : BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchHisotryBinding>>(R.layout.item_search_hisotry) {


    @SuppressLint("")
    override fun convert(holder: BaseDataBindingHolder<ItemSearchHisotryBinding>, item: String) {
        // If the holder has no binding, the row is left unbound.
        val binding = holder.dataBinding ?: return
        binding.tvHistory.text = item
    }
}
