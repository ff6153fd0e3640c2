/*
 * Holds the same address fields as AddressBean plus an int type that defaults to 0, and passes
 * them through a Parcel. The parcel layout matches AddressBean field for field, with type added as
 * the final int. The writer and CREATOR.createFromParcel must stay in the same order, because any
 * mismatch shifts every later read.
 */
package com.tellenix.mobiletravel.ui.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 携带 type的 地址对象
 */
@Keep
data class AddressBeanEvent(
    val addressName: String?,   // 标题
    val addressDetail: String?, // 描述
    val lat: Double?,           // 纬度
    val lng: Double?,           // 经度
    val poiId: String?,         // POI ID
    val type: Int = 0//类型，默认 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressName)
        out.writeString(addressDetail)
        // Each nullable coordinate is written as an int flag and then the value: 0 alone means
        // null, and 1 followed by the double means the value is present.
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
        // type is written last, so any new field has to go in the same position on both the write
        // and read sides.
        out.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<AddressBeanEvent> {
        override fun createFromParcel(parcel: Parcel): AddressBeanEvent {
            // Constructor arguments mirror the write order: name, detail, lat, lng, poiId, type. A
            // flag of 0 yields null, and any other flag makes the next double be read.
            return AddressBeanEvent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AddressBeanEvent?> {
            return arrayOfNulls(size)
        }
    }
}
