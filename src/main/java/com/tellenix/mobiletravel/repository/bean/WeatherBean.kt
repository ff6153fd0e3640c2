/*
 * Weather response: an error code and a nested result holding the city, current conditions and a
 * list of future days; every field is nullable.
 */
package com.tellenix.mobiletravel.repository.bean

import androidx.annotation.Keep

@Keep
data class WeatherBean(val error_code: Int?, val result: Data?) {
    @Keep
    data class Data(val city: String?, val realtime: Realtime?, val future: List<Future>?)

    @Keep
    data class Realtime(val temperature: String?, val humidity: String?, val info: String?,
                        val direct: String?, val power: String?, val aqi: String?)

    @Keep
    data class Future(val date: String?, val temperature: String?, val weather: String?)
}
