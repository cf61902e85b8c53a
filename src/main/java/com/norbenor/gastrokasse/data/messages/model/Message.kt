/*
 * Represents a message that Gson maps from JSON and Realm stores, including its recipients and a
 * list of linked AssignedObject records. The JSON-mapped fields are private and go through getters
 * and setters. uuid and isFailed are public, carry no Gson annotations and stay outside equals and
 * hashCode. getReceiversList turns the receiver data into a list the caller can always use. It
 * falls back to the owner when no receivers are present.
 */
package com.norbenor.gastrokasse.data.messages.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Message(): RealmObject() {

    var uuid: String? = null

    @SerializedName("~ObjectID")
    @Expose
    private var objectID: String? = null

    var isFailed = false

    @SerializedName("~StoreTime")
    @Expose
    private var storeTime: String? = null

    @SerializedName("Name")
    @Expose
    private var name: String? = null

    @SerializedName("Beschreibung")
    @Expose
    private var description: String? = null

    @SerializedName("Besitzer")
    @Expose
    private var owner: String? = null

    @SerializedName("Erstellungszeit")
    @Expose
    private var creationTime: String? = null

    @SerializedName("~ClassName")
    @Expose
    private var className: String? = null

    @SerializedName("Text")
    @Expose
    private var text: String? = null

    @SerializedName("SendDate")
    @Expose
    private var sendDate: String? = null

    @SerializedName("Original")
    @Expose
    private var original: String? = null

    /**
     * Receivers are plain strings in a RealmList, mapped from the JSON key "Empfaengerliste".
     */
    @SerializedName("Empfaengerliste")
    @Expose
    private var receivers: RealmList<String>? = null

    /**
     * Holds references to AssignedObject rows, which Realm keys by their own objectID.
     */
    @SerializedName("ObjectsAssignment")
    @Expose
    private var assignedObjects: RealmList<AssignedObject>? = null

    fun getClassName(): String? {
        return className
    }

    fun setClassName(className: String?) {
        this.className = className
    }


    fun getObjectID(): String? {
        return objectID
    }

    fun setObjectID(objectID: String?) {
        this.objectID = objectID
    }


    fun getStoreTime(): String? {
        return storeTime
    }

    fun setStoreTime(storeTime: String?) {
        this.storeTime = storeTime
    }


    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }


    fun getDescription(): String? {
        return description
    }

    fun setDescription(description: String?) {
        this.description = description
    }


    fun getOwner(): String? {
        return owner
    }

    fun setOwner(owner: String?) {
        this.owner = owner
    }


    fun getCreationTime(): String? {
        return creationTime
    }

    fun setCreationTime(creationTime: String?) {
        this.creationTime = creationTime
    }


    fun getText(): String? {
        return text
    }

    fun setText(text: String?) {
        this.text = text
    }


    fun getSendDate(): String? {
        return sendDate
    }

    fun setSendDate(sendDate: String?) {
        this.sendDate = sendDate
    }


    fun getOriginal(): String? {
        return original
    }

    fun setOriginal(original: String?) {
        this.original = original
    }


    fun getReceivers(): RealmList<String>? {
        return receivers
    }

    fun setReceivers(receivers: RealmList<String>?) {
        this.receivers = receivers
    }


    fun getAssignedObjects(): RealmList<AssignedObject>? {
        return assignedObjects
    }

    fun setAssignedObjects(assignedObjects: RealmList<AssignedObject>?) {
        this.assignedObjects = assignedObjects
    }

    /**
     * Treats a null or empty receivers list as absent and then returns the owner as a one-element
     * list, or an empty list if the owner is null. Receivers [] with owner "u1" gives ["u1"].
     * Receivers ["a","b"] returns the receivers list object itself.
     */
    fun getReceiversList(): List<String> {
        // run maps an empty list to null so that the elvis fallback below also covers the empty
        // case.
        val recipientsList = receivers?.run { if (isEmpty()) null else this }
        return recipientsList ?: listOfNotNull(owner)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val message = o as Message

        // Covers twelve fields, with each one using the same null handling. The two lists are
        // compared with the lists' own equals.
        if (if (className != null) className != message.className else message.className != null) return false
        if (if (objectID != null) objectID != message.objectID else message.objectID != null) return false
        if (if (storeTime != null) storeTime != message.storeTime else message.storeTime != null) return false
        if (if (name != null) name != message.name else message.name != null) return false
        if (if (description != null) description != message.description else message.description != null) return false
        if (if (owner != null) owner != message.owner else message.owner != null) return false
        if (if (creationTime != null) creationTime != message.creationTime else message.creationTime != null) return false
        if (if (text != null) text != message.text else message.text != null) return false
        if (if (sendDate != null) sendDate != message.sendDate else message.sendDate != null) return false
        if (if (original != null) original != message.original else message.original != null) return false
        if (if (receivers != null) receivers != message.receivers else message.receivers != null) return false
        return if (assignedObjects != null) assignedObjects == message.assignedObjects else message.assignedObjects == null
    }

    override fun hashCode(): Int {
        // Hashes the same twelve fields that equals compares, in the same order, with factor 31
        // and 0 for null. Equal messages therefore hash alike.
        var result = if (className != null) className!!.hashCode() else 0
        result = 31 * result + if (objectID != null) objectID!!.hashCode() else 0
        result = 31 * result + if (storeTime != null) storeTime!!.hashCode() else 0
        result = 31 * result + if (name != null) name!!.hashCode() else 0
        result = 31 * result + if (description != null) description!!.hashCode() else 0
        result = 31 * result + if (owner != null) owner!!.hashCode() else 0
        result = 31 * result + if (creationTime != null) creationTime!!.hashCode() else 0
        result = 31 * result + if (text != null) text!!.hashCode() else 0
        result = 31 * result + if (sendDate != null) sendDate!!.hashCode() else 0
        result = 31 * result + if (original != null) original!!.hashCode() else 0
        result = 31 * result + if (receivers != null) receivers!!.hashCode() else 0
        result = 31 * result + if (assignedObjects != null) assignedObjects!!.hashCode() else 0
        return result
    }

    companion object {
        /**
         * Matches the Kotlin property name objectID, not the JSON key "~ObjectID".
         */
        const val OBJECT_ID = "objectID"
    }
}
