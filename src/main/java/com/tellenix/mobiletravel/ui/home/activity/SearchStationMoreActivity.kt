/*
 * Lists the bus stations that match a keyword passed in the intent, querying the AMap bus station
 * search one page at a time. initView wires the refresh and load-more callbacks, which reset or
 * advance pageIndex before calling searchStations, and loadData issues the first query. Results
 * arrive asynchronously in onSearchResult. It filters lines and stations, then replaces or extends
 * the shared stations list and hands it to the adapter. Tapping a station opens its detail screen,
 * while the route action asks for permissions and, only when granted, opens route planning with
 * the station as destination.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.busline.BusStationQuery
import com.amap.api.services.busline.BusStationResult
import com.amap.api.services.busline.BusStationSearch
import com.amap.api.services.core.AMapException
import com.busfy.phone.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySearchStationMoreBinding
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.adapter.SearchStationAdapter
import com.tellenix.mobiletravel.ui.mine.activity.StationDetailActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AddressPrefs
import unnamed.LocationPermissionHelper
import unnamed.DimensionUtils

class SearchStationMoreActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySearchStationMoreBinding>() {
    /**
     * Filled from the ARGUMENT_KEYWORD extra in initView, or empty when that extra is absent;
     * every page's query sends it as the search text.
     */
    private var keyword: String = ""

    /**
     * Holds stations accumulated across pages and is cleared only when a result arrives while
     * pageIndex is 0; the adapter is always given this whole list.
     */
    private val stations: ArrayList<HomeStationBean> = ArrayList()
    private lateinit var stationAdapter: SearchStationAdapter
    /**
     * Page number sent with the next query: onRefresh sets it to 0 and onLoadMore increments it
     * before searching.
     */
    private var pageIndex = 0
    /**
     * Serves both as the query's page size and as the threshold in onSearchResult for judging a
     * short page.
     */
    private var pageSize: Int = 10

    companion object {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun enterLoadInterstitialAd(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_search_station_more

    override fun initView(savedInstanceState: Bundle?) {
        keyword = intent.getStringExtra("ARGUMENT_KEYWORD") ?: ""

        mDataBinding.toolbar.tvTitle.text = "站台"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackClicked(it) }
        // 设置下拉刷新和加载更多
        mDataBinding.refreshLayout.setEnableRefresh(true)
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setOnRefreshListener(::onRefresh)
        mDataBinding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        // 设置分割线
        mDataBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(DimensionUtils.dp(1)).color(Color.parseColor("#F1F1F1")).build()
        )
        // 设置列表
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Must be assigned before initListener runs, because the click listener is registered on
        // this adapter.
        stationAdapter = SearchStationAdapter(this)
        mDataBinding.recyclerView.adapter = stationAdapter
        initListener()
    }

    override fun loadData() {
        // The first query runs with pageIndex 0, so its result replaces the list.
        searchStations()
    }

    override fun initDataObserver() {

    }

    private fun initListener() {
        // 站点点击处理事件
        stationAdapter.setOnStationClickListener(object : SearchStationAdapter.StationClickListener {
            override fun onStationSelected(station: HomeStationBean) {
                val intent = Intent(requireContext(), StationDetailActivity::class.java)
                intent.putExtra("bean", station)
                startActivity(intent)
            }

            override fun onStationDetail(station: HomeStationBean) {
                // Only the callback's first argument is used; it decides whether
                // navigateToDestination opens anything.
                LocationPermissionHelper.requestLocation(
                    this@SearchStationMoreActivity.requireActivity()
                ) { granted, _, _ ->
                    navigateToDestination(this@SearchStationMoreActivity, station, granted)
                }
            }
        })
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onRefresh(layout: RefreshLayout) {
        pageIndex = 0
        searchStations()
    }

    private fun onLoadMore(layout: RefreshLayout) {
        pageIndex++
        searchStations()
    }

    private fun searchStations() {
        // Falls back to "010" when the stored city is empty, so the query always carries a city
        // value.
        val cityCode = AddressPrefs.getCityCode().ifEmpty {"010"}
        val query = BusStationQuery(keyword, cityCode)
        query.pageSize = pageSize
        query.pageNumber = pageIndex
        // A new search object is built per call, and each completion is routed to onSearchResult.
        val search = BusStationSearch(requireContext(), query)
        search.setOnBusStationSearchListener { result, code -> onSearchResult(result, code) }
        search.query = query
        search.searchBusStationAsyn()
    }

    private fun onSearchResult(result: BusStationResult?, code: Int) {
        // Both calls run before any check, so they also run for failed or empty results.
        mDataBinding.refreshLayout.finishRefresh()
        mDataBinding.refreshLayout.finishLoadMore()
        // Any other code returns without changing the list; a failed load-more steps back, so
        // the next one asks for the same page again.
        if (code != AMapException.CODE_AMAP_SUCCESS) {
            // 说明搜索失败
            if (pageIndex > 0) pageIndex--
            return
        }

        // With no usable stations, setNoMoreData receives true and the current list stays as it was.
        if (result == null || result.pageCount <= 0 || result.busStations == null || result.busStations.size <= 0) {
            // 说明没查到站台
            mDataBinding.refreshLayout.setNoMoreData(true)
            return
        }
        // 封装站台数据
        val newStations: MutableList<HomeStationBean> = ArrayList()
        for (station in result.busStations) {
            if (station.busLineItems.isEmpty()) {
                continue
            }
            val lineItems: MutableList<BusLineItem> = ArrayList()
            for (busLine in station.busLineItems) {
                // Lines whose name contains 停运, or that lack a terminal or originating station
                // name, are skipped; a station left with no lines is dropped.
                if (busLine.busLineName.contains("停运", ignoreCase = false)) {
                    continue
                }
                if (busLine.terminalStation.isEmpty() || busLine.originatingStation.isEmpty()) {
                    continue
                }
                lineItems.add(busLine)
            }
            if (lineItems.isEmpty()) {
                continue
            }
            // Empties the list held by the search result item; the bean keeps the separate
            // filtered list.
            station.busLineItems.clear()
            val bean = HomeStationBean(
                station.busStationName,
                "",
                false,
                station.latLonPoint,
                lineItems,
                false
            )
            newStations.add(bean)
        }
        // Counted before filtering: a full page of 10 passes false even if some stations are dropped.
        mDataBinding.refreshLayout.setNoMoreData(result.busStations.size < pageSize)

        // Page 0 replaces the list, and later pages append to it.
        if (pageIndex == 0) {
            stations.clear()
        }
        stations += newStations
        stationAdapter.setList(stations)
    }

    private fun navigateToDestination(
        activity: SearchStationMoreActivity,
        station: HomeStationBean,
        granted: Boolean
    ) {
        if (!granted) {
            return
        }
        val intent = Intent(activity, RouterDestinationActivity::class.java)
        // A null latlng becomes the point (0.0, 0.0).
        val destination = SearchDestinationBean(station.stationName, LatLng(station.latlng?.latitude ?: 0.0, station.latlng?.longitude ?: 0.0))
        intent.putExtra("ARGUMENT_DESTINATION", destination)
        activity.startActivity(intent)
    }
}
