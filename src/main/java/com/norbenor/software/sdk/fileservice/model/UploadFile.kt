package com.norbenor.software.sdk.fileservice.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so it can be passed in Intents or Bundles.
 */
@Parcelize
data class UploadFile(val path: String) : Parcelable {

    // The members the Parcelize plugin would generate (it does not run in this build).
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
    }

    companion object CREATOR : Parcelable.Creator<UploadFile> {
        override fun createFromParcel(source: Parcel) = UploadFile(source.readString()!!)

        override fun newArray(size: Int): Array<UploadFile?> = arrayOfNulls(size)
    }
}
