/*
 * Nearby station with its distance, expand state, coordinates and bus lines that can pass through
 * a Parcel. Unlike BusLineBean, it writes every field, including isSelect, which sits outside the
 * constructor and so outside equals and copy.
 */
package com.tellenix.mobiletravel.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.core.LatLonPoint

@Keep
data class HomeStationBean(var stationName: String?, var distance: String?, var isExpand: Boolean?,
                           var latlng: LatLonPoint?, var busLines: MutableList<BusLineItem>?,
                           var isEditMode: Boolean = false) : Parcelable {
    var isSelect = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stationName)
        out.writeString(distance)
        // writeValue keeps a null Boolean distinct from false, which writeInt could not.
        out.writeValue(isExpand)
        out.writeParcelable(latlng, flags)
        out.writeValue(busLines)
        out.writeInt(if (isEditMode) 1 else 0)
        out.writeInt(if (isSelect) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeStationBean> {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(parcel: Parcel): HomeStationBean {
                // The bean's class loader is passed to the reads so the nested parcelable and the
                // list elements can be resolved.
                val loader = HomeStationBean::class.java.classLoader
                // Arguments are read left to right in write order, and isSelect is read last
                // inside apply, matching its last write.
                return HomeStationBean(parcel.readString(), parcel.readString(),
                    parcel.readValue(loader) as Boolean?, parcel.readParcelable(loader),
                    parcel.readValue(loader) as MutableList<BusLineItem>?, parcel.readInt() != 0
                ).apply { isSelect = parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<HomeStationBean?> = arrayOfNulls(size)
        }
    }
}
