/*
 * Lets the user save a frequently used place into the stored addresses, either by keyword search
 * or from the current location. Typed and tapped keywords go to the front of a history list, which
 * is serialized with Gson into AddressPrefs and shown in a wrapping Flexbox list. Each search runs
 * an asynchronous AMap POI query, and its first three hits fill the destination list. Picking a
 * hit, or receiving a location result after the locate button is used, appends an AddressBean to
 * the stored JSON list unless its name matches a stored one, then closes the screen. The show*
 * helpers swap between the history, results and empty panels.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.busfy.phone.R
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.ToastUtil
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityAddPlaceBinding
import com.tellenix.mobiletravel.ui.home.adapter.AddDestinationAdapter
import com.tellenix.mobiletravel.ui.home.adapter.SearchHistoryAdapter
import com.tellenix.mobiletravel.ui.home.bean.AddressBean
import com.tellenix.mobiletravel.ui.home.viewmodel.SearchActivityViewModel
import unnamed.AddressPrefs
import unnamed.CityStore
import unnamed.DialogHelper
import unnamed.LocationPermissionHelper
import unnamed.ViewUtils

/**
 * Implements CityStore.LocationListener so that onLocationResult and onLocationError receive the outcome
 * of the locate call made from the location row.
 */
class AddPlaceActivity :
    BusinessBaseActivity<SearchActivityViewModel, ActivityAddPlaceBinding>(),CityStore.LocationListener {
    private lateinit var destinationAdapter: AddDestinationAdapter
    private lateinit var historyAdapter: SearchHistoryAdapter
    /**
     * In-memory copy of the search history, newest first; loadData fills it from AddressPrefs, and
     * it is rewritten to AddressPrefs as JSON after each change.
     */
    private val historyList = ArrayList<String>()
    /**
     * Keyword of the current search; search reads it, so it must be set before search is called.
     */
    private var keyword: String = ""
    private val gson = Gson()

    override fun getLayoutId() = R.layout.activity_add_place

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "添加常用地址"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        // 目的地
        mDataBinding.destination.run {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            destinationAdapter = AddDestinationAdapter()
            adapter = destinationAdapter
        }
        // 搜索历史
        mDataBinding.searchHistory.run {
            // FlexWrap.WRAP with FLEX_START lets history items flow left to right and wrap onto
            // new rows.
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            historyAdapter = SearchHistoryAdapter()
            adapter = historyAdapter
        }
        initListener()
    }

    /**
     * Set once permission is granted and locate is started; onLocationResult ignores any result
     * while it is false, so no address is saved unless the location row was used.
     */
    private var waitingForLocation = false

    private fun initListener() {
        with(mDataBinding) {
            // 定位
            llLocation.setOnClickListener {
                // Location is requested only when permission is granted; on denial nothing happens
                // and waitingForLocation stays false.
                LocationPermissionHelper.requestLocation(requireActivity()) { granted, _, _ ->
                    if (granted) {
                        val cityStore = CityStore.getInstance()
                        cityStore.initLocation(this@AddPlaceActivity,this@AddPlaceActivity,true)
                        cityStore.startLocation()
                        waitingForLocation = true
                    }
                }
            }
            // 清空搜索历史
            clearAll.setOnClickListener {
                DialogHelper.showConfirm(
                    activity = this@AddPlaceActivity,
                    title = "清空历史记录",
                    onConfirm = { clearHistory() })
            }
            // 搜索
            tvSearch.setOnClickListener {
                // Blank or whitespace-only input is refused with a toast before the loading dialog
                // opens.
                val searchKey = etSearch.text.toString().trim()
                if (searchKey.isEmpty()) {
                    ToastUtil.showShort("请输入搜索内容")
                    return@setOnClickListener
                }
                LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
                // 添加到最前
                if (historyList.contains(searchKey)) {
                    historyList.remove(searchKey)
                } else {
                    if (historyList.size > 20) {
                        historyList.removeAt(historyList.size - 1)
                    }
                }
                historyList.add(0, searchKey)
                // The whole list is saved again on every search, so the next loadData restores the
                // same order.
                val json = gson.toJson(this@AddPlaceActivity.historyList)
                AddressPrefs.saveSearchHistory(json)
                keyword = searchKey
                search()
            }
            // 清空搜索记录
            imgDelete.setOnClickListener {
                // Clears memory, the adapter and the stored JSON together; loadData skips parsing
                // when the stored text is empty.
                historyList.clear()
                historyAdapter.setList(historyList)
                AddressPrefs.saveSearchHistory("")
                updateHistoryState()
            }
            // 点击搜索历史
            historyAdapter.setOnItemClickListener { adapter, _, position ->
                LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
                // This listener takes the tapped keyword from the adapter data, moves it
                // to the front of the history, saves the history and runs the same search as the
                // button.
                keyword = adapter.data[position] as String
                if (historyList.contains(keyword)) {
                    historyList.remove(keyword)
                }
                historyList.add(0, keyword)
                val json = gson.toJson(historyList)
                AddressPrefs.saveSearchHistory(json)
                search()
            }
            // 添加目的地
            destinationAdapter.setOnSelectListener(object :
                AddDestinationAdapter.OnDestinationSelectListener {
                // Stores the chosen POI as an AddressBean built from its title, city name,
                // coordinates and POI id, then closes the screen. Permission is requested first,
                // and nothing is saved on denial.
                override fun onSelect(item: PoiItemV2) {
                    // 选择收藏目的地
                    LocationPermissionHelper.requestLocation(requireActivity()) { granted, _, _ ->
                        if (granted) {
                            // When stored addresses exist, the JSON list is parsed and extended;
                            // otherwise a new one-item list is written.
                            val json = AddressPrefs.getSavedAddresses()
                            if (json.isNotEmpty()) {
                                val savedList: MutableList<AddressBean> = gson.fromJson(
                                    json,
                                    object : TypeToken<MutableList<AddressBean>>() {}.type
                                )
                                // Duplicates are judged by name alone: any stored address
                                // whose addressName equals the POI's title blocks the save. A
                                // second save of the same place therefore shows the toast, and the
                                // screen stays open.
                                val sameName = savedList.filter {
                                    // 重复判断
                                    it.addressName == item.title
                                }
                                if (sameName.isNotEmpty()) {
                                    ToastUtil.showShort("不能保存同样的地点~")
                                    return@requestLocation
                                }
                                savedList.add(
                                    AddressBean(
                                        item.title,
                                        item.cityName, item.latLonPoint.latitude, item.latLonPoint.longitude, item.poiId
                                    )
                                )
                                AddressPrefs.saveAddresses(gson.toJson(savedList))
                            }else{
                                val savedList = mutableListOf<AddressBean>()
                                savedList.add(
                                    AddressBean(
                                        item.title,
                                        item.cityName, item.latLonPoint.latitude, item.latLonPoint.longitude, item.poiId
                                    )
                                )
                                AddressPrefs.saveAddresses(gson.toJson(savedList))
                            }
                            finish()
                        }
                    }
                }
            })
        }
    }

    /**
     * Restores the stored history into historyList and the adapter, then chooses the history panel
     * or the empty panel from the adapter's item count.
     */
    override fun loadData() {
        // 加载历史数据
        val saved = AddressPrefs.loadSearchHistory()
        if (saved.isNotEmpty()) {
            // The stored JSON is read back as a list of strings, keeping the saved newest-first
            // order.
            historyList.addAll(gson.fromJson(saved, object : TypeToken<List<String>>() {}.type))
            historyAdapter.setList(historyList)
        }
        updateHistoryState()
    }

    private fun search() {
        // 搜索
        searchPoi(keyword)
    }

    /**
     * 清空搜索历史
     */
    fun clearHistory() {
        // Called from the confirm dialog; it removes the stored history, empties the adapter and
        // shows the empty-history panel.
        AddressPrefs.saveSearchHistory("")
        historyList.clear()
        historyAdapter.setList(arrayListOf())
        showEmptyHistory()
    }

    override fun initDataObserver() {
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    /**
     * Acts only after the location row started a lookup. The same place-name duplicate rule as the
     * POI path applies, and the duplicate check runs before the blank check, so a stored match
     * shows the toast even when poiName is empty.
     */
    override fun onLocationResult(lat: Double, lng: Double,cityName: String, poiName: String, cityCode: String,adCode:String) {
        if (waitingForLocation){
            val json = AddressPrefs.getSavedAddresses()
            if (json.isNotEmpty()) {
                val savedList: MutableList<AddressBean> = gson.fromJson(
                    json,
                    object : TypeToken<MutableList<AddressBean>>() {}.type
                )
                val sameName = savedList.filter {
                    // 重复判断
                    it.addressName == poiName
                }
                if (sameName.isNotEmpty()) {
                    ToastUtil.showShort("不能保存同样的地点~")
                    return
                }
                // A blank city or place name returns without saving or finishing, leaving the
                // screen open.
                if (cityName.isEmpty() || poiName.isEmpty()) return
                savedList.add(
                    AddressBean(
                        poiName,
                        cityName, lat, lng,adCode
                    )
                )
                AddressPrefs.saveAddresses(gson.toJson(savedList))
            }else{
                val savedList = mutableListOf<AddressBean>()
                if (cityName.isEmpty() || poiName.isEmpty()) return
                savedList.add(
                    AddressBean(
                        poiName,
                        cityName, lat, lng,adCode
                    )
                )
                AddressPrefs.saveAddresses(gson.toJson(savedList))
            }
            // finish is reached only after a save; every early return keeps the activity open.
            finish()
        }
    }

    /**
     * Location failures are ignored: no toast appears, nothing is saved and the screen stays open.
     */
    override fun onLocationError(code: Int, errorInfo: String) {

    }

    /**
     * Builds a new PoiSearchV2 for every call, scoped to the stored city code or to "010" when
     * none is stored. It asks for one page of three results, starting at page 0.
     */
    private fun searchPoi(keyword: String) {
        val poiSearch = PoiSearchV2(
            requireContext(),
            PoiSearchV2.Query(
                keyword, "",
                AddressPrefs.getCityCode().ifEmpty { "010" }
            ).apply {
                pageSize = 3
                pageNum = 0
            }
        )
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, resultCode: Int) {
                // A failed code, or a result without a query, leaves the destination list
                // unchanged; updateResultState still runs afterwards, so the loading dialog always
                // closes.
                if (resultCode == AMapException.CODE_AMAP_SUCCESS && poiResult?.query != null) {
                    val poiItems = poiResult.pois
                    // 目的地数据
                    if (poiItems.isNotEmpty() && poiItems.size > 3) {
                        // Caps the list at three items even if more come back; for example, five
                        // POIs show only the first three.
                        destinationAdapter.setList(poiItems.subList(0, 3))
                    } else {
                        destinationAdapter.setList(poiItems)
                    }
                }
                updateResultState()
            }

            override fun onPoiItemSearched(item: PoiItemV2?, resultCode: Int) {}
        })
        poiSearch.searchPOIAsyn() // 异步搜索
    }

    /**
     * Closes the loading dialog opened by the search triggers. It then shows the results panel
     * when the destination adapter has any item, and the no-result panel otherwise.
     */
    private fun updateResultState() {
        LoadingUtils.closeDialog()
        if (destinationAdapter.itemCount > 0) {
            showSearchResults()
        } else {
            showNoResult()
        }
    }

    /**
     * Each show* helper sets the title and toggles four areas so that exactly one of the results
     * scroll view, the history list or the empty layout is visible; imgDelete is visible only in
     * the two history states.
     */
    private fun showNoResult() {
        with(mDataBinding) {
            disTitle.text = "搜索结果"
            ViewUtils.invisible(imgDelete)
            ViewUtils.visible(layoutEmpty)
            ViewUtils.gone(scrollView)
            ViewUtils.gone(layoutHistory)
            tvNoData.text = "暂无数据"
        }
    }

    /**
     * imgDelete is set invisible and then gone, so it ends up gone and frees its space, whereas
     * showNoResult only hides it.
     */
    private fun showSearchResults() {
        with(mDataBinding) {
            disTitle.text = "搜索结果"
            ViewUtils.invisible(imgDelete)
            ViewUtils.gone(imgDelete)
            ViewUtils.visible(scrollView)
            ViewUtils.gone(layoutEmpty)
            ViewUtils.gone(layoutHistory)
        }
    }

    /**
     * Shown after the history is cleared or when none was stored; it reuses tvNoData with a
     * different message from showNoResult.
     */
    private fun showEmptyHistory() {
        with(mDataBinding) {
            disTitle.text = "搜索历史"
            ViewUtils.visible(imgDelete)
            ViewUtils.gone(layoutHistory)
            ViewUtils.gone(scrollView)
            ViewUtils.visible(layoutEmpty)
            tvNoData.text = "暂无搜索记录"
        }
    }

    private fun showHistoryView() {
        with(mDataBinding) {
            disTitle.text = "搜索历史"
            ViewUtils.visible(imgDelete)
            ViewUtils.visible(layoutHistory)
            ViewUtils.gone(scrollView)
            ViewUtils.gone(layoutEmpty)
        }
    }

    /**
     * Reads the adapter count rather than historyList, so the panel reflects what setList last
     * gave the adapter.
     */
    private fun updateHistoryState() {
        if (historyAdapter.itemCount <= 0) {
            showEmptyHistory()
        } else {
            showHistoryView()
        }
    }

}
