/*
 * Lists city search matches and colors the first occurrence of the search key in each name, using
 * the same span rules as the place search list. The key is held in a companion object, so every
 * instance of this adapter shares it. setKey does not rebind rows, so callers must refresh the
 * list for a new key to show.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemCitySearchBinding
import com.tellenix.mobiletravel.repository.bean.CityBean

class SearchCityItemAdapter
    : BaseQuickAdapter<CityBean, BaseDataBindingHolder<ItemCitySearchBinding>>(R.layout.item_city_search) {
    companion object {
        /**
         * Shared by all SearchCityItemAdapter instances, so setting the key on one adapter changes
         * how every other instance colors its rows.
         */
        private var key: String = ""
    }

    @SuppressLint("")
    override fun convert(holder: BaseDataBindingHolder<ItemCitySearchBinding>, item: CityBean) {
        val binding = holder.dataBinding ?: return
        val name = item.city
        // Rows whose city is null set no text in this bind.
        if (name != null) {
            var index = 0
            // index stays 0 for an empty key, a missing key, or a match at position 0; startsWith
            // below separates the match at 0.
            if (key.isNotEmpty()) {
                if (name.contains(key)) {
                    index = name.indexOf(key, 0)
                }
            }
            val text = SpannableString(name)
            val normalSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.lists_span_normal))
            val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.lists_span_highlight))
            // Example: name "Nanjing" with key "jing" gives index 3, so 0..3 gets the normal color
            // and 3..7 the highlight.
            if (index > 0) {
                text.setSpan(ForegroundColorSpan(normalSpan.foregroundColor), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(highlightSpan, index, index + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // A prefix match is highlighted only when the name is longer than the key.
                if (name.startsWith(key) && key.length < name.length) {
                    text.setSpan(highlightSpan, 0, key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // Colors the rest after the match; with no match this starts at key.length, leaving
            // the leading characters uncolored.
            if (index + key.length < name.length) {
                text.setSpan(normalSpan, index + key.length, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvCity.text = text
        }
    }

    fun setKey(searchKey: String) {
        // Changes only the stored key; rows already bound keep their old coloring until the list
        // is refreshed.
        key = searchKey
    }
}
