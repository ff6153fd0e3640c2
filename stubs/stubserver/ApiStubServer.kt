// Stand-in for the app's REST backends (city code, city list, bus-line search, weather, sunrise and
// sunset, feedback): a local HTTP server answering the Api calls from stubs/stubdata/*.json.
package stubserver

import com.cssq.ad.util.Md5Util
import com.cssq.base.config.ProjectConfig
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin

object ApiStubServer {
    private val zone = ZoneId.of("Asia/Shanghai")
    private val gson = Gson()

    /** Every feedback form received, in order. */
    val feedback: MutableList<Map<String, String>> = CopyOnWriteArrayList()

    private fun data(name: String): JsonObject =
        javaClass.getResourceAsStream("/stubdata/$name")!!.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }

    private val transit by lazy { data("transit.json") }
    private val weather by lazy { data("weather.json") }
    private val cities by lazy { transit["cities"].asJsonArray.map { it.asJsonObject } }
    private val stations by lazy { transit["stations"].asJsonArray.associate { it.asJsonObject.str("id") to it.asJsonObject.str("name") } }
    private fun JsonObject.str(key: String) = this[key].asString

    /** Starts the server and returns its base URL (ending with "/"). */
    fun start(): String = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).run {
        createContext("/") { ex -> try { reply(ex, answer(ex)) } finally { ex.close() } }
        start()
        "http://127.0.0.1:${address.port}/"
    }

    private fun reply(ex: HttpExchange, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun params(ex: HttpExchange): Map<String, String> =
        ((ex.requestURI.rawQuery ?: "") + "&" + ex.requestBody.readBytes().toString(Charsets.UTF_8))
            .split("&").filter { "=" in it }
            .associate { p -> p.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] } }

    private fun ok(data: Any?) = mapOf("code" to 200, "msg" to "ok", "data" to data)
    private fun fail(code: Int, msg: String) = mapOf("code" to code, "msg" to msg)

    private fun cityByName(name: String?) =
        cities.firstOrNull { !name.isNullOrEmpty() && it.str("city").removeSuffix("市") == name.removeSuffix("市") }

    private fun answer(ex: HttpExchange): Any {
        val p = params(ex)
        return when (ex.requestURI.path.trim('/').split("/").takeLast(2).joinToString("/")) {
            "city/code" -> cityByName(p["name"])?.let { ok(mapOf("citycode" to it.str("citycode"))) } ?: fail(404, "不支持该城市")
            "feedback/add" -> { feedback += p; ok("ok") }
            "weather/query" -> weatherOf(p["cityName"])
            "weather/sun" -> cityByAdcode(p["areaId"] ?: "")?.let { ok(sunTimes(it["lat"].asDouble, it["lng"].asDouble, LocalDate.now(zone))) }
                ?: fail(404, "未知地区")
            "city/list" -> ok(cities.sortedBy { it.str("adcode") }.map { mapOf("cityid" to it.str("cityid"), "city" to it.str("city"), "pinyin" to it.str("pinyin"), "isHot" to it["hot"].asBoolean) })
            "transport/lines" -> busLines(p)
            else -> fail(404, "not found")
        }
    }

    private fun weatherOf(name: String?): Any {
        val cityWeather = name?.let { weather[it] }?.asJsonObject
            ?: return ok(mapOf("error_code" to 207301, "reason" to "错误的查询城市名", "result" to null))
        val today = LocalDate.now(zone)
        val future = cityWeather["future"].asJsonArray.mapIndexed { i, f ->
            f.asJsonObject.deepCopy().apply { addProperty("date", today.plusDays(i.toLong()).toString()) }
        }
        return ok(mapOf("error_code" to 0, "reason" to "查询成功",
            "result" to mapOf("city" to name, "realtime" to cityWeather["realtime"], "future" to future)))
    }

    private fun cityByAdcode(areaId: String) = cities.firstOrNull { it.str("adcode").take(4) == areaId.take(4) }
        ?: cities.firstOrNull { it.str("adcode").endsWith("0000") && it.str("adcode").take(2) == areaId.take(2) }

    private fun busLines(p: Map<String, String>): Any {
        val method = p["method"] ?: ""
        if (method != "luxian" || p["sign"] != Md5Util.md5((p["account"] ?: "") + ProjectConfig.config.transportKey + method)) {
            return fail(401, "签名错误")
        }
        val city = cities.firstOrNull { it.str("cityid") == p["cityid"] } ?: return fail(404, "未知城市")
        val keyword = p["keyword"] ?: ""
        return ok(transit["lines"].asJsonArray.map { it.asJsonObject }
            .filter { it.str("citycode") == city.str("citycode") && it.str("name").contains(keyword) }
            .map { line ->
                val short = line.str("name").substringBefore("(")
                val stops = line["stops"] as JsonArray
                mapOf("bus_linestrid" to line.str("id"), "bus_linenum" to short, "bus_staname" to short.substringBefore("路"),
                    "bus_stastan" to stations[stops.first().asString], "bus_endstan" to stations[stops.last().asString])
            })
    }

    /** Sunrise and sunset ("HH:mm", Asia/Shanghai) by the NOAA sunrise equation. */
    fun sunTimes(lat: Double, lng: Double, date: LocalDate): Map<String, String> {
        val rad = Math.PI / 180
        val jStar = date.toEpochDay() - 10957 - lng / 360
        val m = (357.5291 + 0.98560028 * jStar) % 360
        val c = 1.9148 * sin(m * rad) + 0.02 * sin(2 * m * rad) + 0.0003 * sin(3 * m * rad)
        val l = (m + c + 180 + 102.9372) % 360
        val transit = 2451545.0 + jStar + 0.0053 * sin(m * rad) - 0.0069 * sin(2 * l * rad)
        val decl = asin(sin(l * rad) * sin(23.4397 * rad))
        val w0 = acos((sin(-0.833 * rad) - sin(lat * rad) * sin(decl)) / (cos(lat * rad) * cos(decl))) / rad
        val fmt = DateTimeFormatter.ofPattern("HH:mm").withZone(zone)
        fun time(j: Double) = fmt.format(java.time.Instant.ofEpochMilli(((j - 2440587.5) * 86400000).toLong()))
        return mapOf("sunrise" to time(transit - w0 / 360), "sunset" to time(transit + w0 / 360))
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println(start())
    }
}
