/*
 * Shows the bus route options between the user's stored location and a chosen destination for one
 * search mode. On lazy load it builds an AMap bus route query, and the search service answers
 * asynchronously in onBusRouteSearched. That callback keeps the whole result, sorts its paths for
 * the mode and hands them to RouterPlanResultAdapter. A tap opens RouterPlanDetailActivity with
 * that same result and the tapped index. The destination comes from the parent NavigationFragment
 * or from the host RouterPlanActivity, depending on the flag given to newInstance.
 */
package com.tellenix.mobiletravel.ui.router.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.RouteSearch.BusRouteQuery
import com.amap.api.services.route.RouteSearch.FromAndTo
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener
import com.amap.api.services.route.WalkRouteResult
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.base.base.BaseLazyFragment
import com.tellenix.mobiletravel.databinding.FragmentRouterPlanPageBinding
import com.tellenix.mobiletravel.ui.home.NavigationFragment
import com.tellenix.mobiletravel.ui.home.viewmodel.HomeFragmentViewModel
import com.tellenix.mobiletravel.ui.router.activity.RouterPlanActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterPlanDetailActivity
import com.tellenix.mobiletravel.ui.router.adapter.RouterPlanResultAdapter
import unnamed.CityStore

class RouterPlanPageFragment :
    BaseLazyFragment<HomeFragmentViewModel, FragmentRouterPlanPageBinding>(), OnRouteSearchListener {

    companion object {

        /**
         * Stores the mode, the direction and the host flag as arguments, which initView reads
         * back. The host must match fromNavigation, because the destination lookups cast to that
         * host type.
         */
        fun newInstance(
            mode: Int,
            reversed: Boolean,
            fromNavigation: Boolean = false
        ): RouterPlanPageFragment {
            val fragment = RouterPlanPageFragment()
            val bundle = Bundle()
            bundle.putInt("ARGUMENT_MODE", mode)
            bundle.putBoolean("ARGUMENT_SWITCH", reversed)
            bundle.putBoolean("ARGUMENT_FLAG", fromNavigation)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 公交路线搜索模式
     */
    private var mode = 0

    /**
     * 是否交换起点和终点
     */
    private var reversed = false

    /**
     * 路线搜索
     */
    private lateinit var routeSearch: RouteSearch

    /**
     * 路线列表适配器
     */
    private lateinit var listAdapter: RouterPlanResultAdapter

    /**
     * 路径查询得到的对象
     */
    private var busRouteResult: BusRouteResult? = null

    /**
     * 是否嵌套在NavigationFragment中
     */
    private var fromNavigation = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_router_plan_page
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            mode = it.getInt("ARGUMENT_MODE")
            reversed = it.getBoolean("ARGUMENT_SWITCH")
            fromNavigation = it.getBoolean("ARGUMENT_FLAG")
        }
        // The listener must be set before lazyLoadData issues the query, since results arrive only
        // through it.
        routeSearch = RouteSearch(requireContext())
        routeSearch.setRouteSearchListener(this)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        listAdapter = RouterPlanResultAdapter(requireActivity())
        mDataBinding.recyclerView.adapter = listAdapter
        setItemClickListener()
    }

    /**
     * 设置item点击事件
     */
    private fun setItemClickListener() {
        listAdapter.setOnItemClickListener { adapter, _, position ->
            openDetail(adapter, position)
        }
    }

    private fun openDetail(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Does nothing until a successful search has stored a result.
        busRouteResult?.let {
            val destination = if (fromNavigation) {
                (parentFragment as NavigationFragment).destination
            } else {
                (requireActivity() as RouterPlanActivity).destination
            }
            Intent(requireActivity(), RouterPlanDetailActivity::class.java).apply {
                putExtra("ARGUMENT_BUS_LINE_POSITION", position)
                putExtra("ARGUMENT_BUS_RESULT", it)
                putExtra("ARGUMENT_DESTINATION", destination?.name)
            }.also {
                startActivity(it)
            }
        }
    }

    override fun lazyLoadData() {
        requestRoute()
    }

    /**
     * 请求搜索路线
     */
    private fun requestRoute() {
        val store = CityStore.getInstance()
        // A missing location falls back to latitude and longitude 0.0 rather than stopping the
        // search, and the same holds for a missing destination.
        val currentLoc = LatLonPoint(
            store.location?.latitude ?: 0.0,
            store.location?.longitude ?: 0.0
        )
        val dstBean = if (fromNavigation) {
            (parentFragment as NavigationFragment).destination
        } else {
            (requireActivity() as RouterPlanActivity).destination
        }
        val dstLoc = LatLonPoint(dstBean?.latlng?.latitude ?: 0.0, dstBean?.latlng?.longitude ?: 0.0)
        // With reversed set, the destination becomes the start, for a trip from the destination
        // back to the user.
        val fromAndTo =
            if (reversed) FromAndTo(dstLoc, currentLoc) else FromAndTo(currentLoc, dstLoc)
        // The query is limited to the stored city code; the last argument, 0, is passed unchanged
        // to the search service.
        val query = BusRouteQuery(fromAndTo, mode, store.cityCode, 0)
        routeSearch.calculateBusRouteAsyn(query)
    }

    override fun initDataObserver() {
    }

    override fun onBusRouteSearched(result: BusRouteResult?, rCode: Int) {
        // Only code 1000 is handled; any other code, or null paths, leaves the list as it was.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            result?.paths?.let { paths ->
                this.busRouteResult = result
                if (paths.size > 0) {
                    // paths is the same list held by busRouteResult, so sorting it here keeps the
                    // positions passed to the detail screen matching the displayed order.
                    // BUS_LEASE_WALK orders by walking distance and BUS_DEFAULT by duration, both
                    // ascending; other modes keep the order the search returned.
                    if (mode == RouteSearch.BUS_LEASE_WALK) {
                        if (paths.size > 1) paths.sortWith(WalkDistanceComparator())
                    } else if (mode == RouteSearch.BUS_DEFAULT) {
                        if (paths.size > 1) paths.sortWith(DurationComparator())
                    }
                    listAdapter.setList(paths)
                }
            }
        }
    }

    /**
     * 步行距离比较器，升序
     */
    class WalkDistanceComparator : Comparator<BusPath> {
        override fun compare(obj1: BusPath, obj2: BusPath): Int {
            // Orders by walking distance, ascending; equal distances keep their original order
            // because the list sort is stable.
            return compareValues(obj1.walkDistance, obj2.walkDistance)
        }
    }

    /**
     * 耗时比较器，升序
     */
    class DurationComparator : Comparator<BusPath> {
        override fun compare(obj1: BusPath, obj2: BusPath): Int {
            return compareValues(obj1.duration, obj2.duration)
        }
    }

    /**
     * The listener interface requires these callbacks, but this fragment only issues bus queries,
     * so they stay empty.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, rCode: Int) {
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, rCode: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, rCode: Int) {
    }
}
