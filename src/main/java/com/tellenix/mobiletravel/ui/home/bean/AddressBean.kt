/*
 * Carries one chosen place (name, detail, optional coordinates, POI id) as a Parcelable so it can
 * travel in an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in exactly the same order, because a Parcel stores values by position and not by name.
 */
package com.tellenix.mobiletravel.ui.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 地址
 */
@Keep
data class AddressBean(
    var addressName: String?,   // 标题
    val addressDetail: String?, // 描述
    val lat: Double?,           // 纬度
    val lng: Double?,           // 经度
    val poiId: String?,         // POI ID
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressName)
        out.writeString(addressDetail)
        // A null Double can't be written directly, so an int flag comes first: lat = null writes
        // only 0, while lat = 22.3 writes 1 and then 22.3.
        if (lat == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }
        if (lng == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lng)
        }
        out.writeString(poiId)
    }

    companion object CREATOR : Parcelable.Creator<AddressBean> {
        /**
         * Reads two strings, then flag and lat, then flag and lng, then poiId; a flag of 0 skips
         * reading the double.
         */
        override fun createFromParcel(parcel: Parcel): AddressBean {
            return AddressBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddressBean?> {
            return arrayOfNulls(size)
        }
    }

}
