/*
 * Screen that shows the current city name passed in the intent and a list of cities from
 * SubwayCityViewModel. Clicking a row asks the view model to resolve and store that city, and the
 * screen finishes only when that succeeds.
 */
package com.tellenix.mobiletravel.ui.city

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.AdBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySubwayCityListBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.ui.city.viewmodel.SubwayCityViewModel

/** Lists the subway cities; the picked one is saved as the chosen city and the screen closes. */
class SubwayCityListActivity : AdBaseActivity<SubwayCityViewModel, ActivitySubwayCityListBinding>() {

    /**
     * Binds only the city name into tv_city; a null name shows as empty text.
     */
    private val adapter = object : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_subway_city_list) {
        override fun convert(holder: BaseViewHolder, item: CityBean) {
            holder.setText(R.id.tv_city, item.city)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_subway_city_list

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvCurrent.text = intent.getStringExtra("city_name")
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        // Reads the item from the adapter's current data by position, so it follows the latest
        // list set by the observer.
        adapter.setOnItemClickListener { _, _, position ->
            mViewModel.selectCity(adapter.data[position]) { finish() }
        }
    }

    override fun initDataObserver() {
        mViewModel.cities.observe(this) { adapter.setList(it) }
    }

    override fun loadData() {
        mViewModel.loadCities()
    }

    companion object {
        /**
         * The extra key must match the one initView reads; a missing extra leaves the current city
         * text null.
         */
        fun start(context: Context, cityName: String) {
            context.startActivity(Intent(context, SubwayCityListActivity::class.java).putExtra("city_name", cityName))
        }
    }
}
