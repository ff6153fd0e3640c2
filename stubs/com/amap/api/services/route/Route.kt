// Stand-in for the AMap search SDK's route result beans (com.amap.api.services.route): BusRouteResult, BusPath, BusStep,
// RouteBusLineItem, RouteBusWalkItem, RouteRailwayItem, TaxiItem, and the empty Drive/Walk/RideRouteResult.
package com.amap.api.services.route

import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.busline.BusStationItem
import com.amap.api.services.core.StubCreator
import com.amap.api.services.core.StubParcelable

class BusRouteResult(val paths: MutableList<BusPath>) : StubParcelable {
    companion object { @JvmField val CREATOR = StubCreator(BusRouteResult::class.java) }
}

class BusPath(val steps: List<BusStep>, val duration: Long, val distance: Float, val walkDistance: Float, val cost: Float) : StubParcelable {
    companion object { @JvmField val CREATOR = StubCreator(BusPath::class.java) }
}

open class BusStep : StubParcelable {
    var busLines: MutableList<RouteBusLineItem> = ArrayList()
    var walk: RouteBusWalkItem? = null
    var railway: RouteRailwayItem? = null
    var taxi: TaxiItem? = null
    companion object { @JvmField val CREATOR = StubCreator(BusStep::class.java) }
}

class RouteBusLineItem : BusLineItem() {
    lateinit var departureBusStation: BusStationItem
    lateinit var arrivalBusStation: BusStationItem
    var passStationNum = 0
    var duration = 0f
    companion object { @JvmField val CREATOR = StubCreator(RouteBusLineItem::class.java) }
}

class RouteBusWalkItem(val distance: Float, val duration: Long) : StubParcelable {
    companion object { @JvmField val CREATOR = StubCreator(RouteBusWalkItem::class.java) }
}

/**
 * This is empty here, and nothing here fills a step's railway or taxi, so bus steps hold only bus
 * lines and walks.
 */
class RouteRailwayItem

class TaxiItem

class DriveRouteResult

class WalkRouteResult

class RideRouteResult
