/*
 * Gson-mapped upload action whose objectId property serializes under the JSON key "object".
 */
package com.norbenor.software.sdk.netconnector.request.model.upload

import com.google.gson.annotations.SerializedName

class UploadAction(
		@SerializedName("type")
		val type  :String,
		@SerializedName("object")
		val  objectId          : String,
		@SerializedName("path")
		val  path              : String
)
