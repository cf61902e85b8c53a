/*
 * Describes a mail attachment as both a Realm object and a Gson-mapped JSON shape. Metadata fields
 * use keys with a "~" prefix, while name and downloadId use plain keys. Every field is nullable
 * and has a plain getter and setter. Equality and hashing are both built over all nine fields, so
 * two attachments match only when each field matches.
 */
package com.norbenor.software.sdk.netconnector.request.mail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MailAttachment : RealmObject(){
    @Expose
    @SerializedName("~ClassName")
    private var className: String? = null

    @Expose
    @SerializedName("~ObjectID")
    private var objectId:String?=null

    @Expose
    @SerializedName("~StoreTime")
    private var storeTime:String?=null

    @Expose
    @SerializedName("~UUID")
    private var uuid:String?=null

    @Expose
    @SerializedName("~MimeType")
    private var mimeType:String?=null

    /**
     * Kept as a nullable Int so that a missing "~Size" in the JSON stays null instead of becoming
     * 0.
     */
    @Expose
    @SerializedName("~Size")
    private var size:Int?=null

    @Expose
    @SerializedName("name")
    private var name:String?=null

    @Expose
    @SerializedName("downloadId")
    private var downloadId:String?=null

    @Expose
    @SerializedName("~UploadPath")
    private var uploadPath:String?=null

    fun getClassName(): String? {
        return className
    }

    fun setClassName(className: String?) {
        this.className = className
    }

    fun getObjectId(): String? {
        return objectId
    }

    fun setObjectId(objectId: String?) {
        this.objectId = objectId
    }

    fun getStoreTime(): String? {
        return storeTime
    }

    fun setStoreTime(storeTime: String?) {
        this.storeTime = storeTime
    }

    fun getUuid(): String? {
        return uuid
    }

    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }

    fun getMimeType(): String? {
        return mimeType
    }

    fun setMimeType(mimeType: String?) {
        this.mimeType = mimeType
    }

    fun getSize(): Int? {
        return size
    }

    fun setSize(size: Int?) {
        this.size = size
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getDownloadId(): String? {
        return downloadId
    }

    fun setDownloadId(downloadId: String?) {
        this.downloadId = downloadId
    }

    fun getUploadPath(): String? {
        return uploadPath
    }

    fun setUploadPath(uploadPath: String?) {
        this.uploadPath = uploadPath
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of any subclass never equals a
        // base instance, even with identical fields.
        if (javaClass != other?.javaClass) return false

        // The class check above makes this cast always succeed, which gives direct access to the
        // other object's private fields.
        other as MailAttachment

        if (className != other.className) return false
        if (objectId != other.objectId) return false
        if (storeTime != other.storeTime) return false
        if (uuid != other.uuid) return false
        if (mimeType != other.mimeType) return false
        if (size != other.size) return false
        if (name != other.name) return false
        if (downloadId != other.downloadId) return false
        if (uploadPath != other.uploadPath) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in order with a multiplier of 31 and counts null as 0. For example,
        // with only size = 5 set, the result is 5, then 155, then 4805, and finally 148955.
        var result = className?.hashCode() ?: 0
        result = 31 * result + (objectId?.hashCode() ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        // An Int is its own hash code, so size is added as is, and large values wrap around on
        // overflow.
        result = 31 * result + (size ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (downloadId?.hashCode() ?: 0)
        result = 31 * result + (uploadPath?.hashCode() ?: 0)
        return result
    }


}
