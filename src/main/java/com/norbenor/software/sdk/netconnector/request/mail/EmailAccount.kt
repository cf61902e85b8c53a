/*
 * Realm-stored account record holding an address and a display name, mapped by Gson to "email" and
 * "name".
 */
package com.norbenor.software.sdk.netconnector.request.mail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EmailAccount : RealmObject() {
    
    /**
     * Being the primary key, the address lets Realm keep only one stored account per address
     * value.
     */
    @PrimaryKey
    @Expose
    @SerializedName("email")
	private var email: String? = null
    
    @Expose
    @SerializedName("name")
	private var name: String? = null



	fun getEmail(): String? {
		return email
	}

	fun setEmail(email: String?) {
		this.email = email
	}

	fun getName(): String? {
		return name
	}

	fun setName(name: String?) {
		this.name = name
	}
    
}
