/*
 * A recipient record that Realm stores, Gson maps through its tilde-prefixed keys, and that can be
 * passed through an Android Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. isCustom and isChecked are kept in memory only, and isChecked is also
 * left out of the parcel. equals and hashCode cover all seven fields, including both of these
 * flags.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbenor.software.sdk.viewcomponents.userpicker.Token

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Recipient() : RealmObject(), Token, Cloneable {
	/**
	 * As the Realm primary key, an objectID that is already stored makes insertOrUpdate replace
	 * that row rather than add a new one.
	 */
	@PrimaryKey
	@SerializedName("~ObjectID")
	@Expose
	var objectID: String? = null

	@SerializedName("~ClassName")
	@Expose
	var className: String? = null

	@SerializedName("~StoreTime")
	@Expose
	var storeTime: String? = null

	@SerializedName("Name")
	@Expose
	override lateinit var name: String

	@SerializedName("Description")
	@Expose
	override lateinit var description: String

	/**
	 * Ignored fields get no Realm column, so an object loaded from Realm starts with both flags
	 * false.
	 */
	@Ignore override var isCustom: Boolean = false
	@Ignore override var isChecked: Boolean = false

	// Read from objectID each time, which is set after construction; with no field, Realm keeps none
	override val id: String get() = objectID ?: ""

	/**
	 * A null read for name or description becomes "" so that the lateinit fields are always set.
	 */
	constructor(parcel: Parcel) : this() {
		className = parcel.readString()
		objectID = parcel.readString()
		storeTime = parcel.readString()
		name = parcel.readString() ?: ""
		description = parcel.readString() ?: ""
		// The flag is stored as a single byte: 1 for true, 0 for false.
		isCustom = parcel.readByte() != 0.toByte()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(className)
		parcel.writeString(objectID)
		parcel.writeString(storeTime)
		parcel.writeString(name)
		parcel.writeString(description)
		parcel.writeByte(if (isCustom) 1 else 0)
	}

	// Object.clone is protected: only a class may call it on the JVM, so not Token's default body.
	override fun clone() = super<Cloneable>.clone() as Recipient

	/**
	 * Two recipients with the same objectID but different isChecked values are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as Recipient

		if (className != other.className) return false
		if (objectID != other.objectID) return false
		if (storeTime != other.storeTime) return false
		if (name != other.name) return false
		if (description != other.description) return false
		if (isCustom != other.isCustom) return false
		if (isChecked != other.isChecked) return false

		return true
	}

	/**
	 * Each step multiplies the running hash by 31 and adds the next field. A null String hashes to
	 * 0 through Kotlin's Any?.hashCode.
	 */
	override fun hashCode(): Int {
		var result = className.hashCode()
		result = 31 * result + objectID.hashCode()
		result = 31 * result + storeTime.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + description.hashCode()
		result = 31 * result + isCustom.hashCode()
		result = 31 * result + isChecked.hashCode()
		return result
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents() = 0

	/**
	 * Naming the companion CREATOR puts it in the static CREATOR field that Parcel looks up.
	 */
	companion object CREATOR : Parcelable.Creator<Recipient> {
		override fun createFromParcel(parcel: Parcel) = Recipient(parcel)

		override fun newArray(size: Int) = arrayOfNulls<Recipient>(size)
	}
}
