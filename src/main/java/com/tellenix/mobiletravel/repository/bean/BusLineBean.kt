/*
 * Nullable bus line fields that can travel in a Parcel; isEditMode and isSelect stay out of both
 * the parcel and equals, so a restored copy starts with both false.
 */
package com.tellenix.mobiletravel.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BusLineBean(val bus_linestrid: String?, val bus_linenum: String?, val bus_staname: String?,
                       val bus_stastan: String?, val bus_endstan: String?) : Parcelable {
    var isEditMode = false
    var isSelect = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the five strings in constructor order; createFromParcel reads them back in the
        // same order.
        listOf(bus_linestrid, bus_linenum, bus_staname, bus_stastan, bus_endstan).forEach { out.writeString(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusLineBean> {
            override fun createFromParcel(parcel: Parcel) =
                BusLineBean(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<BusLineBean?> = arrayOfNulls(size)
        }
    }
}
