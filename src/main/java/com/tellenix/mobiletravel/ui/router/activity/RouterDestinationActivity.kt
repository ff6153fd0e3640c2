/*
 * Shows one search destination on an AMap map and estimates how to reach it from the user's
 * current position. The destination arrives as a parcelable intent extra and drives the title, the
 * marker, and both the route and distance calculations. loadData starts CityStore location and
 * requests a bus route at once, and each later location result requests the route again and
 * refreshes the distance text. Only the bus callback acts, filling the duration label from the
 * first returned path. The MapView's lifecycle is forwarded from the activity, and the plan button
 * opens RouterPlanActivity with the same destination.
 */
package com.tellenix.mobiletravel.ui.router.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.busfy.phone.R
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityRouterDestinationBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean

import unnamed.BusLineNameFormatter
import unnamed.CityStore
import unnamed.MapHelper
import unnamed.ViewUtils

/**
 * Registers itself as both the route-search listener and the CityStore location listener, so
 * callbacks from both services land on this instance.
 */
class RouterDestinationActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityRouterDestinationBinding>(),
    RouteSearch.OnRouteSearchListener, CityStore.LocationListener {

    /**
     * Null when the intent has no extra; then the name label and marker are skipped and the route
     * and distance code use coordinates 0,0 in its place.
     */
    private var destination: SearchDestinationBean? = null
    /**
     * Assigned in initView; requestBusRoute reads it, so a route request must not happen before
     * initView has run.
     */
    private lateinit var mRouteSearch: RouteSearch

    override fun getLayoutId(): Int {
        return R.layout.activity_router_destination
    }

    override fun initView(savedInstanceState: Bundle?) {
        destination = intent.getParcelableExtra("ARGUMENT_DESTINATION")
        mRouteSearch = RouteSearch(requireContext())
        mRouteSearch.setRouteSearchListener(this)
        val binding = mDataBinding
        // The MapView must receive the saved state here before use, matching the onResume, onPause
        // and onDestroy forwarding further down.
        binding.mapView.onCreate(savedInstanceState)
        // 隐藏地图下部的zoom缩放
        disableZoomControls(binding.mapView)
        binding.ivBack.setOnClickListener {
            finish()
        }
        destination?.also {
            binding.tvName.text = it.name
        }
        // The same config flag decides whether the plan button waits for a reward video.
        if(ProjectConfig.config.isShowAdIcon){
            ViewUtils.visible(binding.ivAd)
        }else{
            ViewUtils.gone(binding.ivAd)
        }
        // The license line is joined with hyphens from a fixed prefix, the map's terrain approval
        // number and a fixed suffix.
        val licenseTitle = StringBuilder()
        licenseTitle.append("高德软件有限公司-")
        licenseTitle.append(binding.mapView.map.terrainApprovalNumber)
        licenseTitle.append("-")
        licenseTitle.append("甲测资字11111093")
        binding.tvLicense.text = licenseTitle.toString()
        showDestinationMarker()
        initListener()
    }

    private fun disableZoomControls(mapView: MapView) {
        mapView.map.uiSettings.isZoomControlsEnabled = false
    }

    private fun showDestinationMarker() {
        destination?.let { destination ->
            mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(destination.latlng))
            MapHelper.addLocationMarker(
                requireContext(),
                mDataBinding.mapView,
                destination.latlng,
                destination.name ?: "未知",
                R.drawable.icon_router_detail_bus_start
            )
        }
    }

    private fun initListener() {
        val binding = mDataBinding
        binding.btnPlan.setOnClickListener {
            if(ProjectConfig.config.isShowAdIcon){
                // With the ad flag on, the planner opens only from the onReward callback;
                // otherwise it opens straight away. Both branches pass the destination under the
                // key RouterPlanActivity reads.
                startRewardVideoAD(onReward = {
                    val intent = Intent(this, RouterPlanActivity::class.java).apply {
                        putExtra("ARGUMENT_DESTINATION", destination)
                    }
                    startActivity(intent)
                })
            }else{
                val intent = Intent(this, RouterPlanActivity::class.java).apply {
                    putExtra("ARGUMENT_DESTINATION", destination)
                }
                startActivity(intent)
            }
        }
    }

    override fun loadData() {
        // The route is requested before any location fix arrives, so if CityStore holds no
        // location yet the origin is 0,0.
        startLocating()
        requestBusRoute()
    }

    override fun initDataObserver() {
    }

    fun startLocating() {
        // This activity is passed as the listener, so fixes arrive in onLocationResult; the third
        // argument is passed as true.
        CityStore.getInstance().initLocation(requireContext(), this, true)
        CityStore.getInstance().startLocation()
    }

    private fun requestBusRoute() {
        // Missing coordinates become 0.0; for example, with no stored location and a destination
        // at (39.9, 116.4), the query runs from (0, 0) to (39.9, 116.4).
        val fromPoint = LatLonPoint(
            CityStore.getInstance().location?.latitude ?: 0.0,
            CityStore.getInstance().location?.longitude ?: 0.0
        )
        val toPoint = LatLonPoint(destination?.latlng?.latitude ?: 0.0, destination?.latlng?.longitude ?: 0.0)
        val fromAndTo = RouteSearch.FromAndTo(fromPoint, toPoint)
        val query = RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_DEFAULT, CityStore.getInstance().cityCode, 0) // 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
        // Asynchronous; the result is delivered to onBusRouteSearched on this listener.
        mRouteSearch.calculateBusRouteAsyn(query)
    }

    override fun onBusRouteSearched(result: BusRouteResult?, rCode: Int) {
        // A non-success code, a null result or an empty path list leaves the duration label
        // unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.paths != null && result.paths.size > 0) {
                result.paths.also { data ->
                    if (data.size > 0) {
                        // Only the first path is read, and its duration is shown under the "最快"
                        // label.
                        val path = data[0]
                        mDataBinding.tvDuration.text =
                            "公共交通：最快${BusLineNameFormatter.formatDuration(path.duration)}"
                    }
                }
            }
        }
    }

    /**
     * Drive, walk and ride callbacks stay empty because only bus queries are issued here.
     */
    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, i: Int) {
    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, i: Int) {
    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, i: Int) {
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    override fun onLocationResult(
        lat: Double,
        lng: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String
    ) {
        // Each fix reruns the bus search, so the duration label can update several times as
        // locations arrive.
        requestBusRoute()
        // The distance is measured from the new fix to the destination, or to (0, 0) when there is
        // no destination.
        mDataBinding.tvDistance.text =
            MapHelper.formatDistance(
                LatLng(lat,lng),
                destination?.latlng ?: LatLng(0.0, 0.0)
            )
    }

    override fun onLocationError(errorCode: Int, errorInfo: String) {
    }

    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }
}
