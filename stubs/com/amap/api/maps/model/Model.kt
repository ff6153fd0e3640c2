// Stand-in for the AMap 3D map SDK's model classes (com.amap.api.maps.model): no rendering, the values are kept.
package com.amap.api.maps.model

import android.graphics.Bitmap
import com.amap.api.services.core.StubCreator
import com.amap.api.services.core.StubParcelable

data class LatLng(val latitude: Double, val longitude: Double) : StubParcelable {
    companion object { @JvmField val CREATOR = StubCreator(LatLng::class.java) }
}

class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float, @JvmField val tilt: Float, @JvmField val bearing: Float)

class Poi(val name: String?, val coordinate: LatLng?, val poiId: String?) : StubParcelable {
    companion object { @JvmField val CREATOR = StubCreator(Poi::class.java) }
}

class BitmapDescriptor internal constructor(val resId: Int, val bitmap: Bitmap?)

object BitmapDescriptorFactory {
    @JvmStatic fun fromResource(resId: Int) = BitmapDescriptor(resId, null)
    @JvmStatic fun fromBitmap(bitmap: Bitmap?) = BitmapDescriptor(0, bitmap)
}

class MarkerOptions {
    internal var position: LatLng? = null
    internal var title: String? = null
    internal var snippet: String? = null
    internal var icon: BitmapDescriptor? = null
    fun position(latLng: LatLng?) = apply { position = latLng }
    fun title(text: String?) = apply { title = text }
    fun snippet(text: String?) = apply { snippet = text }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
    fun anchor(u: Float, v: Float) = this
}

class Marker internal constructor(options: MarkerOptions, private val owner: MutableList<Marker>) {
    var position = options.position
    var title = options.title
    var snippet = options.snippet
    var icon = options.icon
    fun remove() { owner.remove(this) }
    fun showInfoWindow() {}
}
