/*
 * Represents a searched place with name, coordinates, road, a type code defaulting to 3 and UI
 * edit and selection flags, made Parcelable so Android components can pass it; writeToParcel and
 * ParcelCreator must keep the same field order.
 */
package com.tellenix.mobiletravel.repository.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.amap.api.maps.model.LatLng

@Keep
data class SearchDestinationBean (var name: String?,
                                  var latlng: LatLng,
                                  var isEditMode: Boolean = false,
                                  var isSelect: Boolean = false,
                                  var type: Int = 3,
                                  val road: String = ""):Parcelable{

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int =0

    /**
     * Compares all six properties, including the UI flags, so toggling isSelect or isEditMode
     * changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchDestinationBean) return false

        if (name != other.name) return false
        if (latlng != other.latlng) return false
        if (isEditMode != other.isEditMode) return false
        if (isSelect != other.isSelect) return false
        if (type != other.type) return false
        if (road != other.road) return false

        return true
    }

    /**
     * Combines the same fields as equals with a multiplier of 31; a null name counts as 0 and
     * booleans as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + latlng.hashCode()
        result = 31 * result + (if (isEditMode) 1 else 0)
        result = 31 * result + (if (isSelect) 1 else 0)
        result = 31 * result + type
        result = 31 * result + road.hashCode()
        return result
    }

    override fun toString():String  = "SearchDestinationBean(name=$name, latlng=$latlng, isEditMode=$isEditMode, isSelect=$isSelect, type=$type, road=$road)"

    /**
     * Booleans are written as ints, 1 for true and 0 for false, in the exact order
     * createFromParcel reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeParcelable(latlng, flags)
        out.writeInt(if (isEditMode) 1 else 0)
        out.writeInt(if (isSelect) 1 else 0)
        out.writeInt(type)
        out.writeString(road)
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<SearchDestinationBean> = ParcelCreator()
    }
    class ParcelCreator : Parcelable.Creator<SearchDestinationBean> {
        /**
         * Reads in write order, turning any nonzero int into true; the !! assertions throw if the
         * LatLng or road comes back null.
         */
        override fun createFromParcel(parcel: Parcel): SearchDestinationBean =
                SearchDestinationBean(parcel.readString(),parcel.readParcelable<LatLng>(SearchDestinationBean::class.java.classLoader)!!,parcel.readInt()!=0,parcel.readInt()!=0,parcel.readInt(),parcel.readString()!!)

        override fun newArray(size: Int): Array<SearchDestinationBean?> = arrayOfNulls(size)
    }
}
