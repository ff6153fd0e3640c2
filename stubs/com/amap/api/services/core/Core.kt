// Stand-in for the AMap search SDK's core classes (com.amap.api.services.core): LatLonPoint, PoiItemV2, AMapException.
// StubParcelable/StubCreator are the stand-in's own: its beans cross a Parcel as JSON.
package com.amap.api.services.core

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

interface StubParcelable : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))
}

class StubCreator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), type)
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int) = java.lang.reflect.Array.newInstance(type, size) as Array<T>
}

data class LatLonPoint(var latitude: Double, var longitude: Double) : StubParcelable {
    companion object { @JvmField val CREATOR = StubCreator(LatLonPoint::class.java) }
}

/**
 * This carries only the message; the SDK's exception also gives an error code through
 * getErrorCode.
 */
class AMapException(errorMessage: String) : Exception(errorMessage) {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
        const val CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901
        const val CODE_AMAP_ROUTE_OUT_OF_SERVICE = 3000
        const val CODE_AMAP_OVER_DIRECTION_RANGE = 3003
    }
}

class PoiItemV2(val poiId: String, val latLonPoint: LatLonPoint, val title: String, val snippet: String) : StubParcelable {
    var typeCode = ""
    var cityName = ""
    var adName = ""
    override fun toString() = title
    companion object { @JvmField val CREATOR = StubCreator(PoiItemV2::class.java) }
}
