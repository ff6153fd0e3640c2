/*
 * Runs the planning tab. It shows a map centred on the device location, a locate button that
 * floats above a sliding panel, and a panel with the saved home and company addresses. Addresses
 * reach the panel three ways: from LocationSearchActivity results, which are also saved as JSON in
 * AddressPrefs; from AddressBeanEvent bus events, which update the panel only; and from
 * AddressPrefs on every onResume, which runs last and so wins. Location fixes from CityStore
 * arrive through the LocationListener overrides, which pan the camera and add one marker. The
 * fragment forwards its own lifecycle callbacks to the MapView, starting with onCreate in
 * initView.
 */
package com.tellenix.mobiletravel.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.busfy.phone.R
import com.cssq.base.base.BaseLazyFragment
import com.google.gson.Gson
import com.hideapp.privacy.view.SlideLayout2
import com.tellenix.mobiletravel.databinding.FragmentPlanningBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.activity.LocationSearchActivity
import com.tellenix.mobiletravel.ui.home.activity.LocationSettingActivity
import com.tellenix.mobiletravel.ui.home.bean.AddressBean
import com.tellenix.mobiletravel.ui.home.bean.AddressBeanEvent
import com.tellenix.mobiletravel.ui.home.viewmodel.HomeFragmentViewModel
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import com.tellenix.mobiletravel.view.HomeContentLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AddressDialogHelper
import unnamed.AddressPrefs
import unnamed.CityStore
import unnamed.DimensionUtils
import unnamed.LocationPermissionHelper
import unnamed.MapHelper

/**
 * Planning tab: shows the map, the locate button and a sliding panel
 * containing [HomeContentLayout].
 */
class PlanningFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentPlanningBinding>(),
    CityStore.LocationListener {

    /**
     * Set by the first location fix so that the marker is added only once. Later fixes only move
     * the camera. Nothing in this class resets it.
     */
    private var locationCentered = false

    /** Launcher for LocationSearchActivity result ― sets home or company address. */
    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onSearchResult(result) }

    /** Launcher for LocationSettingActivity result ― reloads the saved addresses. */
    private val settingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onSettingResult(result) }

    // ---- Map helpers ----

    private fun getMapViewTop(): Int {
        // getLocationOnScreen fills the array as [x, y], so the result is the screen y of the
        // sliding panel's top edge, not of the map view.
        val loc = IntArray(2)
        mDataBinding.slideLayout.getLocationOnScreen(loc)
        return loc[1]
    }

    // ---- Listeners ----

    private fun initListeners() {
        mDataBinding.btnLocate.setOnClickListener { onLocateClick() }
        mDataBinding.homeContainer.setListener(object : HomeContentLayout.Listener {
            override fun onSetHome() {
                // TYPE_SET_TYPE 0 marks a home search and 1 marks a company search. onSearchResult
                // reads the same key back from the result intent.
                val intent = Intent(context, LocationSearchActivity::class.java)
                intent.putExtra("TYPE_SET_TYPE", 0)
                searchLauncher.launch(intent)
            }

            override fun onSetCompany() {
                val intent = Intent(context, LocationSearchActivity::class.java)
                intent.putExtra("TYPE_SET_TYPE", 1)
                searchLauncher.launch(intent)
            }

            override fun onEditHome() {
                val activity = requireActivity()
                // Lets the user search again or clear the address. Clearing writes an empty
                // string, which onResume treats as no stored home, and then resets the panel's
                // home slot and reloads it.
                AddressDialogHelper.showSearchOrClear(
                    activity,
                    onSearch = {
                        val intent = Intent(requireContext(), LocationSearchActivity::class.java)
                        intent.putExtra("TYPE_SET_TYPE", 0)
                        searchLauncher.launch(intent)
                    },
                    onClear = {
                        AddressPrefs.homeAddress = ""
                        mDataBinding.homeContainer.setLocationHomeInfo(null)
                        mDataBinding.homeContainer.initAddress()
                    }
                )
            }

            override fun onEditCompany() {
                val activity = requireActivity()
                // Same flow as onEditHome, but for the company slot and
                // AddressPrefs.companyAddress.
                AddressDialogHelper.showSearchOrClear(
                    activity,
                    onSearch = {
                        val intent = Intent(requireContext(), LocationSearchActivity::class.java)
                        intent.putExtra("TYPE_SET_TYPE", 1)
                        searchLauncher.launch(intent)
                    },
                    onClear = {
                        AddressPrefs.companyAddress = ""
                        mDataBinding.homeContainer.setLocationCompanyInfo(null)
                        mDataBinding.homeContainer.initAddress()
                    }
                )
            }

            override fun onLocationSettingClick() {
                val intent = Intent(context, LocationSettingActivity::class.java)
                // The result only triggers a panel reload in onSettingResult, whatever its result
                // code.
                settingLauncher.launch(intent)
            }

            override fun onAddressClick(addressBean: AddressBean?) {
                if (addressBean == null) return

                val context = requireContext()
                val intent = Intent(context, RouterDestinationActivity::class.java)
                // The destination title falls back to addressDetail when addressName is null. lat
                // and lng must be non-null here, or the !! assertions throw.
                intent.putExtra(
                    "ARGUMENT_DESTINATION",
                    SearchDestinationBean(
                        addressBean.addressName ?: addressBean.addressDetail,
                        LatLng(addressBean.lat!!, addressBean.lng!!)
                    )
                )

                startActivity(intent)
            }
        })
        mDataBinding.slideLayout.setListener(object : SlideLayout2.OnSlideListener {
            override fun onExpand() {
                mDataBinding.ivSlideState.setImageResource(R.drawable.icon_home_expand)
                // Both slide callbacks place the locate button again, because the panel's top edge
                // has moved.
                setButtonTopMargin(getMapViewTop())
            }

            override fun onRetract() {
                mDataBinding.ivSlideState.setImageResource(R.drawable.icon_home_retract)
                setButtonTopMargin(getMapViewTop())
            }

            override fun onClick() {
                if (mDataBinding.slideLayout.isExpanded()) {
                    mDataBinding.slideLayout.retract()
                } else {
                    mDataBinding.slideLayout.expand()
                }
            }
        })
        // Runs before every frame, so the button follows the panel while it slides, and returning
        // true lets the frame draw. The equality check in setButtonTopMargin stops this from
        // asking for a new layout on every frame.
        mDataBinding.slideLayout.viewTreeObserver.addOnPreDrawListener {
            setButtonTopMargin(getMapViewTop())
            true
        }
    }

    // ---- Locate button ----

    private fun onLocateClick() {
        LocationPermissionHelper.requestLocation(requireActivity()) { allGranted, _, _ ->
            if (allGranted) {
                // Location is requested only when every requested permission is granted. A partial
                // or full denial does nothing. initLocation registers this fragment again, since
                // another screen may have registered itself with CityStore since.
                initLocation()
            }
        }
    }

    // ---- Search result ----

    private fun onSearchResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves both the panel and the prefs unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val type = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
            val favorite =
                result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
            val gson = Gson()
            // A missing result intent gives a null type, so it falls into the company branch just
            // like type 1. The address is stored as Gson JSON, the same form that onResume parses
            // back.
            if (type == 0) {
                mDataBinding.homeContainer.setLocationHomeInfo(favorite)
                AddressPrefs.homeAddress = gson.toJson(favorite)
            } else {
                mDataBinding.homeContainer.setLocationCompanyInfo(favorite)
                AddressPrefs.companyAddress = gson.toJson(favorite)
            }
        }
    }

    // ---- Setting result ----

    private fun onSettingResult(result: ActivityResult) {
        // Reloads the addresses through HomeContentLayout, regardless of the result code or data.
        mDataBinding.homeContainer.initAddress()
    }

    // ---- Button position ----

    /** Keeps the locate button 20dp above the top of the sliding panel. */
    private fun setButtonTopMargin(mapTop: Int) {
        val params =
            mDataBinding.btnLocate.layoutParams as RelativeLayout.LayoutParams
        // Example: if the panel top is at 1500, the button is 150 tall and dp(20) returns 60, the
        // top margin becomes 1500 - 150 - 60 = 1290.
        val topMargin = mapTop -
                mDataBinding.btnLocate.height -
                DimensionUtils.dp(20)
        // Assigning layoutParams requests a new layout, so an unchanged value returns early.
        // Without this check, the per-frame pre-draw listener would cause endless relayouts.
        if (params.topMargin == topMargin) return
        params.topMargin = topMargin
        mDataBinding.btnLocate.layoutParams = params
    }

    // ---- CityStore.LocationListener ----

    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String,
    ) {
        // A fix that arrives after the view is gone (CityStore still holds this listener) is dropped.
        if (view == null) return
        val location = LatLng(latitude, longitude)
        // Pans to each fix without changing the zoom.
        mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(location))
        // Only the first fix adds a marker, labelled with that fix's poiName. Later fixes add
        // none.
        if (!locationCentered) {
            locationCentered = true
            MapHelper.addLocationMarker(
                requireContext(), mDataBinding.mapView, location, poiName, R.drawable.icon_location
            )
        }
    }

    // ---- Lifecycle ----

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val mapView: MapView = mDataBinding.mapView
        // The MapView needs onCreate with the saved state before its map is used. The other
        // overrides forward onResume, onPause, onSaveInstanceState and onDestroy to it.
        mapView.onCreate(savedInstanceState)
        mDataBinding.mapView.map.uiSettings.isZoomControlsEnabled = false
        // Shows the map's content approval number inside fixed text.
        mDataBinding.tvApprovalNumber.text =
            "高德软件有限公司-${mDataBinding.mapView.map.mapContentApprovalNumber}-甲测资质11111093"
        initListeners()
        // Listeners are attached before location starts, so the slide and locate handlers exist
        // before the first fix arrives.
        initLocation()
    }

    override fun initDataObserver() {}

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    /**
     * Delivered on the main thread because it touches views. This only updates the panel and does
     * not write AddressPrefs, so the next onResume replaces it with whatever is stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSelect(event: AddressBeanEvent) {
        // Type 0 fills the home slot and every other type fills the company slot, the same split
        // as onSearchResult.
        if (event.type == 0) {
            mDataBinding.homeContainer.setLocationHomeInfo(
                AddressBean(
                    event.addressName,
                    event.addressDetail,
                    event.lat,
                    event.lng,
                    event.poiId
                )
            )
        } else {
            mDataBinding.homeContainer.setLocationCompanyInfo(
                AddressBean(
                    event.addressName,
                    event.addressDetail,
                    event.lat,
                    event.lng,
                    event.poiId
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
        val gson = Gson()
        // Stored JSON overwrites whatever the panel holds, including values set by
        // onLocationSelect. An empty string, as written by the clear actions, leaves that slot as
        // it is.
        val home = AddressPrefs.homeAddress
        if (home.isNotEmpty()) {
            mDataBinding.homeContainer.setLocationHomeInfo(
                gson.fromJson(
                    home,
                    AddressBean::class.java
                )
            )
        }
        val company = AddressPrefs.companyAddress
        if (company.isNotEmpty()) {
            mDataBinding.homeContainer.setLocationCompanyInfo(
                gson.fromJson(
                    company,
                    AddressBean::class.java
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_planning
    }

    override fun lazyLoadData() {}

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Called from initView and again after the locate button's permission request is fully
     * granted.
     */
    fun initLocation() {
        // The listener is registered before the request so the first fix reaches
        // onLocationResult.
        CityStore.getInstance().initLocation(requireContext(), this, true)
        CityStore.getInstance().startLocation()
    }

    /**
     * Errors are ignored, so the camera and marker stay as they were.
     */
    override fun onLocationError(errorCode: Int, errorInfo: String) {
    }
}
