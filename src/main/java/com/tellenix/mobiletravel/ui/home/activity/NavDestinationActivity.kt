/*
 * Shows one chosen destination on an AMap map with its name, address and straight-line distance
 * from the stored current location, then hands it to AMap's built-in navigation page. initView
 * reads the four intent extras into the fields, and startNavigation later builds its Poi from
 * those same fields, so initView has to run first. The MapView gets the saved bundle in initView,
 * and every later lifecycle callback is forwarded to it by hand. Navigation starts only when all
 * requested permissions are granted and, if ad icons are enabled, only after a rewarded video
 * fires its reward callback.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.os.Bundle
import android.view.View

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.tellenix.mobiletravel.databinding.ActivityNavDestinationBinding
import com.tellenix.mobiletravel.ui.home.viewmodel.NavDestinationActivityViewModel

import unnamed.AddressPrefs
import unnamed.BusLineNameFormatter
import unnamed.CityStore
import unnamed.MapHelper
import unnamed.LocationPermissionHelper

class NavDestinationActivity: AdBaseActivity<NavDestinationActivityViewModel, ActivityNavDestinationBinding>() {

    companion object {
        /**
         * Extra keys read once in initView; each missing extra leaves its field null.
         */
        private const val destinationLatLngKey = "DESTINATION_LATLNG"
        private const val destinationAddressKey = "DESTINATION_ADDRESS"
        private const val destinationTitleKey = "DESTINATION_TITLE"
        private const val destinationPoiIdKey = "DESTINATION_POIID"
    }

    private var title: String? = null

    private var address: String? = null

    /**
     * Used twice: as the distance end point in initView and as the Poi position in
     * startNavigation.
     */
    private var latLng: LatLng? = null

    private var poiId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_nav_destination

    override fun initView(savedInstanceState: Bundle?) {
        latLng = intent.getParcelableExtra(destinationLatLngKey)
        address = intent.getStringExtra(destinationAddressKey)
        title = intent.getStringExtra(destinationTitleKey)
        poiId = intent.getStringExtra(destinationPoiIdKey)
        // The MapView must receive onCreate with the saved state before showCurrentLocation reads
        // mapView.map.
        mDataBinding.mapView.onCreate(savedInstanceState)
        mDataBinding.tvDestinationName.text = title
        mDataBinding.tvDestinationAddress.text = address
        // This is the straight-line distance in metres, not a route length. A result of exactly 0,
        // as when both points coincide, hides the distance row instead of showing a zero distance.
        val distance = AMapUtils.calculateLineDistance(CityStore.getInstance().location, latLng)
        if (distance == 0f) {
            mDataBinding.tvDistance.visibility = View.GONE
        } else {
            mDataBinding.tvDistance.visibility = View.VISIBLE
            mDataBinding.tvDistance.text = "据您当前位置${BusLineNameFormatter.formatDistance(distance)}"
        }
        // The ad container is made visible only when isShowAdIcon is true and isBlackAd is false;
        // otherwise its layout visibility is kept.
        if (ProjectConfig.config.isShowAdIcon && !ProjectConfig.config.isBlackAd) {
            mDataBinding.llAdView.visibility = View.VISIBLE
        }
        initListener()
        showCurrentLocation()
    }

    private fun initListener() {
        mDataBinding.ivClose.setOnClickListener {
            finish()
        }
        mDataBinding.rlLookAround.setOnClickListener {
            // Nothing happens if any permission is denied. With ad icons on, navigation runs only
            // inside onReward, so a video that gives no reward starts no navigation.
            LocationPermissionHelper.requestLocation(requireActivity()) { allGranted, _, _ ->
                if (allGranted) {
                    if (ProjectConfig.config.isShowAdIcon) {
                        startRewardVideoAD(onReward = {
                            startNavigation()
                        })
                    } else {
                        startNavigation()
                    }
                }
            }
        }
    }

    private fun showCurrentLocation() {
        // With no stored location, the camera stays where it was and no marker is added.
        CityStore.getInstance().location?.let {
            mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(it))
            MapHelper.addLocationMarker(
                requireContext(),
                    mDataBinding.mapView,
                it,
                "",
                R.drawable.current_location
            )
        }
    }

    private fun startNavigation() {
        val poi = Poi(title, latLng, poiId)
        // Travel mode 0 gives driving, 1 walking and 2 riding. Any other value, such as 3, keeps
        // the DRIVER set here.
        var type = AmapNaviType.DRIVER
        if (AddressPrefs.getTravelMode() == 0) {
            type = AmapNaviType.DRIVER
        } else if(AddressPrefs.getTravelMode() == 1) {
            type = AmapNaviType.WALK
        } else if(AddressPrefs.getTravelMode() == 2) {
            type = AmapNaviType.RIDE
        }
        // Only the end point and the travel type are supplied; the start and the waypoints are
        // passed as null.
        val mNaviparams = AmapNaviParams(null, null, poi, type, AmapPageType.NAVI)
        AmapNaviPage.getInstance().showRouteActivity(this, mNaviparams, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // MapView does not follow the activity lifecycle by itself, so each callback is forwarded
        // after the superclass handles it.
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

    /**
     * Left empty; this screen observes no view model data.
     */
    override fun initDataObserver() {
    }
}
