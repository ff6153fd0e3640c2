// Stand-in for the AMap search SDK's bus beans (com.amap.api.services.busline): BusStationResult, BusStationItem, BusLineItem.
package com.amap.api.services.busline

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.StubCreator
import com.amap.api.services.core.StubParcelable

class BusStationResult(val query: BusStationQuery, val pageCount: Int, val busStations: MutableList<BusStationItem>)

class BusStationItem(
    val busStationId: String, val busStationName: String, val latLonPoint: LatLonPoint, val cityCode: String, val adCode: String,
    val busLineItems: MutableList<BusLineItem> = ArrayList()
) : StubParcelable {
    override fun toString() = busStationName
    companion object { @JvmField val CREATOR = StubCreator(BusStationItem::class.java) }
}

/**
 * Only these fields are kept; the SDK's bus line also reports its type, times and prices.
 */
open class BusLineItem : StubParcelable {
    var busLineId = ""
    var busLineName = ""
    var cityCode = ""
    var originatingStation = ""
    var terminalStation = ""
    var busStations: List<BusStationItem> = ArrayList()
    var distance = 0f
    override fun toString() = busLineName
    companion object { @JvmField val CREATOR = StubCreator(BusLineItem::class.java) }
}
