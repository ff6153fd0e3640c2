/*
 * Shows one bus station: its name, its distance from the user, a map centred on it with a marker,
 * and a two-column grid of the bus lines that serve it. Everything is driven by the
 * HomeStationBean read from the launching intent at the start of initView, which the other methods
 * then read through the station field. The route-plan button opens route planning with the station
 * as the destination. Tapping a line trims its name, works out a city id, loads matching lines
 * through the view model, saves the chosen one and opens the realtime view, sometimes after a
 * reward video. The activity passes its lifecycle calls on to the embedded MapView.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusLineItem
import com.busfy.phone.R
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.ToastUtil
import com.google.gson.Gson
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityStationBuslineDetailBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.adapter.StationBusLineDetailAdapter
import com.tellenix.mobiletravel.ui.home.viewmodel.SearchActivityViewModel
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterPlanActivity
import unnamed.AddressPrefs
import unnamed.BusLineNameFormatter
import unnamed.CityStore
import unnamed.MapHelper
import unnamed.ViewUtils

class StationBusLineDetailActivity:BusinessBaseActivity<SearchActivityViewModel,ActivityStationBuslineDetailBinding>() {

    /**
     * Null when the intent has no station extra; in that case the screen keeps the layout's
     * defaults and the route-plan button does nothing.
     */
    private var station:HomeStationBean?=null

    /**
     * Created in initView before initListener runs, because initListener registers the line click
     * callback on it.
     */
    private lateinit var buslineApdater:StationBusLineDetailAdapter

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // This must be read first, because the map marker, the text views and both click handlers
        // all use station.
        station = intent.getParcelableExtra("ARGUMENT_STATION_BEAN")
        with(mDataBinding){
            // The MapView gets the saved state here, before its map is used by anything below.
            mapView.onCreate(savedInstanceState)
            mapView.disableZoomControls()

            toolbar.tvTitle.text = "线路"
            toolbar.ivBack.setOnClickListener {
                finish()
            }

            // Two columns, so the station's lines appear side by side.
            rvList.layoutManager = GridLayoutManager(requireContext(),2)
            buslineApdater = StationBusLineDetailAdapter()
            rvList.adapter = buslineApdater

            station?.let {
                tvName.text = it.stationName
                val currentLocation = CityStore.getInstance().location
                // With no known location, the distance label is hidden rather than left showing
                // stale text.
                if (currentLocation==null){
                    ViewUtils.gone(tvDistance)
                }else{
                    ViewUtils.visible(tvDistance)
                    // A missing station coordinate falls back to 0.0 for that axis, and the same
                    // fallback is used for the marker and the route destination.
                    val stationLatLng = LatLng(
                        it.latlng?.latitude?:0.0,
                        it.latlng?.longitude?:0.0,
                    )
                    val distance = MapHelper.formatDistance(currentLocation,stationLatLng)
                    tvDistance.text = "距你${distance}"
                }
                buslineApdater.setList(it.busLines)
            }
            // Puts the map's terrain approval number between a fixed prefix and a fixed suffix.
            tvApprovalNumber.text = "高德软件有限公司-" +
                    "${mapView.map.terrainApprovalNumber}" +
                    "-甲测资字11111093"
            // Runs after the list is filled; it only moves the map and adds the marker.
            showLocationMarker()
            initListener()
        }
    }

    private fun initListener() {
        mDataBinding.llRoutePlan.setOnClickListener {
            (station?:return@setOnClickListener).also {
                val latlng = LatLng(
                    it.latlng?.latitude?:0.0,
                    it.latlng?.longitude?:0.0,
                )
                startActivity(Intent(this@StationBusLineDetailActivity,RouterPlanActivity::class.java).apply {
                    putExtra("ARGUMENT_DESTINATION",SearchDestinationBean(it.stationName,latlng))
                })
            }
        }
        buslineApdater.setOnLineClickListener(object :StationBusLineDetailAdapter.BusLineClickListener{
            override fun onLineClick(item: BusLineItem) {
                // The loading dialog is closed on every branch of the load callback, before a
                // toast or navigation.
                LoadingUtils.showLoadingDialog(requireContext(),"数据加载中...")
                var lineName = BusLineNameFormatter.format(item.busLineName)
                // Any text from the first "路" onward is cut off, so a formatted name of "12路" is
                // queried as "12". A name without "路" is sent unchanged.
                val index = lineName.indexOf("路")
                if (index!=-1){
                    lineName = lineName.substring(0, index)
                }
                val mCityJson = AddressPrefs.getCityJson()
                var cityId: Int
                // The city id comes from the saved city JSON. It falls back to 73 when no JSON is
                // saved or when the parsed cityid is null.
                if (mCityJson.isNotEmpty()) {
                    val cityBean = Gson().fromJson(mCityJson, CityBean::class.java)
                    cityId = cityBean.cityid?.toInt() ?: 73
                } else {
                    cityId = 73
                }
                mViewModel.loadBusLines(cityId,lineName){lines->
                    if (lines.isNotEmpty()){
                        // the first line whose non-empty station name appears in the searched name
                        val busLine = lines.firstOrNull {bean->
                            bean.bus_staname?.let { it.isNotEmpty() && lineName.contains(it) }==true
                        }
                        // When no loaded line matches the rule above, the user sees the same toast
                        // as when the load returns nothing.
                        if (busLine!=null) {
                            LoadingUtils.closeDialog()
                            // With the ad icon enabled, the line is inserted and the realtime
                            // screen opened only after the reward video is dismissed. Otherwise
                            // both happen at once.
                            if (ProjectConfig.config.isShowAdIcon) {
                                startRewardVideoAD(
                                    onReward = {
                                        mViewModel.insert(busLine) {
                                            startActivity(
                                                Intent(
                                                    requireContext(),
                                                    RealtimeBusLineActivity::class.java
                                                ).apply {
                                                    // Passes the matched line bean, along with the
                                                    // station name so the next screen can tell which
                                                    // stop the user came from.
                                                    putExtra("ARGUMENT_BUS_LINE", busLine)
                                                    putExtra(
                                                        "ARGUMENT_CURRENT_STATION",
                                                        station?.stationName
                                                    )
                                                })
                                        }
                                    }
                                )
                            } else {
                                mViewModel.insert(busLine) {
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            RealtimeBusLineActivity::class.java
                                        ).apply {
                                            putExtra("ARGUMENT_BUS_LINE", busLine)
                                            putExtra("ARGUMENT_CURRENT_STATION", station?.stationName)
                                        })
                                }
                            }
                        } else {
                            LoadingUtils.closeDialog()
                            ToastUtil.showShort(requireContext().resources.getString(R.string.cannot_find_line))
                        }
                    }else{
                        LoadingUtils.closeDialog()
                        ToastUtil.showShort(requireContext().resources.getString(R.string.cannot_find_line))
                    }
                }
            }
        })
    }

    private fun showLocationMarker(){
        station?.let {
            val mapLoc = LatLng(
                it.latlng?.latitude?:0.0,
                it.latlng?.longitude?:0.0,
            )
            // The camera is moved to the station without changing the zoom, and the marker is
            // added at the same point with an empty title.
            mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(mapLoc))
            MapHelper.addLocationMarker(
                requireContext(),
                mDataBinding.mapView,
                mapLoc,
                "",
                R.drawable.icon_location
            )
        }
    }

    /**
     * Hides the map's built-in zoom buttons.
     */
    private fun MapView.disableZoomControls() {
        map.uiSettings.isZoomControlsEnabled = false
    }

    override fun getLayoutId(): Int = R.layout.activity_station_busline_detail

    /**
     * Nothing is observed; results come back through the loadBusLines and insert callbacks
     * instead.
     */
    override fun initDataObserver() {

    }

    /**
     * Returns true for this hook from the base activity.
     */
    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    /**
     * The MapView is told about destroy, resume and pause in the same order as the activity, which
     * it needs in order to manage its own resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    /**
     * Gives the base activity the toolbar's status-bar view.
     */
    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    companion object
}
