/*
 * Models a message recipient that Gson reads from JSON, Realm stores, and Android passes between
 * components as a Parcel. The two flags are @Ignore, so Realm does not store them. Only isCustom
 * is written to the Parcel, and isChecked is not. The Parcel constructor and writeToParcel must
 * keep the same field order. equals and hashCode include both flags, so a recipient that differs
 * only in isChecked is not equal and usually hashes differently.
 */
package com.norbenor.gastrokasse.data.messages.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class DfRecipient: RealmObject, Parcelable, Cloneable {

    @PrimaryKey
    @SerializedName("~ObjectID")
    @Expose
    private var objectID: String? = null

    @SerializedName("~StoreTime")
    @Expose
    private var storeTime: String? = null

    @SerializedName("Name")
    @Expose
    private var name: String? = null

    @SerializedName("Description")
    @Expose
    private var description: String? = null

    @SerializedName("~ClassName")
    @Expose
    private var className: String? = null

    /**
     * Kept in memory only for Realm; it survives a Parcel round trip as one trailing byte.
     */
    @Ignore
    var isCustom = false

    /**
     * Neither stored nor parcelled, so a copy rebuilt from a Parcel always starts false, and such
     * a copy of a checked recipient then fails equals against the original.
     */
    @Ignore
    var isChecked = false

    /*** ------- Realm methods --------- */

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

    /*** ------- Cloneable methods --------- */
    public override fun clone(): DfRecipient {
        // Object.clone makes a shallow field copy, so the clone starts with the same strings and
        // flag values and may then change them on its own.
        return super.clone() as DfRecipient
    }

    /*** ------- Parcelable methods --------- */

    constructor()

    /**
     * Reads in exactly the order writeToParcel writes: five strings, then the isCustom byte.
     * Reordering one side without the other moves values into the wrong fields.
     */
    constructor(par: Parcel) : this() {
        className = par.readString()
        objectID = par.readString()
        storeTime = par.readString()
        name = par.readString()
        description = par.readString()
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        isCustom = par.readByte().toInt() != 0
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(className)
        dest.writeString(objectID)
        dest.writeString(storeTime)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeByte((if (isCustom) 1 else 0).toByte())
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        // The nullable cast is never null here, since null was already rejected above; the !!
        // below only satisfies the type checker.
        val that = o as DfRecipient?

        if (if (className != null) className != that!!.className else that!!.className != null) return false
        if (if (objectID != null) objectID != that.objectID else that.objectID != null) return false
        if (if (storeTime != null) storeTime != that.storeTime else that.storeTime != null) return false
        if (if (name != null) name != that.name else that.name != null) return false
        if (if (description != null) description != that.description else that.description != null) return false
        if (isCustom != that.isCustom) return false
        return isChecked == that.isChecked
    }

    /**
     * Boolean hashes follow the JVM values 1231 for true and 1237 for false. With all strings
     * null, isCustom false and isChecked true, the result is 31*1237 + 1231 = 39578.
     */
    override fun hashCode(): Int {
        var result = if (className != null) className!!.hashCode() else 0
        result = 31 * result + if (objectID != null) objectID!!.hashCode() else 0
        result = 31 * result + if (storeTime != null) storeTime!!.hashCode() else 0
        result = 31 * result + if (name != null) name!!.hashCode() else 0
        result = 31 * result + if (description != null) description!!.hashCode() else 0
        result = 31 * result + isCustom.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }

    /**
     * The companion is named CREATOR so that the class gets the static CREATOR field Android looks
     * up to rebuild parcelled instances. newArray returns an array of nulls for the caller to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<DfRecipient> {
        override fun createFromParcel(parcel: Parcel): DfRecipient {
            return DfRecipient(parcel)
        }

        override fun newArray(size: Int): Array<DfRecipient?> {
            return arrayOfNulls(size)
        }
    }

}
