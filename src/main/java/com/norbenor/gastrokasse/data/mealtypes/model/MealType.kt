/*
 * Realm-persisted meal type that can also be cloned, parcelled and deserialized by Gson. id is the
 * Realm primary key. isSelected is marked @Ignore, so Realm does not store it, but it still takes
 * part in equals, hashCode and the parcel. The Parcel constructor must read fields in the order
 * writeToParcel writes them: id, name, then the selection flag as one byte.
 */
package com.norbenor.gastrokasse.data.mealtypes.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class MealType : RealmObject, Cloneable, Parcelable {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @Ignore
    var isSelected = false

    constructor() : super()

    public override fun clone() = super.clone() as MealType

    /**
     * Any byte other than 0 reads back as selected.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MealType
        if (id != other.id) return false
        if (name != other.name) return false
        // Because isSelected is compared, one meal type in two selection states counts as two
        // unequal objects, for example in list comparisons or set lookups.
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealType> {
        override fun createFromParcel(parcel: Parcel): MealType {
            return MealType(parcel)
        }

        override fun newArray(size: Int): Array<MealType?> {
            return arrayOfNulls(size)
        }
    }
}
