/*
 * Shows bus stations near the chosen city in a two-column grid, loaded one page of five POIs at a
 * time with pull-to-refresh and load-more. getData starts an AMap POI search in the stored city
 * code, sorted by distance and limited to 10 km around the located point when that city is the
 * located one. onPoiSearched then fires one bus-station search per POI, and addStationList counts
 * those replies (poiNum against poiCount) before it hands the accumulated list to the adapter. A
 * one-shot location fix, the city picker result and a sticky refresh event each reset paging and
 * restart at page one, and poiQuery lets replies from a superseded load be ignored. Tapping a bus
 * line plays a reward video, looks the line up through the view model and opens the realtime line
 * screen.
 */
package com.tellenix.mobiletravel.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.busline.BusStationQuery
import com.amap.api.services.busline.BusStationSearch
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.ad.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.ToastUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.databinding.FragmentHomeBinding
import com.tellenix.mobiletravel.event.RefreshHomeDataEvent
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.home.activity.SelectCityActivity
import com.tellenix.mobiletravel.ui.home.adapter.HomeStationAdapter
import com.tellenix.mobiletravel.ui.home.viewmodel.HomeFragmentViewModel
import com.tellenix.mobiletravel.ui.mine.activity.StationDetailActivity
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusLineNameFormatter
import unnamed.AddressPrefs
import unnamed.CityStore
import unnamed.LocationPermissionHelper
import unnamed.MultiItemEntry

class HomeFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>(),
    PoiSearchV2.OnPoiSearchListener {
    /**
     * Handles the city picker result. Nothing happens unless the picker returned RESULT_OK and a
     * city JSON is stored; then the label, the page state and the list are reset and page one is
     * reloaded.
     */
    private val selectCity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            var bean: CityBean
            val cityStr = AddressPrefs.getCityJson()
            if (cityStr.isNotEmpty()) {
                bean  = Gson().fromJson(cityStr, CityBean::class.java)
                mDataBinding.tvLocation.text = bean.city
                pageNum = 1
                stations.clear()
                list.clear()
                getData()
                // A null city name or id becomes an empty string, so setLocationCity falls back to
                // its defaults.
                setLocationCity(bean.city ?: "", bean.cityid ?: "")
                // The location client is single-shot (setOnceLocation), so it must be started
                // again to get a fresh fix; its listener reloads page one a second time, and
                // poiQuery makes the first load's late replies be dropped.
                if(LocationPermissionHelper.hasLocationPermissions()){
                    locationClient?.startLocation()
                }
            }
        }
    }

    private lateinit var listAdapter: HomeStationAdapter

    /**
     * Number of POIs on the current page, set in onPoiSearched; one bus-station search is pending
     * for each.
     */
    private var poiCount = 0
    /**
     * Bus-station replies received for the current page, reset to 0 in getData; when it reaches
     * poiCount the page is complete.
     */
    private var poiNum = 0
    // The latest page query: replies to an older one (a reload started meanwhile) are dropped.
    private var poiQuery: PoiSearchV2.Query? = null

    // 声明AMapLocationClient类对象
    private var locationClient: AMapLocationClient? = null;

    // 声明定位参数
    private lateinit var locationOption: AMapLocationClientOption

    // 当前页，默认是1
    private var pageNum = 1

    // 每页显示item的数量
    private var pageSize = 5


    /**
     * Cleared on every reload and passed to the adapter with each completed page.
     */
    private val stations = ArrayList<HomeStationBean>();
    /**
     * All grid entries loaded so far, all with item type 1. Load-more appends to it, and the other
     * reload paths clear it first.
     */
    private val list = ArrayList<MultiItemEntry>()


    /**
     * Filled by setLocationCity with a default when the location or the stored city gives nothing.
     */
    private var cityName = ""
    private var cityCode = ""


    override fun loadData() {

    }

    /**
     * Order matters: the first page search is started before the adapter exists, and its results
     * arrive later through asynchronous callbacks that use listAdapter. initEvent runs last
     * because it registers the bus-line listener on the adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        val mBinding = mDataBinding

        initLocation()
        initGetData()
        initAd()

        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshListener {
                rl -> refreshData(rl)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
                rl -> loadMoreData(rl)
        }
        val recyclerView = mBinding.stationRecyclerView
        val layoutManager = GridLayoutManager(requireContext(),2)
        recyclerView.layoutManager = layoutManager
        listAdapter = HomeStationAdapter(requireActivity(),mViewModel)
        recyclerView.adapter = listAdapter
        // Only the view with id more is registered for child clicks, so adapterItemClick receives
        // taps on that view alone.
        listAdapter.addChildClickViewIds(R.id.more)
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapterItemClick(adapter,view,position)
        }
        listAdapter.setup()

        var bean: CityBean
        var cityStr = AddressPrefs.getCityJson()
        // The label falls back to a fixed city name when no city JSON is stored. getData reads the
        // separate stored city code, with its own default.
        if (cityStr.isNotEmpty()) {
            bean  = Gson().fromJson(cityStr, CityBean::class.java)
            mDataBinding.tvLocation.text = bean.city
        }else{
            mDataBinding.tvLocation.text = "北京"
        }

        initEvent()
    }


    //刷新
    private fun refreshData(rl: RefreshLayout) {
        // Old items stay visible until the new page completes, because the adapter gets the list
        // only in addStationList.
        pageNum = 1
        stations.clear()
        list.clear()
        getData()
    }

    //加载更多
    private fun loadMoreData(rl: RefreshLayout){
        // list is not cleared, so the next page's stations are appended and the adapter is given
        // the whole list again.
        pageNum++
        getData()
    }

    override fun getLayoutId(): Int {
        return com.busfy.phone.R.layout.fragment_home
    }
    /**
     * Turns on event-bus registration so that refresh receives RefreshHomeDataEvent.
     */
    override fun regEvent(): Boolean = true


    private  fun adapterItemClick(adapter:BaseQuickAdapter<*,*>,view:View,position:Int){
        // Only type-1 entries open the detail screen, and they carry a HomeStationBean as content,
        // which is what the cast expects.
        if (listAdapter.data[position].itemType==1){
            val intent = Intent(requireContext(), StationDetailActivity::class.java)
            intent.putExtra("bean",listAdapter.data[position].content() as HomeStationBean)
            startActivity(intent)
        }
    }

    // 城市名或城市编码为空时使用北京
    private fun setLocationCity(name: String, code: String) {
        // Either value falls back on its own. For example, a fix with a city name but an empty
        // code keeps the name and takes the default code.
        cityName = if (name.isEmpty()) "北京市" else name
        cityCode = if (code.isEmpty()) "110100" else code
    }

    private fun initLocation() {
        // 初始化定位
        if (locationClient == null) {
            locationClient = AMapLocationClient(context)
        }

        // The options ask for one fix (the latest rather than the first available), with address
        // data so the city and city code are filled, a 30 s HTTP timeout and no cached location.
        locationOption = AMapLocationClientOption()
        // 设置定位模式为Hight_Accuracy，高精度模式
        locationOption.setOnceLocation(true)
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        locationOption.isOnceLocationLatest = true
        locationOption.isNeedAddress = true
        locationOption.httpTimeOut = 30000

        locationOption.isLocationCacheEnable = false
        locationClient?.setLocationOption(locationOption)


        //定位监听
        locationClient?.setLocationListener { location ->
            if (null != location) {
                // An error code of 0 means success. Failed fixes are ignored, so the list keeps
                // whatever getData already loaded.
                if (location.errorCode == 0) {
                    setLocationCity(location.city, location.cityCode)
                    var bean: CityBean?

                    var cityStr = AddressPrefs.getCityJson()
                    // A reload after the fix happens only when a city JSON is stored and parses to
                    // a bean. Without a stored city, the initial load from initGetData is all
                    // there is.
                    if (cityStr.isNotEmpty()) {
                        bean  = Gson().fromJson(cityStr, CityBean::class.java)
                        if (bean!=null){
                            pageNum = 1
                            stations.clear()
                            list.clear()
                            getData()
                        }
                    }
                }
            }
        }

        if(LocationPermissionHelper.hasLocationPermissions()){
            locationClient?.startLocation()
        }else{
            // Without permission no fix will arrive, so the city defaults are set here instead.
            setLocationCity("", "")
        }


    }

    private fun initGetData() {
        getData()
    }

    private fun initAd() {
        // The host activity must be an AdBaseActivity, or this cast throws. The same holds for the
        // reward video in initEvent.
        val mActivity = requireActivity() as AdBaseActivity<*, *>
        mActivity.adStartFeed(mDataBinding.adFrame)
    }

    private fun initStatusBar() {

        val immersionBar = ImmersionBar.with(this).transparentStatusBar()

        // titleBar makes the placeholder view vStatusBar take the status bar height, so the
        // content starts below the transparent bar, and the dark font keeps the status icons
        // readable.
        immersionBar.statusBarDarkFont(true).titleBar(mDataBinding.vStatusBar).init()
    }

    override fun initDataObserver() {
    }


        //搜索公交站点
        private fun searchBusLine(query: String) {
            // Captures the page query that was current when this search started. The reply handler
            // compares it with poiQuery and returns without counting the reply if a newer load has
            // begun, so the new load's poiNum is not inflated.
            val forQuery = poiQuery
            var cityCode: String
            val storedCityCode = AddressPrefs.getCityCode()
            cityCode = if (storedCityCode.isEmpty()) {
                "010"
            } else {
                storedCityCode
            }

            // 创建搜索查询对象
            val stationQuery = BusStationQuery(query, cityCode)// 第一个参数表示公交站名，第二个参数表示所在城市citycode
            // Only the first 20 stations matching the POI title are requested, with no further
            // pages.
            stationQuery.setPageSize(20)// 设置每页返回多少条数据
            stationQuery.setPageNumber(0);// 设置查询第几页，第一页从0开始算起

            // 创建BusStationSearch对象
            val busStationSearch = BusStationSearch(requireContext(), stationQuery)

            // 设置监听器
            busStationSearch.setOnBusStationSearchListener(BusStationSearch.OnBusStationSearchListener { result, rCode ->
                if (forQuery != poiQuery) return@OnBusStationSearchListener
                if (rCode == AMapException.CODE_AMAP_SUCCESS) { // 1000为成功

                    // Empty or missing results still call addStationList with an empty list, so
                    // every fresh reply counts toward poiCount and the page can finish.
                    if (result != null && result.pageCount > 0 && result.busStations != null) {
                        var stationCount = result.busStations?.size ?: 0
                        // 遍历搜索结果
                        if (stationCount > 0) {
                            val data = ArrayList<HomeStationBean>()
                            for (station in result.busStations) {
                                //原线路筛选
                                if (station.busLineItems.isEmpty()) {
                                    // Stations with no lines are skipped.
                                    continue;
                                    // 无公交线路
                                }
                                val tempList = ArrayList<BusLineItem>()
                                for (line in station.busLineItems) {
                                    //去掉线路名字中包含停运字样的
                                    if (line.busLineName.contains("停运")) {
                                        continue
                                    }
                                    // Besides lines named as suspended, lines missing either end
                                    // station are dropped. A station left with no lines is skipped
                                    // entirely.
                                    if (!line.terminalStation.isEmpty() && !line.originatingStation.isEmpty()) {
                                        tempList.add(line)
                                    }
                                }

                                if (tempList.isEmpty()) {
                                    continue
                                }
                                // The AMap station's own line list is emptied. The bean keeps only
                                // the filtered copy tempList.
                                station.busLineItems.clear()
                                data.add(HomeStationBean(
                                    station.busStationName,
                                    "",
                                    false,
                                    station.latLonPoint,
                                    tempList,
                                    false))
                            }
                            addStationList(data)

                        } else {
                            addStationList(ArrayList<HomeStationBean>())
                        }
                    } else {
                        addStationList(ArrayList<HomeStationBean>())
                    }
                } else {
                    // An error reply also counts toward poiNum. The refresh and load-more
                    // indicators are stopped here as well, even if other replies are still
                    // pending.
                    addStationList(ArrayList<HomeStationBean>())
                    mDataBinding.refreshLayout.finishRefresh()
                    mDataBinding.refreshLayout.finishLoadMore()

                }
            });

            busStationSearch.query = stationQuery

            busStationSearch.searchBusStationAsyn();// 异步搜索公交站名
        }


        private fun addStationList(stationList:MutableList<HomeStationBean>) {
            // Runs once for each fresh bus-station reply, whatever its outcome.
            poiNum++
            for (station in stationList) {
                list.add(MultiItemEntry(station, 1))
            }
            // Only the last reply of the page updates the adapter. Until then, entries collect in
            // list in reply order, not in POI order.
            if (poiNum == poiCount) {
                mDataBinding.refreshLayout.finishRefresh()
                mDataBinding.refreshLayout.finishLoadMore()
                listAdapter.setItems(list)
                listAdapter.setStations(stations)
                // A short page means the search ran out. For example, 3 POIs against pageSize 5
                // disables load-more, while a full 5 keeps it enabled.
                if (poiCount < pageSize) {
                    //加载完成
                    mDataBinding.refreshLayout.setNoMoreData(true)
                } else {
                    mDataBinding.refreshLayout.setNoMoreData(false)
                }
            }
        }


    /**
     * Sticky, so an event posted before this fragment registered is still delivered. It runs on
     * the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refresh(event: RefreshHomeDataEvent) {

        var bean: CityBean
        var cityStr = AddressPrefs.getCityJson()
        if (cityStr.isNotEmpty()) {
            bean  = Gson().fromJson(cityStr, CityBean::class.java)
            mDataBinding.tvLocation.text = bean.city
        }else{
            mDataBinding.tvLocation.text = "北京"
        }

        pageNum = 1
        stations.clear()
        list.clear()
        // Unlike pull-to-refresh, the grid is emptied at once rather than when the new page
        // completes.
        listAdapter.setItems(ArrayList())
        getData()
    }


    private fun initEvent() {
        val mBinding = mDataBinding
        listAdapter.setBusLineClickListener(object : HomeStationAdapter.BusLineClickListener {
            override fun onBusLineClick(item: BusLineItem, station: String) {
                var mActivity = requireActivity() as AdBaseActivity<*, *>
                // The lookup runs only after the reward callback fires, so a video that grants no
                // reward does nothing.
                mActivity.startRewardVideoAD(onReward = {

                    LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...");
                    var lName = BusLineNameFormatter.format(item.busLineName)
                    val index = lName.indexOf("路")
                    if (index != -1) {
                        // The name is cut at the first 路. For example, 12路区间 becomes 12, and a
                        // name without 路 is kept whole.
                        lName = lName.substring(0, index)
                    }

                    var cityId = 73
                    val cityJson = AddressPrefs.getCityJson();
                    if (cityJson.isNotEmpty()) {
                        val bean = Gson().fromJson(cityJson, CityBean::class.java);
                        // cityId falls back to 73 when no city JSON is stored or its cityid is
                        // null.
                        cityId = bean.cityid?.toInt()?:73
                    }

                    //根据搜索内容搜索公交线路
                    mViewModel.loadBusLines(cityId, lName, callback = {
                        if (it.isNotEmpty()) {
                            var name = ""
                            var busLine: BusLineBean? = null
                            // The first result whose non-empty bus_staname occurs inside lName
                            // wins, so the order returned by loadBusLines decides between several
                            // partial matches.
                            for (line in it) {
                                name = line.bus_staname ?: ""
                                if (name.length > 0 && lName.contains(name)) {
                                    busLine = line;
                                    break
                                }
                            }
                            if (busLine!=null){
                                LoadingUtils.closeDialog()
                                val currentBusLine = busLine
                                // The realtime screen opens only after insert calls back, with the
                                // matched line and the tapped station name as extras.
                                mViewModel.insert(busLine, callback = {
                                    val intent =
                                        Intent(requireContext(), RealtimeBusLineActivity::class.java)
                                    intent.putExtra(
                                        "ARGUMENT_BUS_LINE",
                                        currentBusLine
                                    )
                                    intent.putExtra(
                                        "ARGUMENT_CURRENT_STATION",
                                        station
                                    )
                                    startActivity(intent)
                                })
                            }else{
                                LoadingUtils.closeDialog()
                                val showInfo =
                                    requireContext().resources.getString(com.busfy.phone.R.string.cannot_find_line)
                                ToastUtil.showShort(showInfo)
                            }
                        } else {
                            LoadingUtils.closeDialog()
                            val showInfo =
                                requireContext().resources.getString(com.busfy.phone.R.string.cannot_find_line)
                            ToastUtil.showShort(showInfo)
                        }
                    })
                })

            }
        });
        // The picker is opened through selectCity, so its RESULT_OK result reloads the list.
        mBinding.layoutLocation.setOnClickListener { v ->
            selectCity.launch(
                Intent(
                    requireContext(),
                    SelectCityActivity::class.java
                )
            )
        }
        mBinding.layoutSearch.setOnClickListener { v ->
            val intent = Intent(
                requireContext(),
                SearchActivity::class.java,
            )
            startActivity(intent)
        }

        mBinding.tvEmptySearch.setOnClickListener { v ->
            val intent = Intent(
                requireContext(),
                SearchActivity::class.java,
            )
            startActivity(intent)
        }
    }

    private fun getData() {
        // Resetting the counter here means any caller of getData starts a fresh reply count.
        // pageNum and list are left to the callers.
        poiNum = 0;
        var keyword = ""
        var cityCode: String
        val storedCityCode = AddressPrefs.getCityCode()
        cityCode = if (storedCityCode.isEmpty()) {
            "010"
        } else {
            storedCityCode
        }

        // 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域
        val query =
            PoiSearchV2.Query(keyword, "150700", cityCode);
        // 设置每页最多返回多少条poiitem
        query.pageSize = pageSize;
        // 设置查询页码
        query.pageNum = pageNum
        // Distance sorting orders POIs by their distance from the search bound's centre, so it
        // takes effect when the bound below is set.
        query.setDistanceSort(true)
        // Recorded before the search starts, so that onPoiSearched and searchBusLine can tell this
        // load's replies from those of an earlier load that is still running.
        poiQuery = query

        val poiSearch = PoiSearchV2(requireContext(), query)

        // Limiting the search to 10 km around the stored location point happens only when the
        // stored city code equals the located city's code and location permission is held.
        // Otherwise the whole city is searched.
        if(cityCode == CityStore.getInstance().cityCode && LocationPermissionHelper.hasLocationPermissions()){
            //在定位城市搜索时，设置中心点
            val bound = PoiSearchV2.SearchBound(
                CityStore.getInstance().getLocationPoint(), 10000, true
            )
            poiSearch.bound = bound
        }

        poiSearch.setOnPoiSearchListener(this)

        poiSearch.searchPOIAsyn()

    }


    override fun lazyLoadData() {

    }




    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        // A null result is not dropped here. It falls through to the code below, which stops the
        // indicators and disables load-more.
        if (result != null && result.query != poiQuery) return
        if (rCode == AMapException.CODE_AMAP_SUCCESS){
            if (result?.query != null){
                val poiItems = result.pois
                if (poiItems.isNotEmpty()){
                    // Set before the station searches start, so addStationList knows how many
                    // replies complete the page.
                    poiCount = poiItems.size;
                    for (poi in poiItems){
                        //根据poi搜索公交站点 获取公交线路
                        searchBusLine(poi.title);
                    }
                    return
                }
            }
        }
        // Reached on an error code, a null result or query, or a page with no POIs. In each case,
        // no station searches are pending, so the load ends here with no more data.
        mDataBinding.refreshLayout.finishRefresh()
        mDataBinding.refreshLayout.finishLoadMore()
        mDataBinding.refreshLayout.setNoMoreData(true)
    }

    /**
     * Single-POI lookups are not used, so this listener method does nothing.
     */
    override fun onPoiItemSearched(item: PoiItemV2?, rCode: Int) {

    }


}
