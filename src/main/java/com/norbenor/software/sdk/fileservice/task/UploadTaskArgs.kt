/*
 * Carries the id, files and cancel flag an UploadTask is built from, and writes them to and reads
 * them back from an Android Parcel.
 */
package com.norbenor.software.sdk.fileservice.task

import android.os.Parcel
import android.os.Parcelable
import com.norbenor.software.sdk.fileservice.model.UploadFile

data class UploadTaskArgs (
    val id: String,
    val files: List<UploadFile>,
    val isCancelable: Boolean = false
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order is id, file count, each file, then the flag as an int; createFromParcel must read
        // in the same order.
        parcel.writeString(id)
        parcel.writeInt(files.size)
        files.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (isCancelable) 1 else 0)
    }

    class Creator : Parcelable.Creator<UploadTaskArgs> {
        override fun createFromParcel(source: Parcel): UploadTaskArgs {
            // The write side always writes the id, so a null here means the parcel does not match.
            val id = source.readString()!!
            val filesLength = source.readInt()
            val files = ArrayList<UploadFile>(filesLength)
            for (i in 0 until filesLength) {
                val file = UploadFile.CREATOR.createFromParcel(source)
                files.add(file)
            }
            // The flag travels as an int, and any nonzero value reads as true.
            val isCancelable = source.readInt() != 0
            return UploadTaskArgs(id, files, isCancelable)
        }

        override fun newArray(size: Int): Array<UploadTaskArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where Android's Parcelable mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UploadTaskArgs> = Creator()
    }
}
