/*
 * Shows points of interest near the user's saved city in two tabs, each backed by its own
 * NearbyAdapter in a two-column grid: one tab searches category "110000" and the other searches
 * "050000". On first view the fragment either searches at once, when location permission is held,
 * or installs empty views whose button requests permission and starts location through CityStore.
 * onLocationResult then resolves the city through the view model, stores it in AddressPrefs and
 * searches. searchPois sends an AMap POI query, and onPoiSearched turns the results into grid rows
 * for the matching adapter. Tapping a result plays a reward ad and then opens
 * RouterDestinationActivity for that place.
 */
package com.tellenix.mobiletravel.ui.mine.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import com.tellenix.mobiletravel.databinding.FragmentNearbyBinding
import com.tellenix.mobiletravel.event.RefreshHomeDataEvent
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.mine.adapter.NearbyAdapter
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity
import unnamed.CityStore
import unnamed.AddressPrefs
import unnamed.MultiItemEntry
import unnamed.LocationPermissionHelper
import unnamed.setBoldText
import unnamed.setBottomDrawable
import unnamed.setNormalText
import unnamed.TextViewStyler
import unnamed.ViewUtils

/**
 * Acts as its own POI search listener and location listener, so searches started here and
 * locations started from the empty views both report back to this instance.
 */
class NearbyFragment : BaseLazyFragment<MineFragmentViewModel, FragmentNearbyBinding>(), PoiSearchV2.OnPoiSearchListener, CityStore.LocationListener {

    /**
     * Adapter for the "110000" category, shown in rcvPlace; the lazy delegate creates it on first
     * access.
     */
    private val placeAdapter by lazy {
        NearbyAdapter("110000",mViewModel)
    }
    private val foodAdapter by lazy {
        NearbyAdapter("050000",mViewModel)
    }
    /**
     * Query paging: only the first page of 10 results is ever requested, because neither value is
     * reassigned in this class.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Selected tab, 0 for the place list and 1 for the food list; searches started outside the tab
     * handlers use it to pick the category.
     */
    private var categoryIndex = 0
    override fun getLayoutId(): Int = R.layout.fragment_nearby
    override fun initDataObserver() {

    }

    /**
     * Called by CityStore once a location fix arrives. Nothing runs until loadGaoDeCityCode
     * reports success, and its failure callback is empty, so a failed lookup leaves both lists as
     * they were.
     */
    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String
    ) {
        mViewModel.loadGaoDeCityCode(cityName, {
            searchPois(if (categoryIndex == 0) "110000" else "050000")
            // Matches the located name exactly against the list from loadCities; with no match the
            // saved CityBean gets an empty id.
            val knownCity = mViewModel.getCityList().find { it.city == cityName }
            val city = CityBean(knownCity?.cityid ?: "",cityName,false,false,false)
            AddressPrefs.saveCity(Gson().toJson(city))
            // The event is sticky, so a subscriber that registers after this post still receives
            // it.
            EventBus.getDefault().postSticky(RefreshHomeDataEvent())
        },{})

    }

    /**
     * Runs on first visibility; the feed ad goes into flAd, and the cast requires the hosting
     * context to be an AdBaseActivity.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
        // The city list loaded here is what onLocationResult matches the located city name
        // against.
        mViewModel.loadCities()
    }

    /**
     * onReward runs only through the activity's reward-video callback, so nothing happens for the
     * tap unless the reward is granted; the cast requires an AdBaseActivity host.
     */
    fun showRewardAd(onReward: () -> Unit) {
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = { onReward() })
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Makes the status bar transparent with dark icons and keeps view_top clear of it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(R.id.view_top)
            .statusBarDarkFont(true)
            .init()
        mDataBinding.run {
            // Runs before the adapters are attached below: with permission it starts a search
            // right away, otherwise it gives both adapters their permission empty views.
            updateEmptyViews()
            foodAdapter.run {
                val foodManager = GridLayoutManager(requireContext(), 2)
                // Type 2 entries are the separator rows built in onPoiSearched and take both
                // columns, while type 1 results take one column each, so results sit two per row.
                foodManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when ((foodAdapter.data[position]).itemType) {
                            2 -> 2
                            else -> 1
                        }
                    }
                }
                mDataBinding.rcvFood.layoutManager = foodManager
                mDataBinding.rcvFood.adapter = this
                // Only type 1 entries hold a PoiItemV2, so separator rows do nothing when tapped.
                // Here the item is read before the ad plays, so the destination is fixed at tap
                // time.
                setOnItemClickListener { _, _, position ->
                    if (data[position].itemType == 1) {
                        val poiItem = data[position].content() as PoiItemV2
                        showRewardAd {
                            // The destination travels as a SearchDestinationBean holding the POI
                            // title and its coordinates under the key ARGUMENT_DESTINATION.
                            Intent(requireContext(), RouterDestinationActivity::class.java).apply {
                                this.putExtra(
                                    "ARGUMENT_DESTINATION",
                                    SearchDestinationBean(
                                        poiItem.title,
                                        LatLng(poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude)
                                    )
                                )
                            }.run {
                                startActivity(this)
                            }
                        }

                    }
                }
                this.setup()
            }

            placeAdapter.run {
                val placeManager = GridLayoutManager(requireContext(), 2)
                placeManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when ((placeAdapter.data[position]).itemType) {
                            2 -> 2
                            else -> 1
                        }
                    }
                }
                mDataBinding.rcvPlace.layoutManager = placeManager
                mDataBinding.rcvPlace.adapter = this
                setOnItemClickListener { _, _, position ->
                    if (data[position].itemType == 1) {
                        showRewardAd {
                            // Here the item is read inside the reward callback, so it is taken
                            // from what placeAdapter holds at that position when the reward is
                            // granted.
                            val poiItem = placeAdapter.data[position].content() as PoiItemV2
                            Intent(requireContext(), RouterDestinationActivity::class.java).apply {
                                this.putExtra(
                                    "ARGUMENT_DESTINATION",
                                    SearchDestinationBean(
                                        poiItem.title,
                                        LatLng(
                                            poiItem.latLonPoint.latitude,
                                            poiItem.latLonPoint.longitude
                                        )
                                    )
                                )
                            }.run {
                                startActivity(this)
                            }
                        }
                    }
                }
                this.setup()
            }


            mDataBinding.tvTab1.setOnClickListener {
                // categoryIndex is set before the search starts; onPoiSearched sends the result to
                // the adapter of the category searched.
                categoryIndex = 0
                searchPois(category = "110000")
                (it as TextView).setBoldText()
                it.setBottomDrawable(R.drawable.indicator)
                it.setTextColor(Color.parseColor("#333333"))
                mDataBinding.tvTab2.setNormalText()
                TextViewStyler.clearDrawable(mDataBinding.tvTab2)
                mDataBinding.tvTab2.setTextColor(Color.parseColor("#999999"))
                ViewUtils.visible(mDataBinding.rcvPlace)
                ViewUtils.gone(mDataBinding.rcvFood)
            }
            mDataBinding.tvTab2.setOnClickListener {
                categoryIndex = 1
                searchPois(category = "050000")
                (it as TextView).setBoldText()
                it.setBottomDrawable(R.drawable.indicator)
                it.setTextColor(Color.parseColor("#333333"))
                mDataBinding.tvTab1.setNormalText()
                TextViewStyler.clearDrawable(mDataBinding.tvTab1)
                mDataBinding.tvTab1.setTextColor(Color.parseColor("#999999"))
                ViewUtils.visible(mDataBinding.rcvFood)
                ViewUtils.gone(mDataBinding.rcvPlace)
            }
        }
    }

    /**
     * Chooses between searching now and waiting for permission. Each adapter gets its own inflated
     * empty view, because an Android view can have only one parent.
     */
    private fun updateEmptyViews() {
        if (LocationPermissionHelper.hasLocationPermissions()) {
            searchPois(if (categoryIndex == 0) "110000" else "050000")
        } else {
            LayoutInflater.from(requireContext()).inflate(R.layout.data_empty_nearby, null).run {
                this.findViewById<View>(R.id.tv_permission).setOnClickListener {
                    // The granted and denied lists are unused; only the all-granted case starts
                    // location, so a partial grant leaves the empty view in place.
                    LocationPermissionHelper.requestLocation(requireActivity()) { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // Once permission is granted, location starts with this fragment as
                            // listener, so the search happens in onLocationResult.
                            CityStore.getInstance().initLocation(requireContext(), this@NearbyFragment, true)
                            CityStore.getInstance().startLocation()
                        }
                    }
                }
                placeAdapter.setEmptyView(this)
            }
            LayoutInflater.from(requireContext()).inflate(R.layout.data_empty_nearby, null).run {
                this.findViewById<View>(R.id.tv_permission).setOnClickListener {
                    // Same as the place empty view, except that the permission request goes
                    // through requestLocationAlt.
                    LocationPermissionHelper.requestLocationAlt(requireActivity()) { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            CityStore.getInstance().initLocation(requireContext(), this@NearbyFragment, true)
                            CityStore.getInstance().startLocation()
                        }
                    }
                }
                foodAdapter.setEmptyView(this)
            }
        }
    }

    /**
     * Does nothing when no city code is saved, so before a city is stored no search is made and
     * the lists keep their current content.
     */
    private fun searchPois(category: String) {
        val cityCode = AddressPrefs.getCityCode()
        if (cityCode.isNotEmpty()) {
            // The keyword is empty, so the query filters by category and city only and asks for
            // page pageNum of pageSize results, nearest first.
            val query = PoiSearchV2.Query("", category, cityCode).apply {
                pageSize = this@NearbyFragment.pageSize
                pageNum = this@NearbyFragment.pageNum
                /**
                 * 按照距离排序
                 */
                isDistanceSort = true
            }
            PoiSearchV2(requireContext(), query).run {
                // The 10000 metre circle around the current fix is added only when the saved city
                // is the one CityStore located and permission is held; otherwise the query covers
                // the saved city code without that circle.
                if (cityCode == CityStore.getInstance().cityCode && LocationPermissionHelper.hasLocationPermissions()) {
                    this.bound = PoiSearchV2.SearchBound(CityStore.getInstance().getLocationPoint(), 10000, true)
                }
                // Results arrive asynchronously in onPoiSearched. Each call builds a new
                // PoiSearchV2, so every tab tap starts its own independent search.
                setOnPoiSearchListener(this@NearbyFragment)
                searchPOIAsyn()
            }
        }
    }

    /**
     * Failures, null results and empty pages all return early, so in those cases the adapter keeps
     * showing its previous list.
     */
    override fun onPoiSearched(result: PoiResultV2?, resultCode: Int) {
        if (resultCode == AMapException.CODE_AMAP_SUCCESS && result?.query != null) {
            result.pois.run {
                if (this.isEmpty()) return
                val list = arrayListOf<MultiItemEntry>()
                // A separator entry goes before every even index after the first. For five results
                // P0 to P4 the list is P0, P1, separator, P2, P3, separator, P4, which the span
                // lookup lays out as rows P0 P1, separator, P2 P3, separator, P4.
                this.forEachIndexed { index, poiItemV2 ->
                    when {
                        index == 0 -> {
                            list.add(
                                MultiItemEntry(
                                    poiItemV2, 1
                                )
                            )
                        }
                        index % 2 == 0 -> {
                            list.add(
                                MultiItemEntry(
                                    "", 2
                                )
                            )
                            list.add(
                                MultiItemEntry(
                                    poiItemV2, 1
                                )
                            )
                        }
                        else -> {
                            list.add(
                                MultiItemEntry(
                                    poiItemV2, 1
                                )
                            )
                        }
                    }
                }
                // The list goes to the tab that started the search, whichever tab is selected when
                // the result arrives.
                if (result.query.category == "110000") {
                    placeAdapter.setList(list)
                }
                if (result.query.category == "050000") {
                    foodAdapter.setList(list)
                }

            }
        }
    }

    /**
     * Single-item lookups are not started anywhere in this class, so this callback has no work.
     */
    override fun onPoiItemSearched(poiItemV2: PoiItemV2?, rcode: Int) {
    }

    /**
     * Location errors are ignored: no search starts, and a permission empty view already shown
     * stays in place.
     */
    override fun onLocationError(error: Int, errorInfo: String) {

    }

}
