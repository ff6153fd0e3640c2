/*
 * Lists place search results, each with a title, a distance from the stored location, and an
 * address built from city, district and snippet. The first occurrence of the current search word
 * in the title is colored. setSearchWord stores the word and rebinds all rows, so titles recolor
 * as the query changes.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemSearchBinding
import unnamed.CityStore
import unnamed.MapHelper

class SearchAdapter
    : BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemSearchBinding>>(R.layout.item_search) {

    private var searchWord: String = ""

    override fun convert(holder: BaseDataBindingHolder<ItemSearchBinding>, item: PoiItemV2) {
        val binding = holder.dataBinding ?: return
        val title = item.title
        // index stays 0 when the word is empty or absent and also when it matches at position 0;
        // the branches below tell these cases apart with startsWith.
        var index = 0
        if (searchWord.isNotEmpty()) {
            if (title.contains(searchWord)) {
                index = title.indexOf(searchWord, 0)
            }
        }
        val text = SpannableString(title)
        // With no stored location the let yields null, so the distance view shows no text.
        binding.tvDistance.text = CityStore.getInstance().location?.let { MapHelper.formatDistance(it,
            LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)) }
        val normalSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.lists_span_normal))
        val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.lists_span_highlight))
        // Example: title "Central Park" with word "Park" gives index 8, so 0..8 gets the normal
        // color and 8..12 the highlight; the tail step below adds nothing because 12 is not less
        // than 12.
        if (index > 0) {
            text.setSpan(ForegroundColorSpan(normalSpan.foregroundColor), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(highlightSpan, index, index + searchWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // A match at position 0 is highlighted only when the title is longer than the word, so
            // a title equal to the word gets no highlight span.
            if (title.startsWith(searchWord) && searchWord.length < title.length) {
                text.setSpan(highlightSpan, 0, searchWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Colors everything after the match. With no match, index is 0, so coloring starts at
        // searchWord.length and the leading characters keep the view's default color.
        if (index + searchWord.length < title.length) {
            text.setSpan(normalSpan, index + searchWord.length, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvTitle.text = text
        binding.tvAddress.text = item.cityName + "-" + item.adName + "-" + item.snippet
    }

    fun setSearchWord(word: String) {
        searchWord = word
        notifyDataSetChanged()
    }
}
