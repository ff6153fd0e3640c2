/*
 * Shows one bus station taken from the "bean" extra: its name, a marker on a map, the bus lines
 * that serve it, and its distance from the user's current location. Picking a line formats and
 * trims its name and reads the saved city id. It then asks the view model for matching lines and
 * opens the realtime screen for the first match, after a rewarded video when ad icons are enabled.
 * The reverse button swaps each line's start and end stations in place, and isReversed is passed
 * on to the realtime screen. The map view gets its lifecycle calls from this activity's own
 * overrides.
 */
package com.tellenix.mobiletravel.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusLineItem
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.ToastUtil
import com.google.gson.Gson
import com.tellenix.mobiletravel.databinding.ActivityStationDetailBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.adapter.DetailStationBusLineAdapter
import com.tellenix.mobiletravel.ui.home.viewmodel.HomeFragmentViewModel
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import unnamed.BusLineNameFormatter
import unnamed.AddressPrefs
import unnamed.CityStore
import unnamed.MapHelper
import com.amap.api.maps.MapView

class StationDetailActivity : AdBaseActivity<HomeFragmentViewModel, ActivityStationDetailBinding>(),
    CityStore.LocationListener {

    /**
     * Read from the intent in initView; when the extra is missing, the name, map marker and
     * distance are never set.
     */
    var station: HomeStationBean? = null
        private set
    /**
     * Toggled by the reverse button and passed as ARGUMENT_SWITCH_FLAG when a line is opened.
     */
    var isReversed = false
        private set
    private val busLineAdapter = DetailStationBusLineAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_station_detail
    }

    private fun disableZoomControls(view: MapView) {
        view.map.uiSettings.isZoomControlsEnabled = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.apply {
            // The MapView gets onCreate with the saved state before its map is used below.
            mapView.onCreate(savedInstanceState)
            station = intent.getParcelableExtra("bean")
            disableZoomControls(mapView)

            // Registers this activity as the location listener; results arrive in
            // onLocationResult.
            CityStore.getInstance().initLocation(this@StationDetailActivity, this@StationDetailActivity, true)
            CityStore.getInstance().startLocation()

            tvTo.setOnClickListener { onRouteClicked(it) }
            tvSwitch.setOnClickListener { onReverseClicked(it) }

            recyclerView.adapter = busLineAdapter
            busLineAdapter.setList(station?.busLines)
            busLineAdapter.setOnSelectListener(object : DetailStationBusLineAdapter.OnBusLineSelectListener {
                override fun onSelect(busLineItem: BusLineItem) {
                    LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
                    var lineName = busLineItem.busLineName
                    val formattedName = BusLineNameFormatter.format(lineName)
                    lineName = formattedName
                    // The name is cut before the first "路"; for example, "12路(A-B)" becomes "12",
                    // and that text is what loadBusLines is queried with.
                    val suffixIndex = formattedName.indexOf("路")
                    if (suffixIndex != -1) {
                        lineName = formattedName.substring(0, suffixIndex)
                    }
                    val json = AddressPrefs.getCityJson()
                    // This id is kept when no city JSON is saved or the saved cityid is null.
                    var cityId = 73  //默认城市id
                    if (json.isNotEmpty()) {
                        val city = Gson().fromJson(json, CityBean::class.java)
                        cityId = city.cityid?.toInt() ?: 73
                    }
                    mViewModel.loadBusLines(cityId, lineName) { lines ->
                        var bus: BusLineBean? = null
                        for (line in lines) {
                            // The first returned line whose bus_staname is non-empty and contained
                            // in the trimmed name is chosen. For example, trimmed "12" matches a
                            // bus_staname of "12", and also one of "1" if that comes first.
                            if (!line.bus_staname.isNullOrEmpty() && lineName.contains(line.bus_staname)) {
                                bus = line
                                break
                            }
                        }
                        LoadingUtils.closeDialog()
                        if (null != bus) {
                            // A local function, so both the ad branch and the plain branch open
                            // the realtime screen with the same extras.
                            fun jump() {
                                val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java)
                                intent.putExtra(
                                    "ARGUMENT_SWITCH_FLAG",
                                    isReversed
                                )
                                intent.putExtra("ARGUMENT_BUS_LINE", bus)
                                val stationName = station?.stationName ?: ""
                                intent.putExtra("ARGUMENT_CURRENT_STATION", stationName)
                                startActivity(intent)
                            }
                            // In both branches the jump runs inside insert's callback, so the line
                            // is stored before the realtime screen opens. With ad icons on, this
                            // happens only once the reward callback fires.
                            if (ProjectConfig.config.isShowAdIcon){
                                startRewardVideoAD(onReward = {
                                    mViewModel.insert(bus) {
                                        jump()
                                    }
                                })
                            }else{
                                mViewModel.insert(bus) {
                                    jump()
                                }
                            }
                        } else {
                            ToastUtil.showShort(requireContext().resources.getString(R.string.cannot_find_line))
                        }
                    }

                }

            })

            ivBack.setOnClickListener { onBackClicked(it) }

            station?.let {
                stationName.text = it.stationName ?: "未知站点"

                it.latlng?.let { latlng ->
                    val center = LatLng(latlng.latitude, latlng.longitude)
                    // The zoom is set first, then the camera is centred on the station.
                    mapView.map.moveCamera(CameraUpdateFactory.zoomTo(15f))
                    mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(center))
                    MapHelper.addLocationMarker(
                        requireContext(),
                        mapView,
                        center,
                        station?.stationName ?: "",
                        R.drawable.ccbus
                    )
                }
            }
        }
    }

    override fun onLocationResult(
        lat: Double,
        lng: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String
    ) {
        // Runs only when the station has coordinates; it shows the station's line count and the
        // formatted distance between the station and the reported location.
        station?.latlng?.let {
            mDataBinding.tvDistance.text = "共${station?.busLines?.size}公交  " +
                    MapHelper.formatDistance(
                        LatLng(it.latitude, it.longitude),
                        LatLng(lat, lng)
                    )
        }
    }

    override fun onLocationError(errorCode: Int, errorInfo: String) {}
    private fun onBackClicked(v: View?) {
        finish()
    }

    private fun onRouteClicked(v: View?) {
        // Without station coordinates, the route button does nothing.
        val latlng = station?.latlng ?: return
        startActivity(Intent(this@StationDetailActivity, RouterDestinationActivity::class.java).also {
            it.putExtra(
                "ARGUMENT_DESTINATION",
                SearchDestinationBean(
                    name = station?.stationName,
                    latlng = LatLng(latlng.latitude, latlng.longitude)
                )
            )
        })
    }

    private fun onReverseClicked(v: View?) {
        isReversed = !isReversed
        // The swap changes the line objects held by station itself, so a second press restores the
        // original direction; the adapter is then given the same list again to redraw.
        station?.busLines?.forEach {
            val origin = it.originatingStation
            it.originatingStation = it.terminalStation
            it.terminalStation = origin
        }
        busLineAdapter.setList(station?.busLines)
    }

    /**
     * Each lifecycle override calls the base method and then forwards the same event to the
     * MapView, so the map pauses, resumes, saves state and is destroyed together with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun enterLoadInterstitialAd(): Boolean = true

    override fun initDataObserver() {
    }

    override fun statusBarView(): View = mDataBinding.top
}
