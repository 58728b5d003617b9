/*
 * Parcelable record for one media entry. writeToParcel writes the fields in a fixed order and
 * CREATOR reads them back in that same order, so both sides must change together.
 */
package com.zaltevio.filecompress.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * 图片Bean
 */
data class MediaItem(
    val id: Long,
    val uri: Uri,
    val size: Long,
    val width: Int,
    val height: Int,
    val orientation: Int,
    val mineType: String,
    var path: String
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The Uri is written as a nested Parcelable and read back with MediaItem's class loader.
        parcel.writeParcelable(uri,flags)
        parcel.writeLong(size)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(orientation)
        parcel.writeString(mineType)
        parcel.writeString(path)
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        /**
         * Each !! makes a null Uri or string read from the parcel fail with a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = MediaItem(
            parcel.readLong(),
            parcel.readParcelable(MediaItem::class.java.classLoader)!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<MediaItem?> = arrayOfNulls(size)
    }
}
