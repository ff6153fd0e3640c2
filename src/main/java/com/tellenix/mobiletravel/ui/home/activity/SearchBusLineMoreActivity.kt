/*
 * Lists the bus lines that match a search keyword in the user's stored city and opens the realtime
 * view for a tapped line. loadData works out a numeric city id and asks the view model to load the
 * lines. The busLines LiveData, observed in initDataObserver, then fills the adapter. A tap first
 * records the line through the view model's insert and opens RealtimeBusLineActivity only from
 * insert's callback.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySearchBuslineMoreBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.ui.home.adapter.SearchBusLineAdapter
import com.tellenix.mobiletravel.ui.home.viewmodel.SearchBusLineMoreActivityViewModel
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.busfy.phone.R

import unnamed.AddressPrefs
import unnamed.DimensionUtils

class SearchBusLineMoreActivity:
    BusinessBaseActivity<SearchBusLineMoreActivityViewModel, ActivitySearchBuslineMoreBinding>() {

    companion object

    private var keyword = ""

    private lateinit var busLineAdapter: SearchBusLineAdapter

    override fun getLayoutId(): Int = R.layout.activity_search_busline_more

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun enterLoadInterstitialAd(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // A missing keyword becomes an empty string, which is still passed to loadBusLines.
        keyword = intent.getStringExtra("ARGUMENT_KEYWORD")?: ""
        mDataBinding.toolbar.tvTitle.text = "线路"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.rvSearchBusLines.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(HorizontalDividerItemDecoration.Builder(this@SearchBusLineMoreActivity)
                    .size(DimensionUtils.dp(1))
                    .color(Color.parseColor("#F1F1F1"))
                    .build())
            // The lateinit adapter is assigned here, before initListener runs, because
            // initListener registers its click listener on it.
            busLineAdapter = SearchBusLineAdapter()
            adapter = busLineAdapter
        }
        initListener()
    }

    private fun initListener() {
        busLineAdapter.setItemClickListener(object : SearchBusLineAdapter.SearchBusLineClickListener {
            override fun onBusLineClick(item: BusLineBean) {
                // The activity is started only in insert's completion callback, so the realtime
                // screen opens after the line has been stored.
                mViewModel.insert(item) {
                    val intent =
                        Intent(this@SearchBusLineMoreActivity.requireContext(), RealtimeBusLineActivity::class.java)
                    intent.putExtra("ARGUMENT_BUS_LINE", item)
                    this@SearchBusLineMoreActivity.startActivity(intent)
                }
            }
        })
    }

    override fun loadData() {
        val cityJson = AddressPrefs.getCityJson()
        // Falls back to 73 when no city JSON is stored or when the parsed cityid is null.
        var cityId = 73
        if (cityJson.isNotEmpty()) {
            cityId = Gson().fromJson(cityJson, CityBean::class.java).cityid?.toInt() ?: 73
        }
        mViewModel.loadBusLines(cityId, keyword)
    }

    override fun initDataObserver() {
        // Each emission replaces the adapter's whole list rather than appending to it.
        mViewModel.busLines.observe(this) { busLines ->
            busLineAdapter.setList(busLines)
        }
    }

}
