// Stand-in for the AMap 3D map SDK (com.amap.api.maps): MapView is a plain FrameLayout that draws nothing; its AMap keeps
// the camera, the markers and the UI flags. MapsInitializer records the privacy flags; AMapUtils does real distance math.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    val map = AMap()
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    /**
     * These lifecycle calls do nothing here, unlike the SDK's MapView, which needs them to run its
     * map view.
     */
    fun onDestroy() {}
    fun onSaveInstanceState(outState: Bundle?) {}
}

class AMap internal constructor() {
    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(39.90923, 116.397428), 10f, 0f, 0f)
        private set
    private val markers = ArrayList<Marker>()
    /**
     * This lists every added marker, with no check against the visible area.
     */
    val mapScreenMarkers: List<Marker> get() = markers.toList()
    val terrainApprovalNumber = "GS(2024)0001号"
    val mapContentApprovalNumber = "GS(2024)0002号"
    fun moveCamera(update: CameraUpdate) { cameraPosition = update.change(cameraPosition) }
    fun addMarker(options: MarkerOptions) = Marker(options).also { markers.add(it) }
}

class UiSettings internal constructor() {
    var isZoomControlsEnabled = true
}

class CameraUpdate internal constructor(internal val change: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic fun changeLatLng(latLng: LatLng) = CameraUpdate { CameraPosition(latLng, it.zoom, it.tilt, it.bearing) }
    @JvmStatic fun zoomTo(zoom: Float) = CameraUpdate { CameraPosition(it.target, zoom, it.tilt, it.bearing) }
}

object MapsInitializer {
    var privacyShow = false
    var privacyAgree = false
    /**
     * The context and isContains are ignored here.
     */
    @JvmStatic fun updatePrivacyShow(context: Context?, isContains: Boolean, isShow: Boolean) { privacyShow = isShow }
    @JvmStatic fun updatePrivacyAgree(context: Context?, isAgree: Boolean) { privacyAgree = isAgree }
}

object AMapUtils {
    @JvmStatic fun calculateLineDistance(from: LatLng?, to: LatLng?): Float {
        if (from == null || to == null) return 0f
        val rad = Math.PI / 180
        val h = sin((to.latitude - from.latitude) * rad / 2).let { it * it } +
            cos(from.latitude * rad) * cos(to.latitude * rad) * sin((to.longitude - from.longitude) * rad / 2).let { it * it }
        return (2 * 6371000.0 * asin(sqrt(h))).toFloat()
    }
}
