/*
 * Runs one keyword search against three sources: bus lines from the view model, places from the
 * AMap POI search and stations from the AMap bus station search, showing at most three results
 * from each. The search button or a history entry moves the keyword to the front of the history,
 * saves it as JSON in AddressPrefs and calls performSearch, which resets loadCount and starts all
 * three requests. Each response fills its adapter and calls checkAllLoaded, whose third call
 * closes the loading dialog and picks the results or the empty state. Taps open detail or route
 * screens, or, with the "flag" extra, return a result after a location fix.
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
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.ToastUtil
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySearchBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.adapter.SearchBusLineAdapter
import com.tellenix.mobiletravel.ui.home.adapter.SearchDestinationAdapter
import com.tellenix.mobiletravel.ui.home.adapter.SearchHistoryAdapter
import com.tellenix.mobiletravel.ui.home.adapter.SearchStationAdapter
import com.tellenix.mobiletravel.ui.home.viewmodel.SearchActivityViewModel
import com.tellenix.mobiletravel.ui.mine.activity.StationDetailActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AddressPrefs
import unnamed.CityStore
import unnamed.DialogHelper
import unnamed.DimensionUtils
import unnamed.LocationPermissionHelper
import unnamed.ViewUtils

class SearchActivity : BusinessBaseActivity<SearchActivityViewModel, ActivitySearchBinding>(),
    CityStore.LocationListener {
    private lateinit var destinationAdapter: SearchDestinationAdapter
    private lateinit var stationAdapter: SearchStationAdapter
    private lateinit var busLineAdapter: SearchBusLineAdapter
    private lateinit var historyAdapter: SearchHistoryAdapter
    /**
     * Counts the responses received since the last performSearch; the search is complete when it
     * reaches 3, one per source.
     */
    private var loadCount = 0
    /**
     * Read from the "flag" extra. When true, a place tap saves the destination and ends this
     * screen with a result instead of opening the route screen.
     */
    private var flagExtra = false
    /**
     * Most recent keyword first; serialised to JSON with gson and saved to AddressPrefs on each
     * change.
     */
    private var historyList: ArrayList<String> = ArrayList()
    /**
     * Last searched keyword, which the three "more" buttons pass on so their screens repeat the
     * same query.
     */
    private var keyword: String = ""
    private val gson = Gson()

    override fun getLayoutId(): Int {
        return com.busfy.phone.R.layout.activity_search
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        flagExtra = intent.getBooleanExtra("flag", false)
        mDataBinding.toolbar.tvTopTitle.text = "搜索"
        mDataBinding.toolbar.imgBack.setOnClickListener { finish() }
        // A view keeps only its last click listener, so the listener set on imgDelete in initListener
        // replaces this one.
        mDataBinding.imgDelete.setOnClickListener { clearAllHistory() }

        mDataBinding.destination.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.destination.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(DimensionUtils.dp(1))
                .color(Color.parseColor("#F1F1F1"))
                .build())
        destinationAdapter = SearchDestinationAdapter()
        mDataBinding.destination.adapter = destinationAdapter

        mDataBinding.rvStation.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvStation.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(DimensionUtils.dp(1))
                .color(Color.parseColor("#F1F1F1"))
                .build())
        stationAdapter = SearchStationAdapter(this)
        mDataBinding.rvStation.adapter = stationAdapter

        mDataBinding.rvBusLine.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvBusLine.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(DimensionUtils.dp(1))
                .color(Color.parseColor("#F1F1F1"))
                .build())
        busLineAdapter = SearchBusLineAdapter()
        mDataBinding.rvBusLine.adapter = busLineAdapter

        // Wrapping flexbox lets history keywords of different widths flow onto several rows.
        mDataBinding.searchHistory.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            // 设置是否换行
            flexWrap = FlexWrap.WRAP
            // 设置主轴的对齐方式
            justifyContent = JustifyContent.FLEX_START
        }
        historyAdapter = SearchHistoryAdapter()
        mDataBinding.searchHistory.adapter = historyAdapter

        initListener()
    }

    override fun loadData() {
        // An empty stored string means no history; otherwise the JSON array of keywords is parsed
        // into historyList and handed to the adapter.
        AddressPrefs.getHistoryJson().takeIf { it.isNotEmpty() }?.let {
            historyList.addAll(gson.fromJson(it, object : TypeToken<ArrayList<String>>() {}.type))
            historyAdapter.setList(historyList)
        }

        // Runs even when nothing is stored, so the empty history state is shown on first open.
        refreshHistoryView()
    }

    private fun requestBusLines(keyword: String) { //获取公交列表
        // Fallback city id, kept unless a saved CityBean JSON supplies a cityid.
        var cityId = 73
        AddressPrefs.getCityJson()
            .takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson(it, CityBean::class.java) }
            ?.cityid?.let {
                cityId = it.toInt()
            }

        // The bus line list itself is rendered by BusLineListObserver, which observes
        // getBusLines() in initDataObserver.
        mViewModel.loadBusLines(cityId, keyword, DismissLoadingCallback)
    }

    private fun searchBusStations(keyword: String) { //搜索站点
        // Falls back to a fixed city code when none is saved.
        val city = AddressPrefs.getCityCode().takeIf { it.isNotEmpty() } ?: "010"
        val query = BusStationQuery(keyword, city)
        // Six stations are requested while at most three are shown, leaving room for stations the
        // filter below drops.
        query.pageSize = 6
        query.pageNumber = 0
        val search = BusStationSearch(requireContext(), query)
        search.setOnBusStationSearchListener(object : BusStationSearch.OnBusStationSearchListener {
            override fun onBusStationSearched(busStationResult: BusStationResult?, rCode: Int) {
                // Only result code 1000 is processed, but every response is counted by
                // checkAllLoaded.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (busStationResult != null && busStationResult.pageCount > 0 && busStationResult.busStations != null && busStationResult.busStations.size > 0) {
                        val resultList: MutableList<HomeStationBean> = ArrayList()
                        for (stationItem in busStationResult.busStations) {
                            if (stationItem.busLineItems.isEmpty()) {
                                continue
                            }

                            // Keeps lines whose name lacks "停运" and that have both an originating
                            // and a terminal station. A station left with no lines is dropped; for
                            // example, a station whose two lines are both marked "停运" never
                            // appears.
                            val lines: ArrayList<BusLineItem> = ArrayList()
                            for (line in stationItem.busLineItems) {
                                if (line.busLineName.contains("停运")) {
                                    continue
                                }
                                if (line.terminalStation.isNotEmpty() && line.originatingStation.isNotEmpty()) {
                                    lines.add(line)
                                }
                            }
                            if (lines.isEmpty()) {
                                continue
                            }
                            // lines is a separate list, so clearing the SDK item's own line list
                            // does not change what goes into HomeStationBean.
                            stationItem.busLineItems.clear()

                            resultList.add(
                                HomeStationBean(
                                    stationItem.busStationName,
                                    "",
                                    false,
                                    stationItem.latLonPoint,
                                    lines,
                                    false
                                )
                            )
                        }
                        // Shows the first three stations that survive filtering; for example, 5
                        // survivors show 3.
                        if (resultList.size > 3) {
                            stationAdapter.setList(resultList.subList(0, 3))
                        } else {
                            stationAdapter.setList(resultList)
                        }
                        // llStation is shown whenever the query returned stations, even if filtering left
                        // none, and is hidden otherwise.
                        ViewUtils.visible(mDataBinding.llStation)
                    } else {
                        stationAdapter.setList(null)
                        ViewUtils.gone(mDataBinding.llStation)
                    }
                }
                checkAllLoaded()
            }
        })
        search.setQuery(query)
        search.searchBusStationAsyn()
    }

    private fun searchPois(keyword: String) {
        val city = AddressPrefs.getCityCode().takeIf { it.isNotEmpty() } ?: "010"
        val query = PoiSearchV2.Query(keyword, "", city)
        // Only three POIs are requested, the same number that is displayed.
        query.pageSize = 3
        query.pageNum = 0
        val poiSearch = PoiSearchV2(requireContext(), query)
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, resultCode: Int) {
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (poiResult != null && poiResult.query != null) {
                        val pois = poiResult.pois
                        // A list longer than three is cut to its first three; any other list is
                        // shown as is.
                        if (pois.isNotEmpty() && pois.size > 3) {
                            destinationAdapter.setList(pois.subList(0, 3))
                        } else {
                            destinationAdapter.setList(pois)
                        }
                    }
                }
                // Counted for every response, whatever the result code.
                checkAllLoaded()
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, resultCode: Int) {

            }
        })
        poiSearch.searchPOIAsyn()

    }

    /**
     * The four show* methods below each set all of imgDelete, layoutEmpty, layoutHistory and
     * scrollView plus the title disTitle, so whichever ran last fully decides what is visible.
     */
    private fun showSearchResultView() {
        mDataBinding.disTitle.text = "搜索结果"
        ViewUtils.invisible(mDataBinding.imgDelete)
        ViewUtils.gone(mDataBinding.imgDelete)
        ViewUtils.visible(mDataBinding.scrollView)
        ViewUtils.gone(mDataBinding.layoutEmpty)
        ViewUtils.gone(mDataBinding.layoutHistory)
    }

    private fun showHistoryView() {
        mDataBinding.disTitle.text = "搜索历史"
        ViewUtils.visible(mDataBinding.imgDelete)
        ViewUtils.gone(mDataBinding.layoutHistory)
        ViewUtils.gone(mDataBinding.scrollView)
        ViewUtils.visible(mDataBinding.layoutEmpty)
        mDataBinding.tvNoData.text = "暂无搜索记录"
    }

    /**
     * Used both for an empty bus line response and when all three searches come back with nothing.
     */
    private fun showNoBusLineData() {
        mDataBinding.disTitle.text = "搜索结果"
        ViewUtils.invisible(mDataBinding.imgDelete)
        ViewUtils.visible(mDataBinding.layoutEmpty)
        ViewUtils.gone(mDataBinding.scrollView)
        ViewUtils.gone(mDataBinding.layoutHistory)
        mDataBinding.tvNoData.text = "暂无数据"
    }

    private fun showHistoryListView() {
        mDataBinding.disTitle.text = "搜索历史"
        ViewUtils.visible(mDataBinding.imgDelete)
        ViewUtils.visible(mDataBinding.layoutHistory)
        ViewUtils.gone(mDataBinding.scrollView)
        ViewUtils.gone(mDataBinding.layoutEmpty)
    }

    /**
     * Chooses between the empty state and the keyword list by the adapter's item count, not by
     * historyList.
     */
    private fun refreshHistoryView() {
        if (historyAdapter.itemCount <= 0) {
            showHistoryView()
        } else {
            showHistoryListView()
        }
    }

    private fun initListener() {
        // Passes this activity as the LocationListener; onLocationResult handles the location
        // requested in the flag flow.
        CityStore.getInstance().initLocation(this, this, true)

        mDataBinding.clearAll.setOnClickListener {
            // Asks for confirmation before clearing.
            DialogHelper.showConfirm(this, "清空历史记录") { clearAllHistory() }
        }
        mDataBinding.ivClear.setOnClickListener {
            mDataBinding.etSearch.setText("")
            ViewUtils.gone(mDataBinding.ivClear)
        }
        mDataBinding.etSearch.addTextChangedListener(SearchTextWatcher(mDataBinding))
        mDataBinding.tvSearch.setOnClickListener {
            // Whitespace-only input counts as empty.
            val searchKey = mDataBinding.etSearch.text.toString().trim()
            if (searchKey.isEmpty()) {
                ToastUtil.showShort("请输入搜索内容")
                return@setOnClickListener
            }

            LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
            // A repeated keyword is moved to the front instead of being duplicated. A new keyword
            // drops the last entry only when the list holds more than 20, so the list never
            // exceeds 21: at 21 entries one is removed and the new one brings it back to 21.
            if (historyList.contains(searchKey)) {
                historyList.remove(searchKey)
            } else if (historyList.size > 20) {
                historyList.removeAt(historyList.size - 1)
            }
            historyList.add(0, searchKey)
            AddressPrefs.saveHistory(gson.toJson(historyList))

            // keyword must be set before performSearch, which reads it; the "more" buttons also
            // reuse it.
            keyword = searchKey
            performSearch()
        }
        // This replaces the clearAllHistory listener set in initView. It empties the list and the
        // adapter and saves an empty string, which loadData treats as no history.
        mDataBinding.imgDelete.setOnClickListener {
            historyList.clear()
            historyAdapter.setList(historyList)
            AddressPrefs.saveHistory("")
            refreshHistoryView()
        }
        // The entry at position becomes the keyword. It is moved to the front of the history,
        // written into the input field etSearch, saved and searched.
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
            keyword = adapter.data[position] as String
            if (historyList.contains(keyword)) {
                historyList.remove(keyword)
            }
            mDataBinding.etSearch.setText(keyword)
            historyList.add(0, keyword)
            AddressPrefs.saveHistory(gson.toJson(historyList))

            performSearch()
        }

        busLineAdapter.setItemClickListener(object : SearchBusLineAdapter.SearchBusLineClickListener {
            override fun onBusLineClick(item: BusLineBean) {
                // mViewModel.insert receives an OpenBusLineAction, which opens
                // RealtimeBusLineActivity for the tapped line.
                mViewModel.insert(item, OpenBusLineAction(this@SearchActivity, item))
            }
        })
        destinationAdapter.setItemClickListener(object : SearchDestinationAdapter.DestinationClickListener {
            override fun onDestinationClick(item: PoiItemV2) {
                // Both branches run only when every requested permission is granted; otherwise the
                // tap does nothing.
                LocationPermissionHelper.requestLocation(requireActivity()) { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // Saves the destination to AddressPrefs and requests a location fix.
                        // onLocationResult then stores the location and city code and finishes
                        // with RESULT_OK.
                        if (flagExtra) {
                            LoadingUtils.showLoadingDialog(requireContext(), "获取当前位置中~")
                            CityStore.getInstance().startLocation()
                            val bean = SearchDestinationBean(
                                item.title,
                                LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                            )
                            AddressPrefs.saveDestination(gson.toJson(bean))
                        } else {
                            val intent = Intent(this@SearchActivity, RouterDestinationActivity::class.java)
                            intent.putExtra("ARGUMENT_DESTINATION", SearchDestinationBean(item.title, LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)))
                            startActivity(intent)
                        }
                    }
                }
            }
        })
        stationAdapter.setOnStationClickListener(object : SearchStationAdapter.StationClickListener {
            override fun onStationSelected(item: HomeStationBean) {
                val intent = Intent(requireContext(), StationDetailActivity::class.java)
                // The whole HomeStationBean, including its filtered line list, is passed under the
                // "bean" key.
                intent.putExtra("bean", item)
                startActivity(intent)
            }

            override fun onStationDetail(item: HomeStationBean) {
                LocationPermissionHelper.requestLocation(requireActivity()) { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        val intent = Intent(this@SearchActivity, RouterDestinationActivity::class.java)
                        // A station without coordinates falls back to 0.0, 0.0.
                        val bean = SearchDestinationBean(
                            item.stationName,
                            LatLng(item.latlng?.latitude ?: 0.0, item.latlng?.longitude ?: 0.0)
                        )
                        intent.putExtra("ARGUMENT_DESTINATION", bean)
                        startActivity(intent)
                    }
                }
            }
        })

        // Buttons tvMoreStation, tvMoreDestination and tvMoreBusLine open the full station, place
        // and bus line lists for the last searched keyword.
        mDataBinding.tvMoreStation.setOnClickListener {
            val intent = Intent(this@SearchActivity, SearchStationMoreActivity::class.java)
            intent.putExtra("ARGUMENT_KEYWORD", keyword)
            startActivity(intent)
        }
        mDataBinding.tvMoreDestination.setOnClickListener {
            val intent = Intent(this@SearchActivity, SearchDestinationMoreActivity::class.java)
            intent.putExtra("ARGUMENT_KEYWORD", keyword)
            startActivity(intent)
        }
        mDataBinding.tvMoreBusLine.setOnClickListener {
            val intent = Intent(this@SearchActivity, SearchBusLineMoreActivity::class.java)
            intent.putExtra("ARGUMENT_KEYWORD", keyword)
            startActivity(intent)
        }

    }

    override fun onLocationError(errorCode: Int, errorInfo: String) {

    }

    /**
     * Closes the dialog opened in the flag flow, saves the position and city code into CityStore,
     * and returns RESULT_OK with an empty intent.
     */
    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String,
    ) {
        LoadingUtils.closeDialog()

        CityStore.getInstance().location = LatLng(latitude, longitude)
        CityStore.getInstance().cityCode = cityCode

        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun initDataObserver() {
        // Each emitted list goes to BusLineListObserver, which fills the bus line adapter and
        // counts as one of the three responses.
        val observer = BusLineListObserver()
        mViewModel.busLines.observe(this@SearchActivity) { observer(it) }
    }

    /**
     * Resetting loadCount first makes the three callbacks count from zero. The three requests are
     * asynchronous and may answer in any order.
     */
    private fun performSearch() {
        loadCount = 0
        requestBusLines(keyword)
        searchPois(keyword)
        searchBusStations(keyword)
    }

    // 公交线路、目的地、站点三个搜索都返回后再决定显示结果还是空页面
    private fun checkAllLoaded() {
        // For example, after bus lines and POIs have answered, loadCount is 2 and nothing happens.
        // The station reply makes it 3, which closes the dialog and shows results if any adapter
        // has items, or the empty state otherwise. Any later call finds loadCount above 3 and does
        // nothing.
        loadCount += 1
        if (loadCount == 3) {
            LoadingUtils.closeDialog()
            if (busLineAdapter.itemCount > 0 || stationAdapter.itemCount > 0 || destinationAdapter.itemCount > 0) {
                showSearchResultView()
            } else {
                showNoBusLineData()
            }
        }
    }

    /**
     * Clears both historyList and the adapter's own data list before notifying, then removes the
     * stored history.
     */
    private fun clearAllHistory() {
        historyList.clear()
        historyAdapter.data.clear()
        historyAdapter.notifyDataSetChanged()
        AddressPrefs.saveHistory("")
        showHistoryView()
    }

    /**
     * An empty list shows the no-data state at once, but checkAllLoaded still makes the final
     * choice after all three responses arrive. More than three lines are cut to the first three.
     */
    private inner class BusLineListObserver : (List<BusLineBean>) -> Unit {
        override fun invoke(lineList: List<BusLineBean>) {
            if (lineList.isEmpty()) {
                busLineAdapter.setList(null)
                ViewUtils.gone(mDataBinding.llBusLine)
                showNoBusLineData()
            } else {
                ViewUtils.visible(mDataBinding.llBusLine)
                if (lineList.size > 3) {
                    busLineAdapter.setList(lineList.subList(0, 3))
                } else {
                    busLineAdapter.setList(lineList)
                }
            }

            checkAllLoaded()
        }
    }
}
