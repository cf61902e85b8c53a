package com.norbenor.software.sdk.fileservice.task

import android.os.Parcel
import android.os.Parcelable
import com.norbenor.software.sdk.fileservice.model.DownloadFile

/**
 * Represents the arguments required to configure a file download operation.
 *
 * @property id The unique identifier of the download task.
 * @property files The list of files to be downloaded, represented by [DownloadFile] objects.
 * @property isCancelable Indicates whether the download operation can be cancelled.
 */
data class DownloadTaskArgs(
    val id: String,
    val files: List<DownloadFile>,
    val isCancelable: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order (id, count, each file, flag as an int) must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(files.size)
        for (file in files) {
            // Files are written inline with no type marker and read back through
            // DownloadFile.CREATOR.
            file.writeToParcel(dest, 0)
        }
        dest.writeInt(if (isCancelable) 1 else 0)
    }

    /**
     * Named CREATOR so it compiles to the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<DownloadTaskArgs> {
        override fun createFromParcel(source: Parcel): DownloadTaskArgs {
            val id = source.readString()!!
            var count = source.readInt()
            val files = ArrayList<DownloadFile>(count)
            // Reads exactly count files before the flag.
            while (count != 0) {
                files.add(DownloadFile.CREATOR.createFromParcel(source) as DownloadFile)
                count--
            }
            // Any nonzero value means cancelable.
            val isCancelable = source.readInt() != 0

            return DownloadTaskArgs(
                id = id,
                files = files,
                isCancelable = isCancelable,
            )
        }

        override fun newArray(size: Int): Array<DownloadTaskArgs?> {
            return arrayOfNulls(size)
        }
    }
}
