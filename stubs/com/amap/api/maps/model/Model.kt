// Stand-in for the AMap 3D map SDK's model classes (com.amap.api.maps.model): no rendering, the values are kept.
package com.amap.api.maps.model

import com.amap.api.services.core.StubCreator
import com.amap.api.services.core.StubParcelable

data class LatLng(val latitude: Double, val longitude: Double) : StubParcelable {
    companion object { @JvmField val CREATOR = StubCreator(LatLng::class.java) }
}

class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float, @JvmField val tilt: Float, @JvmField val bearing: Float)

class Poi(val name: String?, val coordinate: LatLng?, val poiId: String?) : StubParcelable {
    companion object { @JvmField val CREATOR = StubCreator(Poi::class.java) }
}

/**
 * This keeps only the resource id, while the SDK's descriptor holds the bitmap.
 */
class BitmapDescriptor internal constructor(val resId: Int)

object BitmapDescriptorFactory {
    @JvmStatic fun fromResource(resId: Int) = BitmapDescriptor(resId)
}

class MarkerOptions {
    internal var position: LatLng? = null
    internal var title: String? = null
    internal var icon: BitmapDescriptor? = null
    fun position(latLng: LatLng?) = apply { position = latLng }
    fun title(text: String?) = apply { title = text }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
}

/**
 * These are plain fields, so changing them moves or redraws nothing on a map.
 */
class Marker internal constructor(options: MarkerOptions) {
    var position = options.position
    var title = options.title
    var icon = options.icon
}
