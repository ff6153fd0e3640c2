// The AMap stand-in's own engine (not an SDK class): reads stubs/stubdata/transit.json and does the work of the search
// services (POIs, bus stations, bus routes) and of the location client; results are delivered on the main looper.
package com.amap.api.services.core

import android.os.Handler
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.busline.BusStationItem
import com.amap.api.services.busline.BusStationQuery
import com.amap.api.services.busline.BusStationResult
import com.amap.api.services.busline.BusStationSearch
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.BusStep
import com.amap.api.services.route.RouteBusLineItem
import com.amap.api.services.route.RouteBusWalkItem
import com.amap.api.services.route.RouteSearch
import com.google.gson.Gson
import kotlin.math.max
import kotlin.math.roundToLong

object TransitData {
    private class City(val city: String, val citycode: String, val adcode: String, val lat: Double, val lng: Double)
    private class Station(val id: String, val name: String, val citycode: String, val adcode: String, val lat: Double, val lng: Double)
    private class Line(val id: String, val name: String, val citycode: String, val type: String, val stops: List<String>,
                       val start: String, val end: String, val price: Double)
    private class Place(val id: String, val name: String, val type: String, val typeDes: String, val citycode: String,
                        val adcode: String, val address: String, val lat: Double, val lng: Double)
    private class Data(val cities: List<City>, val stations: List<Station>, val lines: List<Line>, val pois: List<Place>)
    /** One running direction of a line; the reverse one swaps "A--B" in the name. */
    private class Dir(val line: Line, val stops: List<Station>, val reverse: Boolean) {
        val id = if (reverse) line.id + "_R" else line.id
        val name = if (reverse) line.name.replace(Regex("\\(([^()]*)--([^()]*)\\)$"), "(\$2--\$1)") else line.name
    }
    private class Ride(val dir: Dir, val from: Int, val to: Int)

    private const val NEAR = 2000.0
    /**
     * Walks are timed at a fixed 1.2 m/s, so 600 m takes 500 s.
     */
    private const val WALK_SPEED = 1.2
    private val data by lazy {
        javaClass.getResourceAsStream("/stubdata/transit.json")!!.reader().use { Gson().fromJson(it, Data::class.java) }
    }
    private val dirs by lazy {
        data.lines.flatMap { l -> l.stops.map { id -> data.stations.first { it.id == id } }.let { listOf(Dir(l, it, false), Dir(l, it.reversed(), true)) } }
    }
    private val places by lazy {
        data.stations.map { s ->
            Place(s.id, s.name, "150700", "交通设施服务;公交车站;公交车站", s.citycode, s.adcode,
                dirs.filter { s in it.stops }.map { it.line.name.substringBefore("(") }.distinct().joinToString(";"), s.lat, s.lng)
        } + data.pois
    }
    private val districts = mapOf("110101" to "东城区", "110102" to "西城区", "440103" to "荔湾区", "440104" to "越秀区",
        "440106" to "天河区", "310101" to "黄浦区", "310106" to "静安区")

    @JvmStatic fun post(r: Runnable) { Handler(Looper.getMainLooper()).post(r) }

    private fun dist(lat1: Double, lng1: Double, lat2: Double, lng2: Double) =
        AMapUtils.calculateLineDistance(LatLng(lat1, lng1), LatLng(lat2, lng2)).toDouble()
    private fun dist(a: LatLonPoint, b: LatLonPoint) = dist(a.latitude, a.longitude, b.latitude, b.longitude)
    private fun Station.point() = LatLonPoint(lat, lng)

    /** A city named by its citycode, its name, or an adcode inside it. */
    private fun city(key: String?) = data.cities.firstOrNull { c ->
        key == c.citycode || key == c.city || key == c.city.removeSuffix("市") || key != null && key.length == 6 &&
            (key.take(4) == c.adcode.take(4) || c.adcode.endsWith("0000") && key.take(2) == c.adcode.take(2))
    }

    /**
     * A code ending in 0000 matches by its first two digits, and one ending in 00 by its first
     * four, so "150700" matches "150702".
     */
    private fun typeMatches(t: String, code: String) = when {
        t.endsWith("0000") -> code.startsWith(t.take(2))
        t.endsWith("00") -> code.startsWith(t.take(4))
        else -> code == t
    }

    private fun poiOf(p: Place) = PoiItemV2(p.id, LatLonPoint(p.lat, p.lng), p.name, p.address).apply {
        typeCode = p.type
        cityName = data.cities.first { it.citycode == p.citycode }.city; adName = districts[p.adcode].orEmpty()
    }

    @JvmStatic fun searchPois(q: PoiSearchV2.Query?, bound: PoiSearchV2.SearchBound?, listener: PoiSearchV2.OnPoiSearchListener) {
        val keyword = q?.queryString.orEmpty()
        val types = q?.category.orEmpty()
        val city = city(q?.city)
        val center = bound?.center
        if (q == null || keyword.isEmpty() && types.isEmpty() || !q.city.isNullOrEmpty() && city == null || bound != null && center == null) {
            return listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER)
        }
        fun away(p: Place) = center?.let { dist(it.latitude, it.longitude, p.lat, p.lng) } ?: 0.0
        var found = places.filter { p ->
            (city == null || p.citycode == city.citycode) &&
                (keyword.isEmpty() || keyword in p.name || keyword in p.address || keyword in p.typeDes) &&
                (types.isEmpty() || types.split("|").any { typeMatches(it, p.type) }) && (bound == null || away(p) <= bound.range)
        }
        if (bound != null && bound.isDistanceSort && q.isDistanceSort) found = found.sortedBy(::away)
        val size = max(q.pageSize, 1)
        val page = found.drop((max(q.pageNum, 1) - 1) * size).take(size).mapTo(ArrayList(), ::poiOf)
        listener.onPoiSearched(PoiResultV2(q, page, (found.size + size - 1) / size), AMapException.CODE_AMAP_SUCCESS)
    }

    private fun stationItem(s: Station, withLines: Boolean): BusStationItem = BusStationItem(s.id, s.name, s.point(), s.citycode, s.adcode,
        if (withLines) dirs.filter { s in it.stops }.mapTo(ArrayList()) { lineItem(BusLineItem(), it) } else ArrayList())

    private fun <T : BusLineItem> lineItem(item: T, d: Dir): T = item.apply {
        busLineId = d.id; busLineName = d.name; cityCode = d.line.citycode
        originatingStation = d.stops.first().name; terminalStation = d.stops.last().name
        busStations = d.stops.map { stationItem(it, false) }; distance = length(d.stops).toFloat()
    }

    @JvmStatic fun searchStations(q: BusStationQuery?, listener: BusStationSearch.OnBusStationSearchListener) {
        val name = q?.queryString.orEmpty()
        val city = city(q?.city)
        if (q == null || name.isEmpty() || city == null) return listener.onBusStationSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER)
        val found = data.stations.filter { it.citycode == city.citycode && name in it.name }.sortedBy { if (it.name == name) 0 else 1 }
        val size = max(q.pageSize, 1)
        val page = found.drop(max(q.pageNumber, 0) * size).take(size).mapTo(ArrayList()) { stationItem(it, true) }
        listener.onBusStationSearched(BusStationResult(q, (found.size + size - 1) / size, page), AMapException.CODE_AMAP_SUCCESS)
    }

    private fun length(stops: List<Station>) = stops.zipWithNext { a, b -> dist(a.point(), b.point()) }.sum()

    private fun walkItem(d: Double) = RouteBusWalkItem(d.toFloat(), (d / WALK_SPEED).roundToLong())

    private fun path(origin: LatLonPoint, destination: LatLonPoint, rides: List<Ride>): BusPath {
        val steps = ArrayList<BusStep>()
        var walked = 0.0
        var rode = 0.0
        var time = 0.0
        var at = origin
        for (r in rides) {
            val part = r.dir.stops.subList(r.from, r.to + 1)
            val w = dist(at, part.first().point())
            val length = length(part)
            // Ride time is straight-line distance at 35 km/h on 地铁 lines and 20 km/h on others,
            // plus 120 s, so 7 km by 地铁 gives 720 + 120 = 840 s.
            val rideTime = length / (if (r.dir.line.type == "地铁") 35 / 3.6 else 20 / 3.6) + 120
            steps += BusStep().apply {
                if (w > 1) walk = walkItem(w)
                busLines = mutableListOf(lineItem(RouteBusLineItem(), r.dir).apply {
                    departureBusStation = stationItem(part.first(), false); arrivalBusStation = stationItem(part.last(), false)
                    passStationNum = part.size - 2
                    duration = rideTime.toFloat()
                })
            }
            walked += w; rode += length; time += w / WALK_SPEED + rideTime; at = part.last().point()
        }
        val w = dist(at, destination)
        if (w > 1) steps += BusStep().apply { walk = walkItem(w) }
        walked += w; time += w / WALK_SPEED
        return BusPath(steps, time.roundToLong(), (walked + rode).toFloat(), walked.toFloat(), rides.sumOf { it.dir.line.price }.toFloat())
    }

    @JvmStatic fun busRoute(q: RouteSearch.BusRouteQuery?): Pair<BusRouteResult?, Int> {
        val origin = q?.fromAndTo?.from
        val destination = q?.fromAndTo?.to
        val city = city(q?.city)
        if (q == null || origin == null || destination == null || city == null) return null to AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER
        if (listOf(origin, destination).any { it.latitude !in 3.8..53.6 || it.longitude !in 73.6..135.1 }) return null to AMapException.CODE_AMAP_ROUTE_OUT_OF_SERVICE
        if (dist(origin, destination) > 100_000) return null to AMapException.CODE_AMAP_OVER_DIRECTION_RANGE
        val usable = dirs.filter {
            it.line.citycode == city.citycode && "停运" !in it.line.name && (q.nightFlag == 1 || it.line.start < it.line.end) &&
                !(q.mode == RouteSearch.BUS_NO_SUBWAY && it.line.type == "地铁")
        }
        fun near(p: LatLonPoint, d: Dir, i: Int) = dist(p, d.stops[i].point()) <= NEAR
        fun closer(d: Dir, i: Int, k: Int) = dist(d.stops[k].point(), destination) < dist(d.stops[i].point(), destination)
        val plans = ArrayList<List<Ride>>()
        // A plan has one ride, or two that change where the first ride ends; the first ride boards
        // within NEAR of the origin, and each ride ends nearer the destination than it began.
        for (d in usable) for (i in d.stops.indices) if (near(origin, d, i)) for (k in i + 1 until d.stops.size) if (closer(d, i, k)) {
            if (near(destination, d, k)) plans += listOf(Ride(d, i, k))
            for (e in usable) if (e.line !== d.line) {
                val m = e.stops.indexOf(d.stops[k])
                if (m >= 0) for (j in m + 1 until e.stops.size) if (near(destination, e, j) && closer(e, m, j)) plans += listOf(Ride(d, i, k), Ride(e, m, j))
            }
        }
        val order: Comparator<Pair<List<Ride>, BusPath>> = when (q.mode) {
            RouteSearch.BUS_SAVE_MONEY -> compareBy({ it.second.cost }, { it.second.duration })
            RouteSearch.BUS_LEASE_CHANGE -> compareBy({ it.first.size }, { it.second.duration })
            RouteSearch.BUS_LEASE_WALK -> compareBy({ it.second.walkDistance }, { it.second.duration })
            RouteSearch.BUS_COMFORTABLE -> compareBy({ it.first.size }, { it.second.walkDistance })
            else -> compareBy { it.second.duration }
        }
        val all = plans.map { it to path(origin, destination, it) }
        val fastest = all.minOfOrNull { it.second.duration } ?: 0
        // Plans slower than twice the fastest are dropped, so with 1500 s fastest a 3100 s plan
        // goes; after sorting, only the first plan for each sequence of directions is kept, up to
        // 10.
        val paths = all.filter { it.second.duration <= 2 * fastest }.sortedWith(order).distinctBy { p -> p.first.map { it.dir.id } }.take(10)
        return BusRouteResult(paths.mapTo(ArrayList()) { it.second }) to AMapException.CODE_AMAP_SUCCESS
    }

    @JvmStatic fun locate(): AMapLocation {
        // The position comes from the busfy.location property as "lat,lng", or else the first
        // city's point, never from a device; a value that does not parse throws.
        val at = System.getProperty("busfy.location")?.takeIf { it.isNotBlank() }?.split(",")?.map { it.trim().toDouble() }
            ?: data.cities[0].let { listOf(it.lat, it.lng) }
        val c = data.cities.minBy { dist(at[0], at[1], it.lat, it.lng) }
        val p = data.pois.filter { it.citycode == c.citycode }.minBy { dist(at[0], at[1], it.lat, it.lng) }
        return AMapLocation("lbs").apply {
            latitude = at[0]; longitude = at[1]; city = c.city; cityCode = c.citycode; adCode = p.adcode
            poiName = p.name
        }
    }
}
