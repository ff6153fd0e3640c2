// Stand-in for the AMap search SDK's RouteSearch (bus routes only, with FromAndTo, BusRouteQuery, OnRouteSearchListener):
// plans over the stations and lines of stubs/stubdata/transit.json; the result comes on the main looper.
package com.amap.api.services.route

import android.content.Context
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.StubCreator
import com.amap.api.services.core.StubParcelable
import com.amap.api.services.core.TransitData

class RouteSearch(context: Context?) {
    interface OnRouteSearchListener {
        fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int)
        fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int)
        fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int)
        fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int)
    }

    class FromAndTo(val from: LatLonPoint?, val to: LatLonPoint?) : StubParcelable {
        companion object { @JvmField val CREATOR = StubCreator(FromAndTo::class.java) }
    }

    class BusRouteQuery(val fromAndTo: FromAndTo?, val mode: Int, val city: String?, val nightFlag: Int) : StubParcelable {
        companion object { @JvmField val CREATOR = StubCreator(BusRouteQuery::class.java) }
    }

    private var listener: OnRouteSearchListener? = null

    fun setRouteSearchListener(listener: OnRouteSearchListener?) { this.listener = listener }

    fun calculateBusRouteAsyn(query: BusRouteQuery?) {
        val l = listener
        // The listener is taken at call time and planning runs on the main looper; only
        // onBusRouteSearched is ever called.
        TransitData.post { if (l != null) TransitData.busRoute(query).let { l.onBusRouteSearched(it.first, it.second) } }
    }

    companion object {
        const val BUS_DEFAULT = 0
        const val BUS_SAVE_MONEY = 1
        const val BUS_LEASE_CHANGE = 2
        const val BUS_LEASE_WALK = 3
        const val BUS_COMFORTABLE = 4
        const val BUS_NO_SUBWAY = 5
    }
}
