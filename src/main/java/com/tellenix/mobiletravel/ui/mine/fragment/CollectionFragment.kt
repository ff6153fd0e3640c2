/*
 * Shows the user's saved destinations, stations and bus lines, plus home and company shortcuts,
 * and sends each tap to a route-planning, detail or edit screen. Every onResume reloads the lists
 * from NavHistoryStore and the two addresses from AddressPrefs, so edits made in
 * EditCollectionActivity appear on return. getData fills two destination buttons and two grids
 * capped at two items each. The click handlers read the adapters' current data and the address
 * fields that loadSavedAddresses sets. Tapping a bus line first plays a rewarded video and opens
 * the realtime view only from its reward callback.
 */
package com.tellenix.mobiletravel.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.amap.api.maps.model.LatLng
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.databinding.FragmentCollectionBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.home.adapter.BusLineTabAdapter
import com.tellenix.mobiletravel.ui.home.adapter.BusStationTabAdapter
import com.tellenix.mobiletravel.ui.home.bean.AddressBean
import com.tellenix.mobiletravel.ui.mine.activity.EditCollectionActivity
import com.tellenix.mobiletravel.ui.mine.activity.StationDetailActivity
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterDestinationActivity

import unnamed.AddressPrefs
import unnamed.NavHistoryStore
import unnamed.ViewUtils

/**
 * desc   : 收藏Fragment
 */
class CollectionFragment : BaseLazyFragment<MineFragmentViewModel, FragmentCollectionBinding>() {
    /**
     * Created lazily on first access in initView and kept for the fragment's life; each refresh
     * replaces the adapter's list, not the adapter.
     */
    private val stationAdapter: BusStationTabAdapter by lazy { BusStationTabAdapter() }
    private val lineAdapter: BusLineTabAdapter by lazy { BusLineTabAdapter() }

    /**
     * Stays null until loadSavedAddresses parses non-empty stored JSON. While it is null, a tap
     * opens the add-location editor instead of route planning.
     */
    private var homeAddress: AddressBean? = null
    private var companyAddress: AddressBean? = null
    /**
     * Opens the editor in route mode. The type extra's key and value come from
     * EditCollectionActivity.extras, so both screens use the same constants.
     */
    private fun onAddLineClick(view: View) {
        val intent = Intent(requireContext(), EditCollectionActivity::class.java)
        intent.putExtra("title", "收藏路线")
        intent.putExtra(EditCollectionActivity.extras.typeKey(), EditCollectionActivity.extras.routeValue())
        startActivity(intent)
    }

    private fun onSearchClick(view: View) {
        startActivity(Intent(requireContext(), SearchActivity::class.java))
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // The size of history decides which buttons show. Two or more entries fill both buttons
        // with the first two names, one entry fills only other1, and none hides both. Example:
        // with destinations A, B and C, the buttons show A and B, and C has no button here.
        val history = NavHistoryStore.getDestinations()
        when {
            history.size >= 2 -> {
                ViewUtils.visible(mDataBinding.other1)
                ViewUtils.visible(mDataBinding.other2)
                mDataBinding.other1.text = history[0].name
                // The listener captures the list read during this refresh, so a tap uses that
                // snapshot until the next onResume.
                mDataBinding.other1.setOnClickListener {
                    openFirstSavedDestination(history, it)
                }
                mDataBinding.other2.text = history[1].name
                mDataBinding.other2.setOnClickListener {
                    openSecondSavedDestination(history, it)
                }
            }

            history.size == 1 -> {
                ViewUtils.visible(mDataBinding.other1)
                ViewUtils.gone(mDataBinding.other2)

                mDataBinding.other1.text = history[0].name

                mDataBinding.other1.setOnClickListener {
                    openFirstDestinationOnly(history, it)
                }
            }

            else -> {
                ViewUtils.gone(mDataBinding.other1)
                ViewUtils.gone(mDataBinding.other2)
            }
        }

        val stationList = NavHistoryStore.getStations()
        if (stationList.isNotEmpty()) {
            // Stations are capped at two. For example, a list of five shows only indices 0 and 1.
            if (stationList.size > 2) {
                stationAdapter.setList(stationList.subList(0, 2))
            } else {
                stationAdapter.setList(stationList)
            }
        } else {
            // An empty list is set before the empty view, so no rows from an earlier refresh stay
            // next to the placeholder.
            stationAdapter.setList(ArrayList())
            stationAdapter.setEmptyView(R.layout.data_empty_station)
        }

        // Uses the same two-item cap and empty-placeholder handling as the stations, with the
        // empty layout for lines.
        val lineList = NavHistoryStore.getBusLines()
        if (lineList.isNotEmpty()) {
            if (lineList.size > 2) {
                lineAdapter.setList(lineList.subList(0, 2))
            } else {
                lineAdapter.setList(lineList)
            }
        } else {
            lineAdapter.setList(ArrayList())
            lineAdapter.setEmptyView(R.layout.data_empty_line)
        }

    }

    /**
     * Builds a new SearchDestinationBean from entry 0's name and coordinates and passes it under
     * ARGUMENT_DESTINATION. openFirstDestinationOnly builds the same extra for the one-entry case.
     */
    private fun openFirstSavedDestination(locationList: List<SearchDestinationBean>, view: View) {
        val intent = Intent(requireContext(), RouterDestinationActivity::class.java)
        intent.putExtra(
            "ARGUMENT_DESTINATION",
            SearchDestinationBean(
                locationList[0].name,
                LatLng(
                    locationList[0].latlng.latitude,
                    locationList[0].latlng.longitude
                )
            )
        )
        startActivity(intent)
    }

    /**
     * Same as openFirstSavedDestination but for entry 1. It is wired only when the list has at
     * least two entries, so index 1 is always in range.
     */
    private fun openSecondSavedDestination(locationList: List<SearchDestinationBean>, view: View) {
        val intent = Intent(requireContext(), RouterDestinationActivity::class.java)
        intent.putExtra(
            "ARGUMENT_DESTINATION",
            SearchDestinationBean(
                locationList[1].name,
                LatLng(
                    locationList[1].latlng.latitude,
                    locationList[1].latlng.longitude
                )
            )
        )
        startActivity(intent)
    }

    private fun openFirstDestinationOnly(locationList: List<SearchDestinationBean>, view: View) {
        val intent = Intent(requireContext(), RouterDestinationActivity::class.java)
        intent.putExtra(
            "ARGUMENT_DESTINATION",
            SearchDestinationBean(
                locationList[0].name,
                LatLng(
                    locationList[0].latlng.latitude,
                    locationList[0].latlng.longitude
                )
            )
        )
        startActivity(intent)
    }


    /**
     * position indexes stationAdapter.data, which getData caps at two items, so it matches the
     * grid cell that was tapped.
     */
    private fun onStationItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(requireContext(), StationDetailActivity::class.java)
        intent.putExtra("bean", stationAdapter.data[position])
        startActivity(intent)
    }

    /**
     * The line detail opens only inside onReward, so nothing opens unless the rewarded video
     * grants its reward. This requires the host activity to be an AdBaseActivity.
     */
    private fun onLineItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
            val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java)
            intent.putExtra("ARGUMENT_BUS_LINE", lineAdapter.data[position])
            startActivity(intent)
        })
    }

    /**
     * With no saved home address this opens the location editor. Otherwise it plans a route to the
     * saved name and coordinates, which requires lat and lng to be non-null.
     */
    private fun onHomeClick(view: View) {
        if (homeAddress == null) {
            val intent = Intent(requireContext(), com.tellenix.mobiletravel.ui.mine.activity.EditCollectionActivity::class.java)
            intent.putExtra("title", "收藏地点")
            intent.putExtra(EditCollectionActivity.extras.typeKey(), EditCollectionActivity.extras.locationValue())
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), RouterDestinationActivity::class.java)
            intent.putExtra("ARGUMENT_DESTINATION", SearchDestinationBean(homeAddress!!.addressName, LatLng(homeAddress!!.lat!!, homeAddress!!.lng!!)))
            startActivity(intent)
        }
    }

    /**
     * Works like onHomeClick but uses companyAddress.
     */
    private fun onCompanyClick(view: View) {
        if (companyAddress == null) {
            val intent = Intent(requireContext(), com.tellenix.mobiletravel.ui.mine.activity.EditCollectionActivity::class.java)
            intent.putExtra("title", "收藏地点")
            intent.putExtra(EditCollectionActivity.extras.typeKey(), EditCollectionActivity.extras.locationValue())
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), RouterDestinationActivity::class.java)
            intent.putExtra("ARGUMENT_DESTINATION", SearchDestinationBean(companyAddress!!.addressName, LatLng(companyAddress!!.lat!!, companyAddress!!.lng!!)))
            startActivity(intent)
        }
    }

    private fun onAddLocationClick(view: View) {
        val intent = Intent(requireContext(), EditCollectionActivity::class.java)
        intent.putExtra("title", "收藏地点")
        intent.putExtra(EditCollectionActivity.extras.typeKey(), EditCollectionActivity.extras.locationValue())
        startActivity(intent)
    }

    private fun onAddStationClick(view: View) {
        val intent = Intent(requireContext(), EditCollectionActivity::class.java)
        intent.putExtra("title", "收藏站点")
        intent.putExtra(EditCollectionActivity.extras.typeKey(), EditCollectionActivity.extras.stationValue())
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().titleBar(R.id.v_status_bar).statusBarDarkFont(true).init()

        // Both grids use two columns, which matches the two-item cap in getData, so each grid
        // fills one row.
        mDataBinding.rvStation.layoutManager = GridLayoutManager(requireContext(), 2)
        mDataBinding.rvStation.adapter = stationAdapter
        stationAdapter.setOnItemClickListener { adapter, view, position -> onStationItemClick(adapter, view, position) }

        mDataBinding.rvLine.layoutManager = GridLayoutManager(requireContext(), 2)
        mDataBinding.rvLine.adapter = lineAdapter
        lineAdapter.setOnItemClickListener { adapter, view, position -> onLineItemClick(adapter, view, position) }

        mDataBinding.home.setOnClickListener { onHomeClick(it) }
        mDataBinding.company.setOnClickListener { onCompanyClick(it) }
        mDataBinding.addLocation.setOnClickListener { onAddLocationClick(it) }
        mDataBinding.addStation.setOnClickListener { onAddStationClick(it) }
        mDataBinding.addLine.setOnClickListener { onAddLineClick(it) }
        mDataBinding.search.setOnClickListener { onSearchClick(it) }
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId() = R.layout.fragment_collection
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(
            mDataBinding.flContainer
        )
    }

    /**
     * Refreshing here instead of in lazyLoadData reloads the collections every time the user comes
     * back from an editor or detail screen.
     */
    override fun onResume() {
        super.onResume()

        getData()
        // Independent of getData; only the click handlers read the address fields, and only later.
        loadSavedAddresses()
    }
    /**
     * Parses the stored JSON into an AddressBean with Gson. An empty string clears the field.
     */
    fun loadSavedAddresses() {
        val gson = Gson()
        homeAddress = null
        companyAddress = null
        val homeJson = AddressPrefs.homeAddress
        if (homeJson.isNotEmpty()) {
            homeAddress = gson.fromJson(homeJson, AddressBean::class.java)
        }
        val companyJson = AddressPrefs.companyAddress
        if (companyJson.isNotEmpty()) {
            companyAddress = gson.fromJson(companyJson, AddressBean::class.java)
        }
    }
}
