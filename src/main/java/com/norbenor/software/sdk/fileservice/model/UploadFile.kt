package com.norbenor.software.sdk.fileservice.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so it can be passed in Intents or Bundles.
 */
@Parcelize
data class UploadFile(val path: String) : Parcelable
