/*
 * Binds the manual city picker list. Each row's background fill follows its selection flag, and
 * the row for the city that CityStore reports as current is hidden.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemCityBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import unnamed.CityStore
import android.graphics.Color
import unnamed.ViewUtils

/**
 *  手动选择城市的列表适配器
 */
class CityItemAdapter : BaseQuickAdapter<CityBean, BaseDataBindingHolder<ItemCityBinding>>(R.layout.item_city) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemCityBinding>, item: CityBean) {
        holder.dataBinding?.let {
            // Only true counts as selected, so a null isSelect gets the unselected fill. The fill
            // is applied only when the container has a shape builder.
            if (item.isSelect == true) {
                it.layoutCityContainer.shapeBuilder?.solidColor(Color.parseColor("#4693FF"))?.applyTo(it.layoutCityContainer)
            } else {
                it.layoutCityContainer.shapeBuilder?.solidColor(Color.parseColor("#F8F8F8"))?.applyTo(it.layoutCityContainer)
            }
            // Both branches set visibility, so a recycled row hidden for the current city shows
            // again when it binds another city.
            if (item.city == CityStore.getInstance().currentCity) {
                ViewUtils.gone(it.layoutCityContainer)
            } else {
                ViewUtils.visible(it.layoutCityContainer)
                it.cityName.text = item.city
            }
        }
    }
}
