/*
 * Lists cities in sections, where each adapter item is a whole group of CityBean: the group's
 * first city decides the header, and all its cities go into a nested list. In hot mode the nested
 * list is a vertical HotCityItemAdapter, otherwise a four-column CityItemAdapter grid, and a tap
 * on any city reaches the listener set through setOnCitySelectListener.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellenix.mobiletravel.databinding.ItemSelectCityBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import unnamed.ViewUtils
import java.util.Locale

class SelectCityAdapter(
    val activity: FragmentActivity,
    private val hotMode: Boolean = false
) :
    BaseQuickAdapter<List<CityBean>, BaseDataBindingHolder<ItemSelectCityBinding>>(R.layout.item_select_city) {

    private var listener: CitySelectListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectCityBinding>,
        item: List<CityBean>
    ) {
        holder.dataBinding?.apply {
            // The header is taken from the group's first city, so every group must be non-empty; a
            // hot group gets the fixed title, any other the first letter of its pinyin in upper
            // case, so pinyin "beijing" gives "B".
            val title = if (hotMode) {
                ViewUtils.gone(tvTitle)
                "热门城市"
            } else {
                item[0].pinyin.substring(0, 1)
            }
            tvTitle.text = title.uppercase(Locale.getDefault())
            rvCities.adapter = if (hotMode) HotCityItemAdapter() else CityItemAdapter()
            rvCities.layoutManager = if (hotMode) LinearLayoutManager(
                activity, RecyclerView.VERTICAL, false
            ) else GridLayoutManager(activity, 4)
            // Both nested adapter types are used through the shared BaseQuickAdapter<CityBean,
            // BaseViewHolder> type, so one setList call and one click handler serve either mode.
            val adapter = rvCities.adapter as BaseQuickAdapter<CityBean, BaseViewHolder>
            adapter.setList(item)
            adapter.setOnItemClickListener { _, _, position ->
                val city = adapter.data[position]
                listener?.onCitySelected(city)
            }
        }
    }

    fun setOnCitySelectListener(callback: CitySelectListener) {
        listener = callback
    }

    interface CitySelectListener {
        fun onCitySelected(city: CityBean)
    }
}
