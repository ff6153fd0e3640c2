/*
 * Small map helpers: one adds a titled marker with a drawable icon to a MapView's map. The other
 * measures the straight-line distance between two points and hands it to BusLineNameFormatter for
 * text.
 */
package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

object MapHelper {
    fun addLocationMarker(context: Context, mapView: MapView, position: LatLng, title: String, @DrawableRes icon: Int): Marker =
        mapView.map.addMarker(MarkerOptions().position(position).title(title)
            .icon(BitmapDescriptorFactory.fromResource(icon)))

    /** Straight-line distance between two points as text. */
    fun formatDistance(from: LatLng, to: LatLng): String =
        BusLineNameFormatter.formatDistance(AMapUtils.calculateLineDistance(from, to))
}
