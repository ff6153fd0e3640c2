/*
 * A singleton holding one AMap location client and the latest successful fix. Callers call
 * initLocation first, to create or reuse the client and set its options and listener, and then
 * startLocation; before initLocation, startLocation does nothing. Each fix goes through onFix,
 * which either reports the error or updates location, currentCity and cityCode before notifying
 * the listener.
 */
package unnamed

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/** The app's one location source: wraps the AMap location client and keeps the last fix. */
class CityStore private constructor() {
    interface LocationListener {
        fun onLocationResult(lat: Double, lng: Double, cityName: String, poiName: String, cityCode: String, adCode: String)
        fun onLocationError(code: Int, info: String)
    }

    private var client: AMapLocationClient? = null
    /**
     * Only the last listener passed to initLocation is notified.
     */
    private var listener: LocationListener? = null
    var location: LatLng? = null
    var currentCity = ""
    var cityCode = ""

    fun getLocationPoint(): LatLonPoint? = location?.let { LatLonPoint(it.latitude, it.longitude) }

    fun initLocation(context: Context, listener: LocationListener, onceLocation: Boolean) {
        this.listener = listener
        // Created once from the application context and reused on later calls.
        val locationClient = client ?: AMapLocationClient(context.applicationContext).also { client = it }
        locationClient.setLocationOption(AMapLocationClientOption().apply {
            isOnceLocation = onceLocation
            isNeedAddress = true
        })
        locationClient.setLocationListener { onFix(it) }
    }

    fun startLocation() {
        client?.startLocation()
    }

    private fun onFix(fix: AMapLocation) {
        // An error keeps the previous fix and city values.
        if (fix.errorCode != 0) {
            listener?.onLocationError(fix.errorCode, fix.errorInfo ?: "")
            return
        }
        location = LatLng(fix.latitude, fix.longitude)
        currentCity = fix.city ?: ""
        cityCode = fix.cityCode ?: ""
        listener?.onLocationResult(fix.latitude, fix.longitude, currentCity, fix.poiName ?: "", cityCode, fix.adCode ?: "")
    }

    companion object {
        private val store by lazy { CityStore() }
        fun getInstance() = store
    }
}
