/*
 * Binds a hot-city cell. The cell shows a display name, its initial from PinyinHelper, and a
 * picture chosen by exact match on the full city name. The only state is the CityBean passed to
 * each bind.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemCityHotBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import unnamed.PinyinHelper

class HotCityItemAdapter
    : BaseQuickAdapter<CityBean, BaseDataBindingHolder<ItemCityHotBinding>>(R.layout.item_city_hot) {

    @SuppressLint("")
    override fun convert(holder: BaseDataBindingHolder<ItemCityHotBinding>, item: CityBean) {
        val binding = holder.dataBinding ?: return
        var name = item.city
        // Only a non-null name exactly three characters long goes through the replace; other names
        // are shown unchanged.
        if (item.city != null && item.city!!.length == 3) {
            name = item.city!!.replace("", "", false)
        }
        binding.tvCity.text = name
        // A null name is passed as an empty string, so getInitial never receives null.
        binding.tvInitial.text = PinyinHelper.getInitial(name ?: "")
        // Matching uses the raw item.city, not the possibly rewritten name, so entries must be
        // full city names; a name with no entry sets no picture in this bind.
        when (item.city) {
            "北京市" -> {
                binding.ivCity.setImageResource(R.drawable.bj)
            }
            "南京市" -> {
                binding.ivCity.setImageResource(R.drawable.nj)
            }
            "天津市" -> {
                binding.ivCity.setImageResource(R.drawable.tj)
            }
            "广州市" -> {
                binding.ivCity.setImageResource(R.drawable.gz)
            }
            "成都市" -> {
                binding.ivCity.setImageResource(R.drawable.cd)
            }
            "深圳市" -> {
                binding.ivCity.setImageResource(R.drawable.sz)
            }
            "沈阳市" -> {
                binding.ivCity.setImageResource(R.drawable.ly)
            }
            "上海市" -> {
                binding.ivCity.setImageResource(R.drawable.sh)
            }
            "西安市" -> {
                binding.ivCity.setImageResource(R.drawable.xa)
            }
            "佛山市" -> {
                binding.ivCity.setImageResource(R.drawable.fs)
            }
            "重庆市" -> {
                binding.ivCity.setImageResource(R.drawable.cq)
            }
            "青岛市" -> {
                binding.ivCity.setImageResource(R.drawable.qd)
            }
        }
    }
}
