/*
 * Pages through AMap POI search results for a keyword within the stored city and shows them in a
 * pull-to-refresh list. Tapping a result, once permissions are granted, opens
 * RouterDestinationActivity with the POI's title and coordinates. pageIndex and poiItems are
 * shared between the refresh handler, the load-more handler and the search callback. Refresh
 * resets the index to 0, load-more increments it, and the callback clears the accumulated list
 * only for page 0 before appending. searchPois reads pageIndex when it builds the query, so the
 * index must be changed before the call.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.busfy.phone.R
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySearchDestinationMoreBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.adapter.SearchDestinationAdapter
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import unnamed.AddressPrefs
import unnamed.LocationPermissionHelper
import unnamed.DimensionUtils

class SearchDestinationMoreActivity:
    BusinessBaseActivity<BaseViewModel<*>, ActivitySearchDestinationMoreBinding>() {

    companion object

    private var keyword = ""
    private lateinit var destinationAdapter: SearchDestinationAdapter
    /**
     * Holds every page loaded so far; the adapter receives this same list after each result.
     */
    private val poiItems = ArrayList<PoiItemV2>()
    /**
     * Page index, 0 on the first load and after each refresh; AMap pages start at 1, so pageNum = index + 1.
     */
    private var pageIndex = 0
    private var pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.activity_search_destination_more
    }

    override fun initDataObserver() {
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun enterLoadInterstitialAd(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        keyword = intent.getStringExtra("ARGUMENT_KEYWORD")?: ""
        mDataBinding.toolbar.tvTitle.text = "到这去"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.srlRefreshView.setEnableRefresh(true)
        mDataBinding.srlRefreshView.setEnableLoadMore(true)
        // Refresh restarts from the first page
        mDataBinding.srlRefreshView.setOnRefreshListener {
            pageIndex = 0
            searchPois()
        }
        // Load more requests the next page
        mDataBinding.srlRefreshView.setOnLoadMoreListener {
            // Advanced before searching, so the query built in searchPois asks for the following
            // page.
            pageIndex++
            searchPois()
        }
        mDataBinding.rvSearchDestinations.apply {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(this@SearchDestinationMoreActivity)
                .size(DimensionUtils.dp(1)).color(Color.parseColor("#F1F1F1")).build())
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            destinationAdapter = SearchDestinationAdapter()
            adapter = destinationAdapter
        }
        initListener()
    }

    private fun initListener() {
        destinationAdapter.setItemClickListener(object : SearchDestinationAdapter.DestinationClickListener {
            override fun onDestinationClick(item: PoiItemV2) {
                LocationPermissionHelper.requestLocation(requireActivity()) { allGranted, _, _ ->
                    if (allGranted) {
                        val intent = Intent(this@SearchDestinationMoreActivity, RouterDestinationActivity::class.java)
                        // Only the title and the position are passed on; the LatLonPoint is
                        // converted into a map LatLng.
                        intent.putExtra("ARGUMENT_DESTINATION",
                            SearchDestinationBean(
                            item.title,
                                LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)))
                        this@SearchDestinationMoreActivity.startActivity(intent)
                    }
                }
            }
        })
    }

    override fun loadData() {
        searchPois()
    }

    private fun searchPois() {
        // An empty stored city code falls back to "010".
        var city = AddressPrefs.getCityCode()
        if (city.isEmpty()) {
            city = "010"
        }
        // A fixed type code passed unchanged as the query's second argument, together with the
        // keyword.
        val localType = ""
        val query = PoiSearchV2.Query(keyword, localType, city)
        query.pageSize = pageSize
        query.pageNum = pageIndex + 1
        val search = PoiSearchV2(requireContext(), query)
        search.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResultV2?, resultCode: Int) {
                // These run on every callback, failures included, before the result code is
                // checked.
                mDataBinding.srlRefreshView.finishRefresh()
                mDataBinding.srlRefreshView.finishLoadMore()
                // Only 1000 counts as success; any other code leaves the list as it was.
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result?.query != null) {
                        val pois = result.pois
                        // Page 0 replaces the list. A later page appends to it, so 10 items plus a
                        // second page of 10 give 20.
                        if (pageIndex == 0) {
                            poiItems.clear()
                        }
                        poiItems.addAll(pois)
                        destinationAdapter.setList(poiItems)
                        // Passes true when a page comes back short, such as 7 results against a
                        // pageSize of 10, and false for a full page.
                        mDataBinding.srlRefreshView.setNoMoreData(pois.size < pageSize)
                    } else {
                        // A null result or null query always passes true.
                        mDataBinding.srlRefreshView.setNoMoreData(true)
                    }
                } else if (pageIndex > 0) {
                    // A failed load-more steps back, so the next one asks for the same page again.
                    pageIndex--
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, resultCode: Int) {
            }
        })
        // The search is asynchronous, so results arrive only through the listener above. loadData
        // triggers the first call with pageIndex still 0.
        search.searchPOIAsyn()
    }

}
